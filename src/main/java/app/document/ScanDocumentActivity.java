/*
 * Hosts the document scan and its result list. initViews builds the progress dialog, registers
 * with FileScanner and preloads ads. initListeners then sets up the list, starts the scan and
 * shows the dialog. Found items are appended to RecordAdapter and the dialog's count is kept up to
 * date. Tapping an item turns its FileItem into display strings in a Bundle and opens
 * DocumentDetailActivity. Leaving always goes through showExitDialog, and onDestroy unregisters
 * from the scanner.
 */
package app.document;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.game.humpbackwhale.recover.master.databinding.GpveActivityScanDocumentBinding;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lxj.xpopup.core.BasePopupView;

import app.ads.AdPlacement;

import app.common.EventLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import id.FileItem;

import java.io.Closeable;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Lists documents reported by the shared FileScanner as they are found. A progress dialog shows
 * during the scan, and back leads to an exit prompt. Scanner callbacks are re-posted to AndroidSchedulers.mainThread()
 * before they touch views.
 */
public class ScanDocumentActivity extends BindingActivity<GpveActivityScanDocumentBinding> implements FileScanner.ScanListener {
    public RecordAdapter adapter;
    /**
     * scanDialog and popup refer to the same object: popup is the handle used for show, scanDialog
     * the handle used for count and status calls.
     */
    public ScanDialog scanDialog;
    public BasePopupView popup;

    public GpveAdBean backAd;
    public GpveAdBean rewardAd;
    public Disposable disposable;
    public GpveAdsManager adsManager;

