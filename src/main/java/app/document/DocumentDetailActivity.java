/*
 * Shows one scanned document's name, date, type and size and lets the user restore it. start
 * copies the details into static fields before the activity opens, and initListeners shows them on
 * screen. Every recovery path builds a File from filePath and hands it to the RecycleBinRecoverer
 * created in initListeners. Recovery runs at once when SubscriptionStore reports an entitlement.
 * Otherwise a tip popup offers a purchase, which finishes in the listener registered by
 * initBilling, or a rewarded ad whose reward triggers recovery. After recovery, a confirm popup
 * can open MediaRestoreActivity, and the back icon shows an interstitial when one is ready before
 * finishing.
 */
package app.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.scan.MediaRestoreActivity;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.StringUtils;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveActivity.GpveScanMedia.GpveScanMediaTipPopup;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.game.humpbackwhale.recover.master.databinding.GpveActivityDocumentDetailBinding;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdPlacement;

import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;
import app.purchase.SubscriptionStore;

import app.common.EventLogger;
import app.common.FileClassifier;

import media.MediaFile;

import app.ads.FileRecovery;
import app.ads.RecycleBinRecoverer;

import app.callback.PopupCallback;

import java.io.File;

public class DocumentDetailActivity extends BindingActivity<GpveActivityDocumentDetailBinding>  implements View.OnClickListener, FileRecovery.Listener {
    /**
     * These are set by start from the launching Bundle, not read from the Intent. Being static,
     * they keep the values from the most recent launch. filePath is null when the Bundle lacks the
     * key, and every recovery path then skips recovery.
     */
    public static String filePath;
    public static String fileType;
    public static String fileDate;
    public static String fileName;
    public static String fileSize;

    public GpveAdsManager adsManager;
    public PurchaseManager billing;
    /**
     * Assigned only in the non-entitled branch of onClick and null until then, which is why the
     * purchase listener checks it before dismissing.
     */
    public GpveScanMediaTipPopup tipPopup;
    /**
     * Interstitial offered when the actionImage is clicked, before the activity finishes.
     */
    public GpveAdBean backAd;
    /**
     * Rewarded ad offered by the tip popup's cancel action as the alternative to buying.
     */
    public GpveAdBean rewardAd;
    /**
     * One instance per activity, reused by the entitled, purchased and rewarded recovery paths, so
     * it must be assigned before any click or purchase result is handled.
     */
    public FileRecovery.Recoverer recoverer;

