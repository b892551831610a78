/*
 * Center popup that shows scan progress and a native ad. Callers push updates through
 * setScanCount, onScanDone and onScanFailed. Each of these switches to the Android main thread
 * through a one-item RxJava Observable before it touches the bound views, so they may be called
 * from background threads. The done button reports to ScanListener.onConfirm with dismissEnabled,
 * which is true unless onScanFailed was the last outcome. A back press first disposes any pending
 * update and then calls onDismiss.
 */
package app.document;

import ads.NativeAdView;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.common.EventLogger;

import com.blankj.utilcode.util.StringUtils;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.game.humpbackwhale.recover.master.databinding.GpveDiologPopupScanBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.ads.AdPlacement;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

public class ScanDialog extends CenterPopupView implements View.OnClickListener {

    public Disposable scanSubscription;
    /**
     * True at first and after onScanDone, false after onScanFailed; it is passed to onConfirm so
     * the listener can tell the two endings apart.
     */
    public boolean dismissEnabled = true;
    /**
     * Null after the one-argument constructor; onBackPressed checks for that, and onClick falls
     * back to onBackPressed.
     */
    public ScanListener listener;
    /**
     * Only the two-argument constructor sets this; otherwise it stays null and is still passed to
     * GpveAdsManager.getInstance and to the impression logger.
     */
    public Activity activity;
    public GpveAdBean adBean;

    public GpveDiologPopupScanBinding binding;

    public ScanDialog(Context context) {
        super(context);
    }

    public static Activity getActivity(ScanDialog dialog) {
        return dialog.activity;
    }

    @Override
    public boolean onBackPressed() {
        // Cancels a main-thread update that has not run yet, so it does not run after the back
        // press.
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        if (listener != null) {
            listener.onDismiss();
        }
        return false;
    }

    @Override
    public void onCreate() {
        initBeforeShow();
        initViews();
    }

    public final void logError(Throwable throwable) {
        throwable.getMessage();
    }


    public final void initBeforeShow() {
    }

    public final void initViews() {
        // Views must be bound here, before any update runs, because showScanDone, showScanFailed
        // and showScanCount all use binding.
        binding = GpveDiologPopupScanBinding.bind(this.getPopupImplView());
        binding.scaningTvDone.setOnClickListener(this);

        NativeAdView nativeAdLayout = binding.scanProgressNative;
        GpveAdsManager gpveAdsManager = GpveAdsManager.getInstance(activity);
        // Resolves the ad entry for the NATIVE_GPVE placement key; the result is kept in adBean
        // and passed to loadNativeAd.
        this.adBean=gpveAdsManager.resolveAdBean("ca-app-pub-0000000000000000/0000000000", AdPlacement.NATIVE_GPVE.getKey(), 1);
        // Each impression of the native ad logs an ad_show event tagged native and ad_doc.
        gpveAdsManager.loadNativeAd(nativeAdLayout,adBean, new GpveAdsManager.NativeImpressionCallback() {
            @Override
            public void onImpression() {
                EventLogger.logRestoreEventPair(getActivity(ScanDialog.this),"ad_show","native","ad_doc");
            }
        });
    }

    public void onScanDone() {
        dismissEnabled = true;
        // Each update replaces scanSubscription, so only the latest pending update is cancelled in
        // onBackPressed.
        scanSubscription = Observable.just("onScanDone")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScanDialog.this::showScanDone,ScanDialog.this::logError
                	);
    }

    public void onScanFailed(String msg) {
        // Cleared here so that the done button reports a failed scan to onConfirm.
        dismissEnabled = false;
        // The lambda captures the message and shows it in scanningDetailed, replacing any count
        // set by setScanCount.
        scanSubscription = Observable.just("scanFailed")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> this.showScanFailed(msg, obj),ScanDialog.this::logError
                );
    }

    @Override
    public int getImplLayoutId() {
        return com.game.humpbackwhale.recover.master.R.layout.gpve_diolog_popup_scan;
    }



    private void showScanDone(Object obj) throws Throwable {
        // Switches to the finished state: string o8 as the title, the done button shown and the
        // progress bar hidden.
        binding.scanning.setText(StringUtils.getString(R.string.o8, null));
        binding.scaningTvDone.setVisibility(VISIBLE);
        binding.scanProgressBar.setVisibility(GONE);

    }

    /**
     * Unlike showScanDone, this leaves the progress bar visible and relabels the done button with
     * string o_.
     */
    private void showScanFailed(String str, Object obj) throws Throwable {
        binding.scanning.setText(StringUtils.getString(R.string.o9, null));
        binding.scaningTvDone.setText(StringUtils.getString(R.string.o_, null));
        binding.scanningDetailed.setText(str);
        binding.scaningTvDone.setVisibility(VISIBLE);

    }

    @Override
    public void onClick(View v) {
        if (v == binding.scaningTvDone) {
            // With no listener, the done button calls onBackPressed directly.
            if (listener != null)
                listener.onConfirm(dismissEnabled);
            else
                onBackPressed();
        }
    }

    /**
     * Shows the count as plain text, so 42 becomes "42"; rapid calls each schedule their own
     * update, but only the last is held in scanSubscription.
     */
    public void setScanCount(int i) {
        scanSubscription = Observable.just("setScanCount").observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> showScanCount(i,  obj),
                ScanDialog.this::logError
        );
    }

    private void showScanCount(int i, Object obj) throws Throwable {
        binding.scanningDetailed.setText("" + i);
    }


    /**
     * onConfirm comes from the done button with the current dismissEnabled flag; onDismiss comes
     * from a back press.
     */
    public interface ScanListener {
        void onConfirm(boolean dismissEnabled);

        void onDismiss();
    }

    /**
     * Sets the listener and the activity that initViews and the impression logger use; the cast
     * throws if the context is not an Activity.
     */
    public ScanDialog(Context context, ScanListener scanListener) {
        super(context);
        this.listener = scanListener;
        activity = (Activity) context;
    }
}
