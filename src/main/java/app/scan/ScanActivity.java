/*
 * Runs a media scan screen with a photo tab and a video tab in a ViewPager, shows live found and
 * ignored counts on the screen and in a loading dialog, and lets the user mark checked files as
 * recovered. The fragments report counts, selection changes and completion back through the
 * GpveScanCallback methods. The Recover button collects checked items from both tabs and routes
 * them, by selection size and subscription state, to direct recovery, a purchase, a rewarded ad or
 * a trial dialog. Every recovery path updates the view model, the tab adapters and the shared
 * MediaScanner path list and count the same way, then offers to open MediaRestoreActivity.
 * Interstitials sit in front of the settings, restore and exit actions, and each action runs on
 * dismissal or at once when no ad is shown.
 */
package app.scan;

import ads.NativeAdView;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveActivity.GpveScanMedia.GpveScanMediaTipPopup;
import com.game.humpbackwhale.recover.master.GpveActivity.GpveScanMedia.GpveScanMediaViewModel;
import com.game.humpbackwhale.recover.master.GpveAdaper.GpveMyPagerAdapter;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveCustomDialog;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveScanBaseFragment;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveScanPhotoFragment;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveScanVideoFragment;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveRootNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveScanSectionAdapter;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lxj.xpopup.core.BasePopupView;

import storage.CacheStore;

import com.lxj.xpopup.XPopup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.PopupCallback;

import throttle.ClickThrottle;

import app.ads.AdPlacement;

import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;
import app.purchase.SubscriptionStore;

import app.common.DialogManager;
import app.common.EventLogger;
import app.common.FileClassifier;
import app.common.MediaScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * This is the base scan screen. Subclasses supply getFileName(). Counts, progress and completion
 * from both tab fragments arrive here through GpveScanCallback.
 */
public abstract class ScanActivity extends BaseActivity implements GpveScanBaseFragment.GpveScanCallback {

    /**
     * These view fields are filled by ButterKnife.bind in initToolbar, so they stay null until
     * that call has run.
     */
    @BindView(R.id.a0x)
    MaterialProgressBar materialProgressBar;
    /**
     * Its maximum is set to 9000 by initProgressBar, and onFileCountUpdated clamps the progress to
     * that same value.
     */
    @BindView(R.id.a0y)
    NumberProgressBar progressBar_gpve;
    /**
     * Shows the found count on the screen itself, next to tv_ignore_gpve, which shows the ignored
     * count.
     */
    @BindView(R.id.a15)
    TextView scanning_detailed_gpve;
    /**
     * The Recover button; its alpha doubles as its enabled flag, written only through
     * setRecoverEnabled and read by onRecoveClickGpve.
     */
    @BindView(R.id.zs)
    RelativeLayout reRecoveGpve;
    @BindView(R.id.a16)
    TextView scanning_gpve;
    @BindView(R.id.a18)
    TextView scanning_setting_gpve;
    /**
     * Tapping this image pauses or resumes the photo scan, and onPauseClickGpve swaps its icon to
     * match the new state.
     */
    @BindView(R.id.a11)
    ImageView scan_stop_gpve;
    @BindView(R.id.a63)
    TextView tv_ignore_gpve;
    @BindView(R.id.a0t)
    RelativeLayout scan_bottom_layout;
    /**
     * Stays empty until initViewPager gives it the adapter holding the photo and video fragments.
     */
    @BindView(R.id.a76)
    ViewPager viewpagerGpve;

    /**
     * Set by showVideoPurchase and showDataPurchase before their prompt appears; nothing in this
     * class reads it back.
     */
    public String pendingAction;
    /**
     * Created in onCreate; dismissed when the rewarded ad shows, fails to show or runs out of
     * retries, and shown again when the tip popup is cancelled.
     */
    public BasePopupView loadingPopup;
    public ActionBar actionBar;
    public SubscriptionStore subscriptionStore;
    /**
     * loadingDialog is built once by showLoadingDialog and dismissed in updateAfterDone and
     * onDestroy.
     */
    public GpveCustomDialog customDialog, loadingDialog;
    /**
     * These two views live inside loadingDialog and are looked up again on every showLoadingDialog
     * call, so they are null before the first one.
     */
    public TextView foundCountText;
    public TextView ignoredCountText;
    public GpveScanPhotoFragment photoFragment;
    public GpveScanVideoFragment videoFragment;
    /**
     * Counts consecutive calls to recoverAfterRewarded that found no rewarded ad ready; it goes
     * back to zero in onCreate and when it reaches three.
     */
    public int retryCount;
    public GpveScanMediaViewModel viewModel;
    /**
     * Optional listener set through setScanCallback; onAdShow notifies it when updateAfterDone
     * runs.
     */
    public ScanCallback scanCallback;
    public PurchaseManager purchaseManager;
    public GpveAdsManager adsManager;
    /**
     * These four beans are resolved in loadAds: recovery for the back button, setting for
     * openSettings, rewarded for recoverAfterRewarded and back for the exit confirmation.
     */
    public GpveAdBean recoveryAdBean;
    public GpveAdBean settingAdBean;
    public GpveAdBean rewardedAdBean;
    public GpveAdBean backAdBean;
    /**
     * Set to the activity being created in each onCreate, so it holds the most recently created
     * scan screen.
     */
    public static ScanActivity instance;
    /**
     * These static helpers take the activity as an argument and return its field; the anonymous
     * callbacks in this class use several of them to reach the view model, fragments, purchase
     * manager and loading popup.
     */
    public static TextView getFoundCountText(ScanActivity scanActivity) {
        return scanActivity.foundCountText;
    }
    public static TextView getIgnoredCountText(ScanActivity scanActivity) {
        return scanActivity.ignoredCountText;
    }
    public static BasePopupView getLoadingPopup(ScanActivity scanActivity) {
        return scanActivity.loadingPopup;
    }
    /**
     * Passes every argument unchanged to recoverAfterRewarded.
     */
    public static void retryRecover(ScanActivity scanActivity, List<GpveItemNode> list, List<GpveItemNode> list2, List<String> list3, List<String> list4, GpveScanMediaTipPopup gpveScanMediaTipPopup) {
        scanActivity.recoverAfterRewarded(list, list2, list3, list4, gpveScanMediaTipPopup);
    }
    public static GpveScanMediaViewModel getViewModel(ScanActivity scanActivity) {
        return scanActivity.viewModel;
    }
    public static GpveScanPhotoFragment getPhotoFragment(ScanActivity scanActivity) {
        return scanActivity.photoFragment;
    }
    public static GpveScanVideoFragment getVideoFragment(ScanActivity scanActivity) {
        return scanActivity.videoFragment;
    }
    public static PurchaseManager getPurchaseManager(ScanActivity scanActivity) {
        return scanActivity.purchaseManager;
    }
    public static ScanActivity getInstance() {
        return instance;
    }