    @Override
    public GpveActivityDocumentDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return GpveActivityDocumentDetailBinding.inflate(inflater);
    }

    @Override
    public void onError(Throwable throwable) {

        // Failures reported through FileRecovery.Listener are only printed to standard output; the
        // user gets no message.
        System.out.println("throwable = " + throwable.toString());

    }

    @Override
    public void initViews() {
        adsManager = GpveAdsManager.getInstance(this);
        // Both ads start loading here so that onClick can show them later. If a load has not
        // finished by then, showInterstitial or showRewarded returns false and the fallback branch
        // runs.
        backAd = adsManager.resolveAdBean("YOUR_INTERSTITIAL_AD_UNIT_ID",AdPlacement.INSERT_BACK_GPVE.getKey(),2);
        rewardAd = adsManager.resolveAdBean("YOUR_REWARDED_AD_UNIT_ID", AdPlacement.REWARDED_GPVE.getKey(), 3);
        adsManager.loadInterstitials(backAd);
        adsManager.loadRewardeds(rewardAd);

        // Registers the purchase listener, which onDestroy removes again.
        initBilling();
    }

    @Override
    public void initListeners() {
        getBinding().setOnClickListener(this);
        // Created here and shared by all three recovery paths in onClick and onPurchaseResult.
        recoverer = new RecycleBinRecoverer(this);
        getBinding().nameValue.setText(fileName);
        getBinding().dateValue.setText(fileDate);
        getBinding().typeValue.setText(fileType);
        getBinding().sizeValue.setText(fileSize);

        // Each title and value TextView is selected so that text the layout sets to marquee can
        // scroll, because marquee only runs on selected or focused views.
        getBinding().nameTitle.setSelected(true);
        getBinding().nameValue.setSelected(true);
        getBinding().typeValue.setSelected(true);
        getBinding().typeTitle.setSelected(true);
        getBinding().sizeValue.setSelected(true);
        getBinding().sizeTitle.setSelected(true);
        getBinding().dateValue.setSelected(true);
        getBinding().dateTitle.setSelected(true);
    }

    public void initBilling() {
        billing = PurchaseManager.getInstance();
        // The listener is registered against this activity, so onDestroy can remove it with
        // removeListener(this).
        billing.addListener(this, new RecoverPurchaseListener(this) {
            @Override
            public void onPurchaseConsumed(@NonNull String purchaseToken, boolean result) {

            }

            @Override
            public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag tag, int responseCode, boolean fromSubsQuery) {

            }

            @Override
            public boolean onPurchaseResult(@NonNull Purchase purchase, boolean fromSubsQuery) {
                // Purchases of any other product skip the logging and recovery and go straight to
                // the base RecoverPurchaseListener handling.
                if (!purchase.getProducts().contains("recover_file_video")) return super.onPurchaseResult(purchase, fromSubsQuery);
                EventLogger.logRestoreEvent(DocumentDetailActivity.this,"file_recovery", "paid_success");
                EventLogger.logRestoreEvent(DocumentDetailActivity.this,"purchase", "file_purchase");
                // Recovery needs a path, so a purchase that completes without filePath only logs
                // the events.
                if (filePath != null) {
                    File file = new File(filePath);
                    recoverer.recover(DocumentDetailActivity.this, FileClassifier.fromFile(file, 0));
                    // The tip popup led to this purchase, so it is closed once recovery starts and
                    // the restore prompt takes its place.
                    if (DocumentDetailActivity.this.tipPopup != null && DocumentDetailActivity.this.tipPopup.isShow()) {
                        DocumentDetailActivity.this.tipPopup.dismiss();
                    }
                        // Confirming opens MediaRestoreActivity. The cancel action is null, so
                        // cancelling only closes the popup. The same strings and layout are used
                        // in the other two recovery paths.
                        new com.lxj.xpopup.XPopup.Builder(DocumentDetailActivity.this)
                                .asConfirm(StringUtils.getString(R.string.nb, null),
                                        StringUtils.getString(R.string.na, null),
                                        StringUtils.getString(R.string.n9, null), StringUtils.getString(R.string.n_, null),
                                        () -> navigateToRestore(), null, false, R.layout.dp)
                                .show();

                }
                // The base handling still runs for this product, after recovery has already been
                // started.
                return super.onPurchaseResult(purchase, fromSubsQuery);
            }

            private void navigateToRestore() {
                MediaRestoreActivity.start(DocumentDetailActivity.this);
            }
        });
    }


    @Override
    public void onRecovered(MediaFile mediaFile) {
        // A successful recovery is only printed. The visible feedback is the confirm popup shown
        // right after recover is called, which does not wait for this callback.
        System.out.println("bean = " + mediaFile);

    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().actionImage) {
            // When showInterstitial returns false, no ad was shown and the activity finishes at
            // once. When it returns true, finish waits for onDismissed, so the ad closes before
            // the screen does.
            if (!adsManager.showInterstitial(backAd, new GpveAdsManager.InterstitialCallback() {
                @Override
                public void onShown() {
                    EventLogger.logRestoreEventPair(DocumentDetailActivity.this,"ad_show","Interstitial","ad_doc_detail");
                }
                @Override
                public void onDismissed(InterstitialAd gpveInterstitialAd) {
                    finish();
                }

            } )) {
                finish();

            }
        } else if (v == getBinding().actionButton) {
            EventLogger.logRestoreEvent(this,"file_recovery", "detail_recovery");
            // Any one of the three entitlements skips the paywall. The checks run in order and
            // stop at the first true.
            if (SubscriptionStore.getInstance(this).isInAppDocument() ||
                    SubscriptionStore.getInstance(this).isSubsAnnual() ||
                    SubscriptionStore.getInstance(this).isSubsFree()) {
                if (filePath != null) {
                    File file = new File(filePath);
                    // Recovery starts and the restore prompt appears straight away; the popup is
                    // not tied to the outcome reported in onRecovered or onError.
                    recoverer.recover(this, FileClassifier.fromFile(file, 0));
                        new com.lxj.xpopup.XPopup.Builder(this)
                                .asConfirm(StringUtils.getString(R.string.nb, null),
                                        StringUtils.getString(R.string.na, null),
                                        StringUtils.getString(R.string.n9, null), StringUtils.getString(R.string.n_, null),
                                        () -> MediaRestoreActivity.start(this), null, false, R.layout.dp)
                                .show();

                }
            } else {

                // A new popup is built on each click and replaces the field, so onPurchaseResult
                // and onDismiss act on the newest one.
                tipPopup = new GpveScanMediaTipPopup(this);
                tipPopup.setOnGpveRecoverCallback(new PopupCallback() {

                    @Override
                    public void onConfirm() {
                        // This only starts the purchase flow. Recovery happens later in
                        // onPurchaseResult when this product id comes back.
                        billing.launchPurchase(DocumentDetailActivity.this, "recover_file_video");
                    }

                    @Override
                    public void onCancel() {
                        GpveAdsManager.RewardedCallback rewardedCallback = new GpveAdsManager.RewardedCallback() {
                            // This flag belongs to one callback object. onDismiss shows the
                            // restore prompt only if onRewardEarned set it first, so closing the
                            // ad early gives neither recovery nor prompt.
                            boolean rewarded;
                            @Override
                            public void onFailedToShow() {
                            }

                            @Override
                            public void onRewardEarned(GpveAdBean gpveRewardedAd) {
                                rewarded = true;
                                if (filePath != null) {
                                    File file = new File(filePath);
                                    recoverer.recover(DocumentDetailActivity.this, FileClassifier.fromFile(file, 0));
                                }
                            }

                            @Override
                            public void onShown() {
                                EventLogger.logRestoreEventPair(DocumentDetailActivity.this,"ad_show","rewarded","ad_subs");
                            }

                            @Override
                            public void onDismiss() {

                                // Reads the tipPopup field at dismiss time, which is the popup
                                // that offered this ad unless another click replaced it meanwhile.
                                if (tipPopup.isShow()) {
                                    tipPopup.dismiss();

                                }
                                if (rewarded)
                                    new com.lxj.xpopup.XPopup.Builder(DocumentDetailActivity.this)
                                            .asConfirm(StringUtils.getString(R.string.nb, null),
                                                    StringUtils.getString(R.string.na, null),
                                                    StringUtils.getString(R.string.n9, null), StringUtils.getString(R.string.n_, null),
                                                    () -> navigateToRestore(), null, false, R.layout.dp)
                                            .show();

                            }

                            private void navigateToRestore() {
                                MediaRestoreActivity.start(DocumentDetailActivity.this);
                            }
                        };
                        // When no rewarded ad can be shown, showRewarded returns false and the
                        // user gets a toast while the tip popup stays open.
                        if (!adsManager.showRewarded(rewardAd, rewardedCallback)) {
                            Toast.makeText(DocumentDetailActivity.this, StringUtils.getString(R.string.fx, null), Toast.LENGTH_SHORT).show();
                        }

                    }


                });
                // The popup is built directly rather than through the builder, so it takes the
                // default PopupInfo of a new builder before show.
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
                tipPopup.popupInfo = builder.popupInfo;
                tipPopup.show();

            }
        }
    }

    public static  void start(Context context, Bundle data) {
        Intent intent = new Intent(context, DocumentDetailActivity.class);
        intent.putExtra("data", data);
        // Missing keys give null. The new instance reads these statics in initListeners rather
        // than the "data" extra.
        fileName = data.getString("fileName");
        fileSize = data.getString("fileSize");
        fileType = data.getString("fileType");
        fileDate = data.getString("fileDate");
        filePath = data.getString("filePath");
        // The context is used only to build the Intent; ActivityUtils does the actual launch.
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // billing stays null if initBilling never ran, and the guard stops a listener that was
        // never added from being removed.
        if (billing != null) {
            billing.removeListener(this);
        }
    }

}