    @Override
    public GpveActivityScanDocumentBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return GpveActivityScanDocumentBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // setupScanDialog is the only place popup is assigned, so it has to run before
        // initListeners calls popup.show().
        setupScanDialog();
        // Registered before initListeners calls startScan, so no callbacks are missed. The shared
        // scanner keeps this reference until onDestroy removes it.
        FileScanner.getInstance().addListener(this);
        adsManager = GpveAdsManager.getInstance(this);
        rewardAd = adsManager.resolveAdBean("YOUR_REWARDED_AD_UNIT_ID", AdPlacement.REWARDED_GPVE.getKey(), 3);
        GpveAdsManager.getInstance(this).loadRewardeds(rewardAd);
        backAd = adsManager.resolveAdBean("YOUR_INTERSTITIAL_AD_UNIT_ID", AdPlacement.INSERT_BACK_GPVE.getKey(), 2);
        adsManager.loadInterstitials(backAd);
    }

    @Override
    public void initListeners() {
        setupList();
        // The scan starts before the dialog is shown. Early callbacks are posted to the main
        // thread and update the dialog, which is already built.
        FileScanner.getInstance().startScan();
        popup.show();
        getBinding().documentIvBack.setOnClickListener(v -> showExitDialog());
    }

    public final void closeQuietly(Closeable c) {
        // Only IOException is caught; any other exception from close propagates.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
    }

    public final String formatTimestamp(long timestamp) {
        // A new formatter is made on each call and uses the default locale and time zone, so a
        // timestamp of 0 shows as 1970-01-01 00:00:00 only in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }


    public String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00"); // 保留2位小数
        float value;
        String unit;

        // The cutoff is strictly above 1,048,576 bytes, and #.00 keeps two decimals with no
        // leading zero. For example, 2,621,440 gives 2.50MB, exactly 1,048,576 gives 1024.00KB,
        // and 512 gives .50KB.
        if (size > 1024 * 1024) {
            value = size / (1024f * 1024);
            unit = "MB";
        } else {
            value = size / 1024f;
            unit = "KB";
        }

        return df.format(value) + unit;
    }

    public final void setupList() {
        getBinding().documentRvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(new ArrayList<>());
        getBinding().documentRvData.setAdapter(adapter);

        // Clicks on either child view open the same detail screen.
        adapter.addChildClickViewIds(R.id.ly);
        adapter.addChildClickViewIds(R.id.lv);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which grows while onFileFound posts
                // arrive.
                FileItem fileItem = (FileItem) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("fileName", fileItem.getName());
                bundle.putString("fileType", fileItem.getType());
                // Date and size are formatted here, so the detail screen only receives display
                // strings.
                bundle.putString("fileDate", formatTimestamp(fileItem.getDate()));
                bundle.putString("fileSize", formatSize(fileItem.getSize()));
                bundle.putString("filePath", fileItem.getPath());
                DocumentDetailActivity.start(ScanDocumentActivity.this, bundle);
            }
        });
    }

    public final void setupScanDialog() {
        scanDialog = new ScanDialog(this, new ScanDialog.ScanListener() {
            @Override
            public void onConfirm(boolean isUnlock) {
                // isUnlock is ignored; every confirm just calls dismiss() on the dialog.
                scanDialog.dismiss();
            }

            @Override
            public void onDismiss() {
                // Sends the whole task to the background without finishing this activity.
                moveTaskToBack(true);
            }
        });

        // The count starts at 0 before any scanner callback can update it.
        scanDialog.setScanCount(0);

        // 设置弹窗尺寸
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Boolean isBottomDialog;
        // Both branches build the same config, except that the display width goes into config.maxWidth
        // when a WindowManager is available.
        if (wm != null) {
            // The display width in pixels becomes the dialog's maximum width.
            int widthPixels = wm.getDefaultDisplay().getWidth();
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(ScanDocumentActivity.this);
            // With all three flags false, neither back nor an outside touch closes the dialog;
            // only code can dismiss it.
            isBottomDialog = false;
            com.lxj.xpopup.core.PopupInfo config = builder.popupInfo;
            config.dismissOnBackPressed = isBottomDialog;
            config.dismissOnTouchOutside = isBottomDialog;
            config.maxWidth = widthPixels;
            config.autoDismiss = isBottomDialog;
            scanDialog.popupInfo = config;
            this.popup = scanDialog;
        } else {
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(ScanDocumentActivity.this);
            isBottomDialog = false;
            com.lxj.xpopup.core.PopupInfo config = builder.popupInfo;
            config.dismissOnBackPressed = isBottomDialog;
            config.dismissOnTouchOutside = isBottomDialog;
            config.autoDismiss = isBottomDialog;
            scanDialog.popupInfo = config;
            this.popup = scanDialog;
        }
    }

    @Override
    public void onFileFound(FileItem item) {
        // This runs from inside scanFiles on the scanner's subscribeOn scheduler, and the adapter
        // is touched only after observeOn(AndroidSchedulers.mainThread()). Each callback replaces disposable, so
        // onDestroy can only dispose the most recent subscription.
        disposable = Observable.just("addData")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(source -> {
                            adapter.addData(item);
                        },
                        throwable -> {
                            logError(throwable);
                        });
    }


    @Override
    public void onScanProgress(int count) {
        // count is captured on the scanning thread. Posts run in order on the main thread, so the
        // dialog shows each value in turn.
        disposable = Observable.just("onScanProgress")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(source -> {
                    scanDialog.setScanCount(count);
                }, throwable -> {
                    logError(throwable);
                });
    }

    @Override
    public void onScanComplete(int count) {
        // This callback already arrives on the main thread through startScan's observeOn, and is
        // posted once more. The final count is set before onScanDone.
        disposable = Observable.just("onScanComplete")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(source -> {
                    scanDialog.setScanCount(count);
                    scanDialog.onScanDone();
                }, throwable -> {
                    logError(throwable);
                });
    }

    public final void logError(Throwable throwable) {
        // Only reads the message; nothing is logged.
        throwable.getMessage();
    }


    @Override
    public void onFailed(String error) {
        // Not re-posted like the other callbacks. FileScanner delivers errors after observeOn, so
        // this runs on the main thread.
        scanDialog.onScanFailed(error);
    }

    public final void showExitDialog() {
        SweetAlertDialog builder = new SweetAlertDialog(this, 6);

        SweetAlertDialog dialog = builder.setTitleText(getResources().getString(R.string.o) + "")
                .setContentText(getResources().getString(R.string.ft) + "")
                .setCancelText(getResources().getString(R.string.gk) + "")
                .setConfirmText(getResources().getString(R.string.gq) + "")
                .showCancelButton(true);

        if (dialog != null) {
            dialog.show();
            // Cancel only closes the prompt; confirm goes on to onExitConfirmed.
            dialog.setCancelClickListener(SweetAlertDialog::cancel);
            dialog.setConfirmClickListener(this::onExitConfirmed);
        }
    }

    private void onExitConfirmed(SweetAlertDialog dialog) {
        // When showInterstitial returns false, no ad was shown and the activity finishes at once;
        // otherwise finish waits for the ad's onDismissed.
        if (!adsManager.showInterstitial(backAd,new GpveAdsManager.InterstitialCallback() {
            @Override
            public void onShown() {
                EventLogger.logRestoreEventPair(ScanDocumentActivity.this,"ad_show","Interstitial","ad_doc");
            }
            @Override
            public void onDismissed(InterstitialAd gpveInterstitialAd) {
                finish();
            }

        } )) {
            finish();

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key always prompts instead of closing
        // the screen.
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // FileScanner is process-wide and would otherwise keep calling this destroyed activity.
        // Unregistering does not stop a scan that is still running.
        FileScanner.getInstance().removeListener(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