    /**
     * Wired to the action bar's back view by initClickListeners; it opens the restore screen
     * behind the recovery interstitial and leaves this activity running.
     */
    private void onBackButtonClicked(View v) {
        boolean shown = adsManager.showInterstitial(recoveryAdBean, new GpveAdsManager.InterstitialCallback() {
            @Override
            public void onShown() {
                EventLogger.logRestoreEventPair(ScanActivity.this, "ad_show", "Interstitial", "ad_scan");
            }
            @Override
            public void onDismissed(InterstitialAd ad) {
                MediaRestoreActivity.start(ScanActivity.this);
            }
        });
        // showInterstitial returns false when no ad was shown, so the restore screen is started at
        // once rather than waiting for a dismissal that will not come.
        if (!shown) {
            MediaRestoreActivity.start(this);
        }
    }



    /**
     * Goes through openSettings, so the scanning check and the one-second throttle apply here too.
     */
    private void onSettingsClick(View v) {
        openSettings();
    }


    /**
     * scanCallback may never be set, so the call is skipped when it is null.
     */
    private void onAdShow() {
        if (scanCallback != null) scanCallback.onAdShow();
    }

    private void openRestoreScreen() {
        MediaRestoreActivity.start(this);
    }

    /**
     * Walks the top-level nodes, skips any that are not GpveRootNode, and appends each checked
     * child to selectedList; its path goes to photoPaths or videoPaths by the child's own file
     * type, whichever tab it came from. For example, a root holding three children with only the
     * second checked adds that child once, with index 1 and the root as its parent.
     */
    public final boolean collectCheckedNodes(List<GpveItemNode> selectedList, List<String> photoPaths, List<String> videoPaths, List<BaseNode> nodes) {
        for (int i = 0; i < nodes.size(); i++) {
            BaseNode node = nodes.get(i);
            if (node instanceof GpveRootNode) {
                GpveRootNode rootNode = (GpveRootNode) node;
                List<BaseNode> childNodes = rootNode.getChildNode();
                if (childNodes != null) {
                    for (int j = 0; j < childNodes.size(); j++) {
                        // Every child of a root node is cast to GpveItemNode, so the section
                        // adapters must hold only item nodes under their roots.
                        GpveItemNode child = (GpveItemNode)childNodes.get(j);
                        if (child.isCheckedGpve()) {
                            // File type 0 sends the path to photoPaths; any other value sends it
                            // to videoPaths.
                            if (child.getFileTypeGpve() == 0) {
                                photoPaths.add(child.pathGpve);
                            } else {
                                videoPaths.add(child.pathGpve);
                            }
                            selectedList.add(child);
                            // The root and the child's position within it are written onto the
                            // selected child before the recovery loops run.
                            child.setParentNode(rootNode);
                            child.setIndex(j);
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * The stop flag is set before finishing so that a later updateAfterDone returns early instead
     * of touching the dismissed loading dialog. The activity finishes after the back interstitial
     * is dismissed, or at once when none is shown.
     */
    private void onExitConfirmed(SweetAlertDialog dialog) {
        // mediaSize is zeroed together with the stop flag, before the dialog closes and the ad is
        // requested.
        GpveControllerModel.setStopGpve(true);
        GpveControllerModel.mediaSize = 0;
        dialog.dismiss();
        // The back interstitial bean is preloaded in loadAds, so it is the one most likely to be
        // ready at this point.
        boolean shown = adsManager.showInterstitial(backAdBean, new GpveAdsManager.InterstitialCallback() {
            @Override
            public void onShown() {
                EventLogger.logRestoreEventPair(ScanActivity.this, "ad_show", "Interstitial", "ad_scan");
            }
            @Override
            public void onDismissed(InterstitialAd ad) {
                finish();
            }
        });
        if (!shown) {
            finish();
        }
    }


    /**
     * Recovers the selected items only after a rewarded ad grants its reward. When no ad is loaded
     * yet, the method calls itself again, up to three attempts in total, before giving up with a
     * toast. The same lists collected by onRecoveClickGpve are passed through unchanged and read
     * inside the ad callbacks.
     */
    public final void recoverAfterRewarded(List<GpveItemNode> photoSelectedList, List<GpveItemNode> videoSelectedList, List<String> photoPaths, List<String> videoPaths, GpveScanMediaTipPopup popup) {
        // getRewardedAd returning null means no ad is ready, which sends control to the retry
        // branch at the end.
        if (adsManager.getRewardedAd(rewardedAdBean) != null) {
            adsManager.showRewarded(rewardedAdBean, new GpveAdsManager.RewardedCallback() {
                // Records whether the reward was granted, so that onDismiss can tell a finished
                // view from one the user closed early.
                private boolean rewarded;

                private void launchRestore() {
                    MediaRestoreActivity.start(ScanActivity.this);
                }

                @Override
                public void onRewardEarned(GpveAdBean rewardedRewardItem) {
                    // Set before any item is processed, so onDismiss sees the reward even when
                    // both lists are empty.
                    rewarded = true;
                    // 处理照片恢复记录
                    if (!photoPaths.isEmpty()) {
                        // Runs over the photo-tab selection only when at least one photo path was
                        // collected; for two selected photos it marks both, adds both paths and
                        // lowers MediaScanner.scanCount by 2.
                        for (int i = 0; i < photoSelectedList.size(); i++) {
                            GpveItemNode item = photoSelectedList.get(i);
                            if (item.getPathGpve() != null) {
                                File file = new File(item.getPathGpve());
                                // A file record built with argument 1 goes to the view model, but
                                // only when the item has a path.
                                getViewModel(ScanActivity.this).setMediaFileData(FileClassifier.fromFile(file, 1));
                            }
                            GpveScanSectionAdapter sectionAdapter = getPhotoFragment(ScanActivity.this).getSectionAdapter();
                            item.setRecovery(true);
                            int itemPosition = sectionAdapter.getItemPosition(item);
                            // Adapter position is the header count plus the item's data position;
                            // with one header and the item at data index 4 the row changed is 5.
                            int headerLayoutCount = sectionAdapter.getHeaderLayoutCount() + itemPosition;
                            // The bound check keeps notifyItemChanged inside the adapter's current
                            // item count.
                            if (headerLayoutCount < sectionAdapter.getItemCount()) {
                                sectionAdapter.notifyItemChanged(headerLayoutCount);
                            }
                            // The recovered path joins MediaScanner's shared path list, which
                            // keeps it across screens.
                            MediaScanner.getInstance().getPathList().add(item.getPathGpve());
                            // One recovered item per loop pass, so the selection count drops by one.
                            MediaScanner.scanCount--;
                            // Dims the Recover button, so further taps are ignored until a new
                            // selection change enables it.
                            setRecoverEnabled(false);
                        }
                    }
                    // 处理视频恢复记录
                    if (!videoPaths.isEmpty()) {
                        for (int i = 0; i < videoSelectedList.size(); i++) {
                            GpveItemNode item = videoSelectedList.get(i);
                            if (item.getPathGpve() != null) {
                                File file = new File(item.getPathGpve());
                                getViewModel(ScanActivity.this).setMediaFileData(FileClassifier.fromFile(file, 2));
                            }
                            GpveScanSectionAdapter sectionAdapter = getVideoFragment(ScanActivity.this).getSectionAdapter();
                            item.setRecovery(true);
                            int itemPosition = sectionAdapter.getItemPosition(item);
                            int headerLayoutCount = sectionAdapter.getHeaderLayoutCount() + itemPosition;
                            if (headerLayoutCount < sectionAdapter.getItemCount()) {
                                sectionAdapter.notifyItemChanged(headerLayoutCount);
                            }
                            MediaScanner.getInstance().getPathList().add(item.getPathGpve());
                            MediaScanner.scanCount--;
                            setRecoverEnabled(false);
                        }
                    }
                }

                @Override
                public void onFailedToShow() {
                    // As when no ad is available: the loading popup goes and a toast tells why.
                    if (loadingPopup.isShow()) {
                        // Nothing is recovered on this path, and rewarded stays false, so
                        // onDismiss will not show the result popup.
                        loadingPopup.dismiss();
                    }
                    Toast.makeText(ScanActivity.this, StringUtils.getString(R.string.fx,null), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onShown() {
                    // The loading popup covers the wait for the ad and is removed once the ad is
                    // on screen.
                    if (getLoadingPopup(ScanActivity.this).isShow()) {
                        loadingPopup.dismiss();
                    }
                    EventLogger.logRestoreEventPair(ScanActivity.this, "ad_show", "rewarded", "ad_subs");
                }

                // After the rewarded ad closes with its reward earned, the result popup is shown.
                // Its action callback opens the restore screen.
                @Override
                public void onDismiss() {
                    if (popup.isShow()) {
                        popup.dismiss();
                    }
                    if (!rewarded) return;
                    new XPopup.Builder(ScanActivity.this)
                      .asConfirm(StringUtils.getString(R.string.nb, null),
                        StringUtils.getString(R.string.na, null),
                        StringUtils.getString(R.string.n9, null),
                        StringUtils.getString(R.string.n_, null),
                        () -> launchRestore(),
                        null, false, R.layout.dp).show();
                }
            });
        } else {
            // Trace: the first miss makes the count 1 and the second makes it 2, both of which
            // retry at once; the third makes it 3, which resets it to 0, removes the loading popup
            // and shows the toast.
            retryCount++;
            if (retryCount < 3) {
                recoverAfterRewarded(photoSelectedList, videoSelectedList, photoPaths, videoPaths, popup);
            } else {
                retryCount = 0;
                if (loadingPopup.isShow()) {
                    loadingPopup.dismiss();
                }
                Toast.makeText(ScanActivity.this, StringUtils.getString(R.string.fx,null), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Hands this activity to DialogManager twice, as both context and owner, with the tag
     * "rightGpve".
     */
    public final void showTrialDialog() {
        DialogManager.getInstance().showTrialDialog(this, this, "rightGpve");
    }


    /**
     * Opens the filter settings screen behind the setting interstitial. It is refused with a toast
     * while MediaScanner reports a scan in progress.
     */
    public void openSettings() {
        if (MediaScanner.getInstance().isScanning()) {
            ToastUtils.showLong(R.string.pi);
            return;
        }
        // A second tap within 1000 ms of the last mark under the key "SettingActivity" only shows
        // a toast; the mark is set just after this check passes.
        if (ClickThrottle.isThrottled(TimeUnit.MILLISECONDS, 1000, "SettingActivity")) {
            ToastUtils.showLong("Please wait");
            return;
        }
        ClickThrottle.mark("SettingActivity");
        boolean shown = adsManager.showInterstitial(settingAdBean, new GpveAdsManager.InterstitialCallback() {
            @Override
            public void onShown() {
                EventLogger.logRestoreEventPair(ScanActivity.this, "ad_show", "Interstitial", "ad_scan");
            }
            @Override
            public void onDismissed(InterstitialAd ad) {
                Intent intent = new Intent(ScanActivity.this, FilterSettingsActivity.class);
                // Request code 100 is sent, but onActivityResult acts on the result code alone.
                startActivityForResult(intent, 100);
            }
        });
        if (!shown) {
            Intent intent = new Intent(ScanActivity.this, FilterSettingsActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onExpandStart(int found, int ignored) {
        tv_ignore_gpve.setText(ignored + "");
        scanning_detailed_gpve.setText(found + "");
    }

    @Override
    public void onFileCountUpdated(int found, int ignored) {
        // The updates are posted through runOnUiThread, so this can be called from a thread other
        // than the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scanning_detailed_gpve.setText(found + "");
                tv_ignore_gpve.setText(ignored + "");
                foundCountText.setText(found + "");
                ignoredCountText.setText(ignored + "");

                // Progress is capped at the bar's maximum of 9000; found = 12000 shows a full bar,
                // while found = 450 shows 450.
                if (found > 9000) {
                    progressBar_gpve.setProgress(9000);
                } else {
                    progressBar_gpve.setProgress(found);
                }
            }
        });
    }

    /**
     * Shown for a small selection when the user has none of the three checked entitlements.
     * Confirming buys the "recover_photo_video" product, and cancelling falls back to the rewarded
     * ad flow.
     */
    public final void showMediaTipPopup(List<GpveItemNode> photoSelectedList, List<GpveItemNode> videoSelectedList, List<String> photoPaths, List<String> videoPaths) {
        GpveScanMediaTipPopup popup = new GpveScanMediaTipPopup(this);
        popup.setOnGpveRecoverCallback(new PopupCallback() {
            @Override
            public void onConfirm() {
                PurchaseManager m = getPurchaseManager(ScanActivity.this);
                ScanActivity ep = ScanActivity.this;
                // The listener is registered on the purchase manager before the purchase is
                // launched, so the result cannot arrive first; onDestroy removes it.
                m.addListener(ep, new RecoverPurchaseListener(ep) {
                    @Override
                    public void onPurchaseConsumed(@NonNull String message, boolean flag) {
                    }

                    @Override
                    public boolean onPurchaseResult(@NonNull Purchase purchase, boolean purchaseAlreadyAcknowledged) {
                        // A purchase result runs the same marking steps as the rewarded path, then
                        // closes the tip popup and offers the restore screen.
                        EventLogger.logRestoreEvent(ScanActivity.this, "purchase", "video_purchase");
                        // 处理照片恢复记录
                        if (!photoPaths.isEmpty()) {
                            for (int i = 0; i < photoSelectedList.size(); i++) {
                                GpveItemNode item = photoSelectedList.get(i);
                                if (item.getPathGpve() != null) {
                                    File file = new File(item.getPathGpve());
                                    getViewModel(ScanActivity.this).setMediaFileData(FileClassifier.fromFile(file, 1));
                                }
                                GpveScanSectionAdapter sectionAdapter = getPhotoFragment(ScanActivity.this).getSectionAdapter();
                                item.setRecovery(true);
                                int itemPosition = sectionAdapter.getItemPosition(item);
                                int headerLayoutCount = sectionAdapter.getHeaderLayoutCount() + itemPosition;
                                if (headerLayoutCount < sectionAdapter.getItemCount()) {
                                    sectionAdapter.notifyItemChanged(headerLayoutCount);
                                }
                                MediaScanner.getInstance().getPathList().add(item.getPathGpve());
                                MediaScanner.scanCount--;
                                setRecoverEnabled(false);
                            }
                        }
                        // 处理视频恢复记录
                        if (!videoPaths.isEmpty()) {
                            for (int i = 0; i < videoSelectedList.size(); i++) {
                                GpveItemNode item = videoSelectedList.get(i);
                                if (item.getPathGpve() != null) {
                                    File file = new File(item.getPathGpve());
                                    getViewModel(ScanActivity.this).setMediaFileData(FileClassifier.fromFile(file, 2));
                                }
                                GpveScanSectionAdapter sectionAdapter = getVideoFragment(ScanActivity.this).getSectionAdapter();
                                item.setRecovery(true);
                                int itemPosition = sectionAdapter.getItemPosition(item);
                                int headerLayoutCount = sectionAdapter.getHeaderLayoutCount() + itemPosition;
                                if (headerLayoutCount < sectionAdapter.getItemCount()) {
                                    sectionAdapter.notifyItemChanged(headerLayoutCount);
                                }
                                MediaScanner.getInstance().getPathList().add(item.getPathGpve());
                                MediaScanner.scanCount--;
                                setRecoverEnabled(false);
                            }
                        }
                        // The tip popup is dismissed only after every item has been marked.
                        if (popup.isShow()) {
                            popup.dismiss();
                        }
                        new XPopup.Builder(ScanActivity.this)
                          .asConfirm(StringUtils.getString(R.string.nb, null),
                            StringUtils.getString(R.string.na, null),
                            StringUtils.getString(R.string.n9, null),
                            StringUtils.getString(R.string.n_, null),
                            () -> MediaRestoreActivity.start(ScanActivity.this),
                            null, false, R.layout.dp).show();
                        // The superclass result is returned after local handling, so
                        // RecoverPurchaseListener's own processing still runs.
                        return super.onPurchaseResult(purchase, purchaseAlreadyAcknowledged);
                    }

                    @Override
                    public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag tag, int responseCode, boolean success) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("responseCode", responseCode + "");
                        params.put("tag", tag + "");
                    }
                });
                ScanActivity ep1 = ScanActivity.this;
                // The product id here is the same one launched by showVideoPurchase and
                // showDataPurchase.
                ep1.purchaseManager.launchPurchase(ep1, "recover_photo_video");
            }

            @Override
            public void onCancel() {
                // The loading popup is shown again only if it is currently dismissed, so it covers
                // the rewarded ad lookup without being shown twice.
                if (getLoadingPopup(ScanActivity.this).isDismiss()) {
                    loadingPopup.show();
                }
                recoverAfterRewarded(photoSelectedList, videoSelectedList, photoPaths, videoPaths, popup);
            }
        });
        // The popup takes its display settings from a freshly built XPopup builder before it is
        // shown.
        popup.popupInfo = new XPopup.Builder(this).popupInfo;
        popup.show();
    }

    @Override
    public void onSelectionChanged(boolean enabled) {
        setRecoverEnabled(enabled);
    }

    
    @OnClick(R.id.a11)
    public void onPauseClickGpve(View view) {
        // Only the photo fragment's running flag is toggled; the label and icon are then picked
        // from the new state.
        photoFragment.setRunning(!photoFragment.isRunning());
        if (photoFragment.isRunning()) {
            scanning_gpve.setText(R.string.oa);
            scan_stop_gpve.setImageResource(R.drawable.k2);
        } else {
            scanning_gpve.setText(R.string.og);
            scan_stop_gpve.setImageResource(R.drawable.k0);
        }
    }

    
    @OnClick(R.id.zs)
    public void onRecoveClickGpve(View view) {
        // The Recover button's enabled state is carried by its alpha. Only exactly 1.0, as set by
        // setRecoverEnabled(true), lets a tap through. After a recovery the alpha is 0.1, so taps
        // are ignored until onSelectionChanged re-enables it.
        float alpha = reRecoveGpve.getAlpha();
        if (alpha != 1.0F) {
            return;
        }
        
        // Fresh lists on each tap, so nothing from an earlier recovery carries over.
        List<GpveItemNode> photoSelectedList = new ArrayList<>();
        List<GpveItemNode> videoSelectedList = new ArrayList<>();
        List<String> photoPaths = new ArrayList<>();
        List<String> videoPaths = new ArrayList<>();
        
        // 收集照片选中记录
        List<BaseNode> photoData = photoFragment.getSectionAdapter().getData();
        List<BaseNode> videoData = videoFragment.getSectionAdapter().getData();
        // The photo and video tabs are collected into separate selection lists but share the two
        // path lists.
        collectCheckedNodes(photoSelectedList, photoPaths, videoPaths, photoData);
        collectCheckedNodes(videoSelectedList, photoPaths, videoPaths, videoData);
        // Nothing is checked in either tab, so the tap does nothing.
        if (photoSelectedList.isEmpty() && videoSelectedList.isEmpty()) return;
        
        // 权限检查和恢复逻辑
        if (photoSelectedList.size() <= 1 && videoSelectedList.size() <= 1) {
            // With at most one photo and one video, a user lacking in-app video, annual and free
            // subscriptions sees the tip popup; otherwise the items are recovered at once. For
            // example, one photo and one video with an annual subscription are both marked
            // immediately.
            if (!SubscriptionStore.getInstance(this).isInAppVideo() && !SubscriptionStore.getInstance(this).isSubsAnnual() && !SubscriptionStore.getInstance(this).isSubsFree()) {
                showMediaTipPopup(photoSelectedList, videoSelectedList, photoPaths, videoPaths);
            } else {
                // 处理照片恢复记录
                if (!photoPaths.isEmpty()) {
                    // Same marking steps as in the rewarded and purchase callbacks, but it reads
                    // the fields directly instead of going through the static helpers.
                    for (int i = 0; i < photoSelectedList.size(); i++) {
                        GpveItemNode item = photoSelectedList.get(i);
                        if (item.getPathGpve() != null) {
                            File file = new File(item.getPathGpve());
                            viewModel.setMediaFileData(FileClassifier.fromFile(file, 1));
                        }
                        GpveScanSectionAdapter sectionAdapter = photoFragment.getSectionAdapter();
                        item.setRecovery(true);
                        int itemPosition = sectionAdapter.getItemPosition(item);
                        int headerLayoutCount = sectionAdapter.getHeaderLayoutCount() + itemPosition;
                        if (headerLayoutCount < sectionAdapter.getItemCount()) {
                            sectionAdapter.notifyItemChanged(headerLayoutCount);
                        }
                        MediaScanner.getInstance().getPathList().add(item.getPathGpve());
                        MediaScanner.scanCount--;
                        setRecoverEnabled(false);
                    }
                }
                // 处理视频恢复记录
                if (!videoPaths.isEmpty()) {
                    for (int i = 0; i < videoSelectedList.size(); i++) {
                        GpveItemNode item = videoSelectedList.get(i);
                        if (item.getPathGpve() != null) {
                            File file = new File(item.getPathGpve());
                            viewModel.setMediaFileData(FileClassifier.fromFile(file, 2));
                        }
                        GpveScanSectionAdapter sectionAdapter = videoFragment.getSectionAdapter();
                        item.setRecovery(true);
                        int itemPosition = sectionAdapter.getItemPosition(item);
                        int headerLayoutCount = sectionAdapter.getHeaderLayoutCount() + itemPosition;
                        if (headerLayoutCount < sectionAdapter.getItemCount()) {
                            sectionAdapter.notifyItemChanged(headerLayoutCount);
                        }
                        MediaScanner.getInstance().getPathList().add(item.getPathGpve());
                        MediaScanner.scanCount--;
                        setRecoverEnabled(false);
                    }
                }
                // The confirmation's action button opens MediaRestoreActivity; the dialog is built
                // with the R.layout.dp layout.
                new XPopup.Builder(this)
                  .asConfirm(StringUtils.getString(R.string.nb, null),
                    StringUtils.getString(R.string.na, null),
                    StringUtils.getString(R.string.n9, null),
                    StringUtils.getString(R.string.n_, null),
                    () -> MediaRestoreActivity.start(ScanActivity.this),
                    null, false, R.layout.dp).show();
            }
        } else if (!SubscriptionStore.getInstance(this).hasAnyPurchase()) {
            // More than one item in either tab with no purchase of any kind leads to the trial
            // dialog, and nothing is marked.
            showTrialDialog();
        } else {
            // 处理照片恢复记录
            if (!photoPaths.isEmpty()) {
                // Any purchase at all lets a larger selection through; for example, three photos
                // are all marked, and scanCount drops by 3.
                for (int i = 0; i < photoSelectedList.size(); i++) {
                    GpveItemNode item = photoSelectedList.get(i);
                    if (item.getPathGpve() != null) {
                        File file = new File(item.getPathGpve());
                        viewModel.setMediaFileData(FileClassifier.fromFile(file, 1));
                    }
                    GpveScanSectionAdapter sectionAdapter = photoFragment.getSectionAdapter();
                    item.setRecovery(true);
                    int itemPosition = sectionAdapter.getItemPosition(item);
                    int headerLayoutCount = sectionAdapter.getHeaderLayoutCount() + itemPosition;
                    if (headerLayoutCount < sectionAdapter.getItemCount()) {
                        sectionAdapter.notifyItemChanged(headerLayoutCount);
                    }
                    MediaScanner.getInstance().getPathList().add(item.getPathGpve());
                    MediaScanner.scanCount--;
                    setRecoverEnabled(false);
                }
            }
            // 处理视频恢复记录
            if (!videoPaths.isEmpty()) {
                for (int i = 0; i < videoSelectedList.size(); i++) {
                    GpveItemNode item = videoSelectedList.get(i);
                    if (item.getPathGpve() != null) {
                        File file = new File(item.getPathGpve());
                        viewModel.setMediaFileData(FileClassifier.fromFile(file, 2));
                    }
                    GpveScanSectionAdapter sectionAdapter = videoFragment.getSectionAdapter();
                    item.setRecovery(true);
                    int itemPosition = sectionAdapter.getItemPosition(item);
                    int headerLayoutCount = sectionAdapter.getHeaderLayoutCount() + itemPosition;
                    if (headerLayoutCount < sectionAdapter.getItemCount()) {
                        sectionAdapter.notifyItemChanged(headerLayoutCount);
                    }
                    MediaScanner.getInstance().getPathList().add(item.getPathGpve());
                    MediaScanner.scanCount--;
                    setRecoverEnabled(false);
                }
            }
            // Same result popup as in the small-selection branch.
            new XPopup.Builder(this)
              .asConfirm(StringUtils.getString(R.string.nb, null),
                StringUtils.getString(R.string.na, null),
                StringUtils.getString(R.string.n9, null),
                StringUtils.getString(R.string.n_, null),
                () -> MediaRestoreActivity.start(ScanActivity.this),
                null, false, R.layout.dp).show();
        }
    }

    
    @OnClick({R.id.ef, R.id.a1z, R.id.a18})
    public void onClick(View view) {
        // R.id.ef opens the restore screen and finishes this one, while both settings views share
        // openSettings and its checks.
        int id = view.getId();
        if(id == R.id.ef){
            MediaRestoreActivity.start(this);
            this.finish();
        } else if (id == R.id.a18 || id == R.id.a1z) {
            openSettings();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 200 resets the tabs, whatever request code came back.
        if(resultCode==200){
            // The video tab resets first: the photo tab's reset dispatches the videos to it.
            videoFragment.resetIfChanged();
            photoFragment.resetIfChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Its value is passed to the photo fragment as the scan type in initViewPager.
     */
    public abstract String getFileName();

    /**
     * Single hook notified when a scan completes through updateAfterDone.
     */
    public interface ScanCallback
    {
        void onAdShow();

    }

    @Override
    public void onBackPressed() {
        // Back never finishes at once; it always asks first through the exit dialog.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static instance is set first, before any of the other setup steps run.
        instance = this; 
        adsManager = GpveAdsManager.getInstance(this);
        viewModel = new ViewModelProvider(this).get(GpveScanMediaViewModel.class);
        subscriptionStore = SubscriptionStore.getInstance(this);
        retryCount = 0;
        // The loading popup is built here, so it exists before any recovery flow tries to show or
        // dismiss it.
        loadingPopup = new XPopup.Builder(this).asLoading(null);
    }

    @Override
    public void onDestroy() {
        // purchaseManager is null until initSubscription runs, hence the check before removing the
        // listener.
        if (purchaseManager != null) purchaseManager.removeListener(this);
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, including the home button, opens the exit dialog and is reported as
        // handled.
        showExitDialog();
        return true;
    }

    public ScanActivity getScanActivity() {
        return this;
    }

    // 辅助方法
    public void setRecoverEnabled(boolean cond) {
        // Alpha is 1.0 for enabled and 0.1 for disabled; onRecoveClickGpve accepts a tap only at
        // exactly 1.0.
        if (cond) {
            reRecoveGpve.setAlpha(1.0f);
        } else {
            reRecoveGpve.setAlpha(0.1f);
        }
    }

    /**
     * Needs actionBar from initToolbar; when it is null no action bar listeners are attached.
     */
    public void initClickListeners() {
        if (actionBar != null) {
            actionBar.getCustomView().findViewById(R.id.ef).setOnClickListener(view -> onBackButtonClicked(view));
            actionBar.getCustomView().findViewById(R.id.a1z).setOnClickListener(view -> openSettings());
        }
    }

    public void loadAds() {
        // Each interstitial bean is resolved with 2 as the last argument, the rewarded one with 3
        // and the native one with 1.
        recoveryAdBean = adsManager.resolveAdBean("YOUR_RECOVERY_INTERSTITIAL_AD_UNIT_ID", AdPlacement.INSERT_RECOVERY_GPVE.getKey(), 2);
        settingAdBean = adsManager.resolveAdBean("YOUR_SETTING_INTERSTITIAL_AD_UNIT_ID", AdPlacement.INSERT_SET_GPVE.getKey(), 2);
        rewardedAdBean = adsManager.resolveAdBean("YOUR_REWARDED_AD_UNIT_ID", AdPlacement.REWARDED_GPVE.getKey(), 3);
        // Only the rewarded ad and the back interstitial are preloaded here; the recovery and
        // setting beans are just resolved.
        adsManager.loadRewardeds(rewardedAdBean);
        backAdBean = adsManager.resolveAdBean("YOUR_BACK_INTERSTITIAL_AD_UNIT_ID", AdPlacement.INSERT_BACK_GPVE.getKey(), 2);
        adsManager.loadInterstitials(backAdBean);
    }

    public void initSubscription() {
        // Must run before showMediaTipPopup or the purchase prompts, which call into
        // purchaseManager.
        purchaseManager = PurchaseManager.getInstance();
    }

    public void initScan() {
        // Clears the stop flag first, so a new scan's updateAfterDone is not skipped because of an
        // earlier exit.
        GpveControllerModel.setStopGpve(false);
        loadAds();
        initSubscription();
    }

    public void initProgressBar() {
        // Matches the 9000 cap applied in onFileCountUpdated, so a clamped count fills the bar.
        progressBar_gpve.setMax(9000);
    }

    public void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        photoFragment = new GpveScanPhotoFragment();
        photoFragment.setScanCallback(this);
        // Only the photo fragment receives the scan type from getFileName.
        photoFragment.setScanType(getFileName());
        videoFragment = new GpveScanVideoFragment();
        videoFragment.setScanCallback(this);
        // Both fragments listen to MediaScanner progress, with the video fragment registered
        // before the photo fragment.
        MediaScanner.getInstance().addProgressListener(videoFragment);
        MediaScanner.getInstance().addProgressListener(photoFragment);
        fragments.add(photoFragment);
        fragments.add(videoFragment);

        FragmentManager childFm = getSupportFragmentManager();
        // The pager is built with the activity's fragment manager and behavior 0, and the photo
        // tab sits at position 0.
        GpveMyPagerAdapter adapter = new GpveMyPagerAdapter(childFm, 0);
        adapter.fragments = fragments;
        viewpagerGpve.setAdapter(adapter);
        viewpagerGpve.setCurrentItem(0);
    }

    public void setScanCallback(ScanCallback listener) {
        this.scanCallback = listener;
    }

    public void initToolbar() {
        // The custom action bar is set before binding, and the loading dialog opens as soon as the
        // views are bound.
        actionBar = setCustomActionBar(R.layout.c3);
        ButterKnife.bind(this);
        showLoadingDialog();
    }

    /**
     * The cancel button just closes the dialog, while confirm stops the scan and leaves through
     * onExitConfirmed.
     */
    public final void showExitDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, 6)
          .setTitleText(getResources().getString(R.string.o))
          .setContentText(getResources().getString(R.string.ft))
          .setCancelText(getResources().getString(R.string.gk))
          .setConfirmText(getResources().getString(R.string.gq))
          .showCancelButton(true);
        if (dialog == null) return;
        dialog.show();
        // Listeners are attached after show, on the same dialog object.
        dialog.setCancelClickListener(c -> c.cancel());
        dialog.setConfirmClickListener(d -> onExitConfirmed(d));
    }

    @Override
    public void updateAfterDone(int totalCount, int duration) {
        // An exit already confirmed sets the stop flag, so a late completion returns here without
        // touching the dismissed dialog.
        if(GpveControllerModel.isStopGpve()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // loadingDialog must already exist from showLoadingDialog, since it is dismissed here
        // without a null check.
        loadingDialog.dismiss();
        onAdShow();
        // The tip dialog appears unless the cached flag "isUpload" is true; it defaults to false
        // when unset.
        if (!CacheStore.get("isUpload", false)) {
            DialogManager.getInstance().showTipDialog(this, this);
        }
    }

    public void showLoadingDialog() {
        GpveCustomDialog.Builder builder = new GpveCustomDialog.Builder(this);
        // The dialog is built once, 450 by 350, and cannot be cancelled; later calls only show it
        // again.
        if(loadingDialog == null) {
            builder.cancelable = false;
            loadingDialog = builder.setLayout(R.layout.hm).setWidth(450).setHeight(350).build();
        }
        loadingDialog.show();
        // The counter views are looked up after show, from the dialog's own layout.
        foundCountText = loadingDialog.findViewById(R.id.a14);
        ignoredCountText = loadingDialog.findViewById(R.id.a62);
        NativeAdView nativeAdView = loadingDialog.findViewById(R.id.a10);
        // A native ad is resolved and loaded into the dialog on every call, and each impression is
        // logged.
        GpveAdBean adBean = adsManager.resolveAdBean("YOUR_NATIVE_AD_UNIT_ID", AdPlacement.NATIVE_GPVE.getKey(), 1);
        GpveAdsManager.getInstance(this).loadNativeAd(nativeAdView, adBean, new GpveAdsManager.NativeImpressionCallback() {
            @Override
            public void onImpression() {
                EventLogger.logRestoreEventPair(ScanActivity.this, "ad_show", "native", "ad_scan");
            }
        });
    }

    /**
     * This stores the action, then asks before launching the "recover_photo_video" purchase. It
     * differs from showDataPurchase only in its message text.
     */
    public void showVideoPurchase(String action) {
        pendingAction = action;
        ScanActivity ep = this;
        new SweetAlertDialog(this, 4)
          .setTitleText(getResources().getString(R.string.ki))
          .setContentText(getResources().getString(R.string.p5))
          .setCancelText(getResources().getString(R.string.g))
          .setConfirmText(getResources().getString(R.string.mw))
          .showCancelButton(true)
          .setCancelClickListener(c_ -> c_.cancel())
          .setConfirmClickListener(c_ -> ep.onConfirmInAppPurchase(c_))
          .show();
    }
    /**
     * The prompt is dismissed before the purchase flow starts, and the click is logged after it is
     * launched.
     */
    private void onConfirmInAppPurchase(SweetAlertDialog dialog) {
        dialog.dismiss();
        purchaseManager.launchPurchase(this, "recover_photo_video");
        EventLogger.logEvent(this, "click_in_app_purchase_button");
    }

    /**
     * This stores the action and launches the same "recover_photo_video" product as
     * showVideoPurchase.
     */
    public void showDataPurchase(String action) {
        pendingAction = action;
        ScanActivity ep = this;
        new SweetAlertDialog(this, 4)
          .setTitleText(getResources().getString(R.string.ki))
          .setContentText(getResources().getString(R.string.p7))
          .setCancelText(getResources().getString(R.string.g))
          .setConfirmText(getResources().getString(R.string.mw))
          .showCancelButton(true)
          .setCancelClickListener(c_ -> c_.cancel())
          .setConfirmClickListener(c_ -> ep.onConfirmPurchaseNext(c_))
          .show();
    }
    /**
     * Same steps as onConfirmInAppPurchase: dismiss the prompt, launch "recover_photo_video", log
     * the click.
     */
    private void onConfirmPurchaseNext(SweetAlertDialog dialog) {
        dialog.dismiss();
        purchaseManager.launchPurchase(this, "recover_photo_video");
        EventLogger.logEvent(this, "click_in_app_purchase_button");
    }
}
