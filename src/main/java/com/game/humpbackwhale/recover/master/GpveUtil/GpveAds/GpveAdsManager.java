/*
 * Loads, caches and shows Google Mobile Ads native, interstitial, rewarded, app-open and banner
 * ads, and reports each paid event to analytics. A single shared instance, obtained through
 * getInstance, holds two kinds of state. The first is the ads already loaded: interstitials and
 * rewardeds in maps keyed by the bean's title, and one app-open ad. The second is a persisted
 * click counter that, once it reaches clickLimit, makes canShowAds refuse further ads until a
 * 12-hour window resets it. Show methods replace each consumed or failed full-screen ad by loading
 * another for the same bean. resolveAdBean turns a key into ad-unit data from the JSON that
 * restoreAdData caches from remote config.
 */
package com.game.humpbackwhale.recover.master.GpveUtil.GpveAds;

import ads.NativeAdView;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBaseBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonSyntaxException;

import app.ads.AdPlacement;

import app.common.EventLogger;
import app.common.RemoteLtvReporter;
import app.common.MediaUtils;
import app.purchase.SubscriptionStore;

import core.AppContext;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import style.NativeAdStyle;

import storage.CacheStore;

/**
 * Listens to every activity's lifecycle so resumedActivity tracks the activity that app-open ads
 * are shown on, and observes the process lifecycle through ProcessLifecycleOwner.
 */
public class GpveAdsManager extends AdListener implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Activity used for consent checks, loads, interstitial and rewarded shows and event logging;
     * each getInstance call overwrites it.
     */
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    public Activity resumedActivity;

    /**
     * Mirrors the value persisted under adClickCountGpve; native, interstitial and rewarded clicks
     * increment it and write it back at once so it survives restarts.
     */
    public int clickCount = 0; // 点击次数统计
    /**
     * canShowAds returns false once clickCount reaches this value, e.g. after the fifth counted
     * click.
     */
    public int clickLimit = 5; // 最大点击次数
    /**
     * Type codes understood by resolveAdBean; TYPE_BANNER has no case there, so it resolves to
     * null.
     */
    public static final int TYPE_NATIVE = 1;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int TYPE_REWARDED = 3;
    public static final int TYPE_OPEN = 4;
    public static final int TYPE_BANNER = 5;

    /**
     * Event parameter name that carries the 2-decimal rounded amount in the cumulative revenue
     * events.
     */
    public static final String SIMILARITY_DATA_KEY = "Similarity_data";
    public static final String AD_TYPE_NATIVE = "native";
    public static final String AD_TYPE_INTERSTITIAL = "Interstitial";
    public static final String AD_TYPE_OPEN = "Open";

    public static final String AD_TYPE_REWARDED = "rewarded";

    public static final String TAG="AdsManager";
    /**
     * Shared instance created lazily by getInstance.
     */
    public static GpveAdsManager instance;
    /**
     * Single loaded app-open ad; set by loadAppOpenAd's callback and set to null once it is
     * dismissed or fails to show.
     */
    public AppOpenAd appOpenAd = null;

    /**
     * Static, so only one app-open ad can be in progress across the process; true from the moment
     * it shows until it is dismissed or fails.
     */
    public static boolean showingAppOpen = false;
    /**
     * One builder shared by every load after getInstance creates it; loads made before that would
     * find it null.
     */
    public static AdRequest.Builder requestBuilder;
    public long lastResetTime = 0;
    /**
     * At most one loaded interstitial per ad title; a later load for the same title replaces the
     * entry.
     */
    public HashMap<String, InterstitialAd> interstitialAds = new HashMap<>();
    public HashMap<String, RewardedAd> rewardedAds = new HashMap<>();
    public static String fallbackAdUnitId = "ca-app-pub-3940256099942544/2247696110";

    public final String viewTag = "viewTagGpve";

    /**
     * Registers for activity and process lifecycle events, then restores the click counter. A
     * stored time of 0 means no window has started yet, so the window is started now. For example,
     * with 13 hours since the stored time, the counter and window restart; with 11 hours, the
     * stored count is kept.
     */
    public GpveAdsManager(Context context) {

        AppContext.getApplication().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // 检查当前日期和上次清零的时间，看是否需要重置计数器
        clickCount = CacheStore.get(GpveControllerModel.adClickCountGpve, 0);
        long lastTime = CacheStore.get(GpveControllerModel.adTimeMillisGpve, 0L);
        if (lastTime == 0) {
            lastTime = System.currentTimeMillis();
            CacheStore.put(GpveControllerModel.adTimeMillisGpve, lastTime);
        } else {

            // 计算经过的时间是否超过12小时（43200000毫秒）
            long elapsedTime = System.currentTimeMillis() - lastTime;
            if (elapsedTime > 43200000) {
                // 超过12小时，重置计数器和时间
                lastTime = System.currentTimeMillis();
                CacheStore.put(GpveControllerModel.adTimeMillisGpve, lastTime);
                // 重置计数器
                clickCount = 0;
                CacheStore.put(GpveControllerModel.adClickCountGpve, clickCount);
            }
        }

    }


    /**
     * 获取实例
     *
     * @param context 上下文
     * @return 实例
     */
    public static GpveAdsManager getInstance(Context context) {

        // Double-checked creation: the outer test avoids locking on later calls and the inner one
        // stops two threads from each building an instance.
        if (instance == null) {
            synchronized (GpveAdsManager.class) {
                if (instance == null) {
                    instance = new GpveAdsManager(context);
                    // The context is cast to Activity, so callers must pass an Activity or the
                    // cast throws.
                    instance.currentActivity = (Activity) context;
                    requestBuilder = new AdRequest.Builder();

                }
            }
        } else {
            // Later calls only retarget the existing instance at the caller's activity.
            instance.currentActivity = (Activity) context;
        }

        return instance;
    }

    // 检查App Open广告是否可用
    public boolean isAppOpenReady() {
        // A loaded ad counts as unavailable whenever ads may not be shown, e.g. once the click
        // limit is reached.
        if (!canShowAds()) {
            return false;
        }
        return appOpenAd != null;
    }


    /**
     * Places an adaptive banner that fills the screen width into the layout and reports its paid
     * events as BANNER. It builds its own request and makes no consent or canShowAds check, so
     * callers decide whether a banner is allowed.
     */
    public void addBannerAd(Context mContext, Activity activity, LinearLayout linearLayout, AdPlacement adPlacement) {
        AdView mAdView = new AdView(activity);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.setAdUnitId(adPlacement.getAdUnitId());
        mAdView.setAdSize(getAdSize(activity, mContext));
        mAdView.setOnPaidEventListener(this::reportBannerRevenue);
        mAdView.loadAd(adRequest);
        linearLayout.addView(mAdView);
    }


    public final void loadInterstitial(GpveAdBean bean) {
        // Nothing is requested until the consent SDK allows ad requests.
        if (!UserMessagingPlatform.getConsentInformation(currentActivity).canRequestAds()) {
            return;
        }
        InterstitialAd.load(
                currentActivity, bean.getAdsId(), requestBuilder.build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Keyed by title, so showInterstitial finds the ad only with a bean of the
                        // same title.
                        interstitialAds.put(bean.getAdsTitle(), interstitialAd);
                        Log.d(TAG, "Interstitial on Load: " + bean.getAdsTitle());
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        // Drops any earlier ad for this title, so after a failed reload
                        // showInterstitial returns false for it.
                        interstitialAds.remove(bean.getAdsTitle());
                        Log.d(TAG, "Interstitial Failed To Load: " + bean.getAdsTitle());
                        Log.d(TAG, loadAdError.getMessage());
                    }
                });

    }




    /**
     * Prepares the view, then requests a native ad. The NATIVE_GPVE placement shows a no-ads
     * placeholder while waiting, and other placements are hidden. When canShowAds is false the
     * method stops there, leaving the placeholder or the hidden view. A loaded ad replaces the
     * placeholder and is rendered with a fixed blue background.
     */
    public void loadNativeAd(NativeAdView view,GpveAdBean bean,NativeImpressionCallback callback) {


        if (!UserMessagingPlatform.getConsentInformation(currentActivity).canRequestAds()) {
            return;
        }

        Log.d(TAG, "Native request id: " + bean.getAdsTitle());
        // Compared by equality with the placement key, unlike the substring match in
        // resolveAdBean.
        if (bean.getAdsTitle().equals(AdPlacement.NATIVE_GPVE.getKey())) {
            addNoAdsPlaceholder(currentActivity,view);
        } else {
            view.setVisibility(View.GONE);
        }
        if (!canShowAds()) {
            return;
        }

        AdLoader.Builder builder;
        if (clickCount >= clickLimit) {
            builder = new AdLoader.Builder(currentActivity, fallbackAdUnitId);
        } else {
            builder = new AdLoader.Builder(currentActivity, bean.getAdsId());
        }



        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            private void reportNativeRevenue(AdValue adValue) {
                reportAdRevenue(adValue, "NATIVE");
            }
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad that arrives after its activity is destroyed is released rather than bound
                // to a dead view.
                if (currentActivity!=null){
                    if (currentActivity.isDestroyed()){
                        nativeAd.destroy();
                        return;
                    }
                }
                ColorDrawable colorDrawable=new ColorDrawable(0xFF394F82);
                NativeAdStyle nativeAdStyle=new NativeAdStyle.Builder().style;
                nativeAdStyle.mainBackgroundColor=colorDrawable;
                if (view!=null){
                    view.setVisibility(View.VISIBLE);
                    // Removing the tagged placeholder before binding keeps the prompt from staying
                    // inside the filled ad view.
                    clearNativeView(view);
                    view.setStyles(nativeAdStyle);
                    view.setNativeAd(nativeAd);
                }
                nativeAd.setOnPaidEventListener(adValue -> reportNativeRevenue(adValue));

            }
        });
        builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Counted and persisted as with interstitials, so native clicks also count
                        // toward the limit.
                        clickCount++;
                        CacheStore.put(GpveControllerModel.adClickCountGpve, clickCount);

                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        // The callback may be null; it is told only of impressions, not of loads
                        // or failures.
                        if (callback!=null){
                            callback.onImpression();
                        }
                        Log.d(TAG, "NativeAd impression: " + bean.getAdsTitle());
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        Log.d(TAG, "NativeAd Failed To Load: " + bean.getAdsTitle());
                        Log.d(TAG, adError.getMessage());
                    }
                });




        NativeAdOptions adOptions =
                new NativeAdOptions.Builder()
                        .build();
        builder.withNativeAdOptions(adOptions).build();
        AdLoader adLoader = builder.build();


        // Uses the shared builder, so getInstance must have run first.
        adLoader.loadAd(requestBuilder.build());
    }

    /**
     * Only delegates; the checks that decide whether a request is made are in loadAppOpenAd.
     */
    public void requestAppOpen(GpveAdBean bean) {
        loadAppOpenAd(bean);
    }


    public void loadInterstitialList(ArrayList<GpveAdBean> adDataList) {

        // The gate is checked once for the whole list; each loadInterstitial then checks consent
        // on its own.
        if (!canShowAds()) {
            return;
        }

        for (GpveAdBean adData : adDataList) {
            loadInterstitial(adData);
        }

    }

    public void loadInterstitials(GpveAdBean... adDataList) {

        if (!canShowAds()) {
            return;
        }

        for (GpveAdBean adData : adDataList) {
            loadInterstitial(adData);
        }

    }


    /**
     * Loads a rewarded ad for the bean and stores it under its title; a failure removes any
     * earlier ad under that title. Only consent is checked here, so callers through getRewardedAd
     * can load even when canShowAds is false.
     */
    public final void loadRewarded(GpveAdBean bean) {

        if (!UserMessagingPlatform.getConsentInformation(currentActivity).canRequestAds()) {
            return;
        }
        RewardedAd.load(currentActivity, bean.getAdsId(),
                requestBuilder.build(), new RewardedAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {

                        Log.d(TAG, "Rewarded on loaded：" + bean.getAdsTitle());
                        rewardedAds.put(bean.getAdsTitle(), ad);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        rewardedAds.remove(bean.getAdsTitle());
                        Log.d(TAG, "Rewarded failed to loaded：" + bean.getAdsTitle());
                        Log.d(TAG, loadAdError.getMessage());

                    }
                });

    }

    /**
     * The whole list is skipped when canShowAds is false.
     */
    public void loadRewardedList(ArrayList<GpveAdBean> adDataList) {

        if (!canShowAds()) {
            return;
        }

        for (GpveAdBean adData : adDataList) {
            loadRewarded(adData);
        }

    }

    public void loadRewardeds(GpveAdBean... adDataList) {

        if (!canShowAds()) {
            return;
        }


        for (GpveAdBean adData : adDataList) {
            loadRewarded(adData);
        }

    }


    /**
     * Removes only the child tagged by addNoAdsPlaceholder; other children of the native view
     * stay.
     */
    public void clearNativeView(NativeAdView mNativeAdView) {
        if (mNativeAdView!=null){
            mNativeAdView.removeView(mNativeAdView.findViewWithTag(viewTag));
        }
    }

    /**
     * onFailedToShow and onDismiss are separate outcomes; onRewardEarned receives the bean that
     * was shown.
     */
    public interface RewardedCallback {
        void onFailedToShow();

        void onDismiss();

        void onShown();

        void onRewardEarned(GpveAdBean bean);
    }
    /**
     * onDismissed is also called when the ad fails to show, so the caller goes on in both cases.
     */
    public interface AppOpenCallback {
        void onDismissed();
        void onShown();
    }
    /**
     * Converts micros to currency units and rounds to 2 decimals with HALF_DOWN, e.g. 12345 micros
     * gives 0.012345, then 0.01.
     */
    public static double roundedAmount(double rawAmount) {
        return new BigDecimal(rawAmount / 1_000_000).setScale(2, RoundingMode.HALF_DOWN).doubleValue();
    }

    /**
     * Installs the full-screen callback for one show. Dismissal and failure both remove the
     * title's entry before reloading, so the ad just used is never shown again.
     */
    public final void setInterstitialCallback(GpveAdBean bean, InterstitialAd mInterstitialAd, InterstitialCallback callback) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Interstitial clicks count toward the shared click limit and are persisted at
                // once.
                clickCount++;
                CacheStore.put(GpveControllerModel.adClickCountGpve, clickCount);

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (callback != null) {
                    // The caller is told before the reload begins, so it can move on without
                    // waiting for the next ad.
                    callback.onDismissed(mInterstitialAd);
                }

                interstitialAds.remove(bean.getAdsTitle());

                loadInterstitial(bean);

                super.onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdShowedFullScreenContent() {

                super.onAdShowedFullScreenContent();
                if (callback != null) {
                    callback.onShown();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // As on dismissal: the caller goes on and the ad that failed is replaced.
                if (callback != null) {
                    callback.onDismissed(mInterstitialAd);
                }
                interstitialAds.remove(bean.getAdsTitle());
                loadInterstitial(bean);
            }

        });


    }

    /**
     * Returns true only when an ad for the bean's title was already cached and show was called.
     * When none is cached it returns false and, unlike the rewarded path, starts no load.
     */
    public boolean showInterstitial(GpveAdBean bean, InterstitialCallback callback) {

        if (!(canShowAds())) {
            return false;
        }

        for (Map.Entry<String, InterstitialAd> entry : interstitialAds.entrySet()) {
            String key = entry.getKey();
            InterstitialAd ad = entry.getValue();
        }
        InterstitialAd mInterstitialAd = interstitialAds.get(bean.getAdsTitle());
        if (mInterstitialAd != null) {
            setInterstitialCallback(bean, mInterstitialAd, callback);
            mInterstitialAd.setOnPaidEventListener(adValue -> {

                reportInterstitialRevenue(adValue);

            });
            // Shown on currentActivity, the last activity passed to getInstance.
            mInterstitialAd.show(currentActivity);
            return true;
        } else {
            return false;
        }


    }

    /**
     * onDismissed is also called when showing fails, with the ad that failed.
     */
    public interface InterstitialCallback {

        public void onShown();

        public void onDismissed(InterstitialAd ad);

    }
    public interface NativeImpressionCallback {
        void onImpression();
    }

    /**
     * Shows the cached app-open ad on resumedActivity. When one is already showing or none is
     * ready, it starts a load and returns without calling the callback. After a show, dismissal or
     * failure drops the ad and loads the next one.
     */
    public void showAppOpenAd(GpveAdBean bean, AppOpenCallback callback) {
        // Check if the app open ad is available and not already showing
        if (showingAppOpen || !isAppOpenReady()) {
            // Ad is not ready or already showing, so load it and return
            loadAppOpenAd(bean);
            return;
        }

        // Define what happens when the ad is dismissed or fails to show
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Reset appOpenAd to null to ensure it's not reused
                        appOpenAd = null;
                        showingAppOpen = false;
                        // Load another ad for future use
                        loadAppOpenAd(bean);
                        if (callback != null) {
                            callback.onDismissed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Handle failure to show ad: as on dismissal, the ad is dropped, another
                        // is loaded and the caller goes on.

                        Log.d(
                                TAG,
                                "OpenAd Failed To Show: " + adError.toString());
                        appOpenAd = null;
                        showingAppOpen = false;
                        loadAppOpenAd(bean);
                        if (callback != null) {
                            callback.onDismissed();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Set the flag to indicate that the ad is showing

                        showingAppOpen = true;
                        if (callback != null) {
                            callback.onShown();
                        }

                    }
                };

        // Assign the callback to the appOpenAd object
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

        // Paid events are reported as OPEN.
        appOpenAd.setOnPaidEventListener(adValue -> {
            reportAppOpenRevenue(adValue);
        });

        // Attempt to show the app open ad
        appOpenAd.show(resumedActivity);
    }


    /**
     * Returns false when no rewarded ad is cached for the title; getRewardedAd has then already
     * started a load, so a later call may succeed. The reward listener is separate from the
     * full-screen callback and calls onRewardEarned.
     */
    public boolean showRewarded(GpveAdBean bean, RewardedCallback callback) {
        RewardedAd mRewardedAd;
        mRewardedAd = getRewardedAd(bean);
        if (mRewardedAd == null) {
            return false;
        }
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();

                if (callback != null) {
                    callback.onShown();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Rewarded on dismissed: " + bean.getAdsTitle());
                // Removed before reloading so that getRewardedAd never returns the ad just shown.
                rewardedAds.remove(bean.getAdsTitle());
                loadRewarded(bean);
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(TAG, "Rewarded failed to show: " + bean.getAdsTitle());
                // The ad that failed is replaced, as on dismissal.
                rewardedAds.remove(bean.getAdsTitle());
                loadRewarded(bean);
                if (callback != null) {
                    callback.onFailedToShow();
                }
            }
        });

        mRewardedAd.setOnPaidEventListener(adValue -> {

            reportRewardedRevenue(adValue);

        });

        mRewardedAd.show(currentActivity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d(TAG, "Rewarded on earned: " + bean.getAdsTitle());
                if (callback != null) {
                    callback.onRewardEarned(bean);
                }
            }
        });

        return true;
    }

    /**
     * Each report wrapper differs only in the ad format label it sends.
     */
    private void reportBannerRevenue(AdValue adValue) {
        reportAdRevenue(adValue, "BANNER");
    }

    private void reportInterstitialRevenue(AdValue adValue) {
        reportAdRevenue(adValue, "INTER");
    }
    private void reportAppOpenRevenue(AdValue adValue) {
        reportAdRevenue(adValue, "OPEN");
    }

    private void reportRewardedRevenue(AdValue adValue) {
        reportAdRevenue(adValue, "REWARD");
    }

    /**
     * Logs two impression events, one with the full amount and one with 80% of it, and passes the
     * raw micros to the LTV reporter. It then adds the micros to four persisted totals, each
     * checked against its own threshold. For example, 2500 micros logs values of 0.0025 and 0.002.
     */
    public final void reportAdRevenue(AdValue adValue, String ad_format) {
        long revenueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        int precisionType = adValue.getPrecisionType();

        Bundle params = new Bundle();
        params.putString("ad_format", ad_format);
        params.putDouble("value", microsToAmount(revenueMicros));
        params.putString("currency", currencyCode);
        params.putString("precisionType", String.valueOf(precisionType));



        Bundle params_8 = new Bundle();
        params_8.putString("ad_format", ad_format);
        params_8.putDouble("value", microsToAmount(revenueMicros) * 0.80);
        params_8.putString("currency", currencyCode);
        params_8.putString("precisionType", String.valueOf(precisionType));



        EventLogger.logSanitizedEvent(currentActivity, "Ad_Impression_revenue", params);
        EventLogger.logSanitizedEvent(currentActivity, "Ad_Impression_revenue_8", params_8);

        RemoteLtvReporter.getInstance(currentActivity).reportLtv(revenueMicros);
        // Update and report total ad revenue
        long totalAdValue = CacheStore.get("totalAdValue", 0L);
        long totalAdValue002 = CacheStore.get("totalAdValue002", 0L);

        totalAdValue += revenueMicros;
        totalAdValue002 += revenueMicros;

        Log.d(TAG,"AdTotalValue:"+ microsToAmount(totalAdValue));
        Log.d(TAG,"AdTotalValue002:"+ microsToAmount(totalAdValue002));

        // Thresholds are in micros: 10000 is 0.01 and 20000 is 0.02 currency units.
        reportTotalRevenue(totalAdValue, 10000, currencyCode,
                "totalAdValue", "Total_Ads_Revenue_001", false);
        reportTotalRevenue(totalAdValue002, 20000, currencyCode,
                "totalAdValue002", "Total_Ads_Revenue_002", false);




        // The _8 totals also store full, unscaled micros; the 80% scaling is applied only when
        // reportTotalRevenue compares and reports them.
        long totalAdValue_8 = CacheStore.get("totalAdValue_8", 0L);
        long totalAdValue002_8 = CacheStore.get("totalAdValue002_8", 0L);

        totalAdValue_8 += revenueMicros;
        totalAdValue002_8 += revenueMicros;

        Log.d(TAG,"AdTotalValue_8:"+ microsToAmount(totalAdValue_8));
        Log.d(TAG,"AdTotalValue002_8:"+ microsToAmount(totalAdValue002_8));

        reportTotalRevenue(totalAdValue_8, 10000, currencyCode,
                "totalAdValue_8", "Total_Ads_Revenue8_001", true);
        reportTotalRevenue(totalAdValue002_8, 20000, currencyCode,
                "totalAdValue002_8", "Total_Ads_Revenue8_002", true);

    }

    /**
     * Logs eventName and resets the stored total to 0 once the total reaches the threshold, and
     * otherwise stores the total to add to later. For example, a stored 8000 plus 3000 gives
     * 11000, which is at least 10000, so it logs 0.011 and Similarity_data 0.01. Scaled, the same
     * 11000 becomes 8800 and is stored unscaled; a further 3000 gives 14000, then 11200, which
     * logs 0.0112.
     */
    public final void reportTotalRevenue(long totalAdValue, long threshold,
                                    String currencyCode, String key,
                                    String eventName, boolean isScaled) {
        if (isScaled) {
            // The product is truncated toward zero when cast back to long micros.
            long scaledValue = (long) (totalAdValue * 0.80);
            if (scaledValue >= threshold) {
                Bundle params = new Bundle();
                params.putDouble("value", microsToAmount(scaledValue));
                params.putString("currency", currencyCode);
                params.putDouble(SIMILARITY_DATA_KEY, roundedAmount(scaledValue));
                EventLogger.logSanitizedEvent(currentActivity, eventName, params);
                CacheStore.put(key, 0L);
            } else {
                CacheStore.put(key, totalAdValue);
            }
        } else {
            if (totalAdValue >= threshold) {
                Bundle params = new Bundle();
                params.putDouble("value", microsToAmount(totalAdValue));
                params.putString("currency", currencyCode);
                params.putDouble(SIMILARITY_DATA_KEY, roundedAmount(totalAdValue));
                EventLogger.logSanitizedEvent(currentActivity, eventName, params);
                // LTV_revenue is logged only for the unscaled total with the 10000 threshold, not
                // for either _8 total.
                if (threshold == 10000){
                    EventLogger.logSanitizedEvent(currentActivity, "LTV_revenue", params);
                }
                CacheStore.put(key, 0L);
            } else {
                CacheStore.put(key, totalAdValue);
            }
        }
    }

    /**
     * Divides micros by one million, e.g. 1,500,000 gives 1.5; a long argument is widened to
     * double.
     */
    public final double microsToAmount(double micros) {
        return new BigDecimal(micros / 1_000_000).doubleValue();
    }

    /**
     * The view is inflated on every call but added only when no child carrying viewTag exists, so
     * repeated calls leave a single placeholder.
     */
    public void addNoAdsPlaceholder(Activity activity, NativeAdView containerView) {
        View noAdsView = LayoutInflater.from(activity).inflate(R.layout.gpve_native_no_ads, null);
        noAdsView.setTag(viewTag);
        if (containerView != null) {
            // 檢查是否已添加
            if (containerView.findViewWithTag(viewTag) == null) {
                containerView.addView(noAdsView); // 只添加提示
            }
        }
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Reached on process start through ProcessLifecycleOwner; it currently does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    public void onAppBackground() {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on start as well as on resume, so an app-open show uses the most recently started or
        // resumed activity.
        resumedActivity = activity;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one stored in resumedActivity.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    /**
     * Checks run in order and the first match returns false: click limit, then free or annual
     * subscription, review time, test mode, then shielded country.
     */
    public boolean canShowAds() {
        if (clickCount >= clickLimit) {
            return false;
        }

        if (SubscriptionStore.getInstance(AppContext.getApplication()).isSubsFree()
                || SubscriptionStore.getInstance(AppContext.application).isSubsAnnual()) {
            return false;
        }
        if (GpveControllerModel.isReviewTime()) {
            return false;
        }
        if (GpveControllerModel.isTestGpve()){
            return false;
        }

        return !MediaUtils.isShieldedCountry();
    }

    /**
     * Loads an app-open ad into appOpenAd when consent allows and none is ready. The request uses
     * the application context and portrait orientation. A failure is only logged and leaves
     * appOpenAd as it was.
     */
    public void loadAppOpenAd(GpveAdBean bean) {

        if (!UserMessagingPlatform.getConsentInformation(currentActivity).canRequestAds()) {
            return;
        }

        // Do not load ad if there is an unused ad.
        if (isAppOpenReady()) {

            // When canShowAds is false, isAppOpenReady is false too, so a load still goes ahead.
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(TAG, "Ad Data "+bean.getAdsId());
                        appOpenAd = ad;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "Ad onAppOpenAdFailedToLoad: " + loadAdError.getMessage());
                        Log.d(TAG, "Ad Data "+bean.getAdsId());


                    }
                };
        AdRequest request = requestBuilder.build();

        AppOpenAd.load(
                AppContext.getApplication(), bean.getAdsId(), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    /**
     * Returns true whenever the reporter's key set is ready, even if it holds no ad_data key. When
     * ad_data is present and non-empty, its Base64 value is decoded and stored under adDataJson
     * for resolveAdBean.
     */
    public boolean restoreAdData() {
        RemoteLtvReporter reporter = RemoteLtvReporter.getInstance(currentActivity);
        Set<String> mKeysIfReady = reporter.getKeysIfReady();
        FirebaseRemoteConfig configIfReady = reporter.getConfigIfReady();
        if (mKeysIfReady!=null){
            for (String key : mKeysIfReady) {
                if (TextUtils.equals(key, "ad_data")) {
                    String encoded = configIfReady.getString(key);
                    if (!TextUtils.isEmpty(encoded)) {
                        byte[] decode = Base64.decode(encoded, Base64.DEFAULT);
                        // Decoded with the platform default charset.
                        String adData = new String(decode);
                        CacheStore.put("adDataJson", adData);

                    }
                }
            }
            return true;
        }
        return false;

    }



    /**
     * Adaptive banner width in dp is the pixel width divided by density, truncated, e.g. 1080 px
     * at 2.75 gives 392.
     */
    public final AdSize getAdSize(Activity activity, Context mContext) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    /**
     * Returns the cached ad for the title, or returns null after starting a load so a later call
     * can find one.
     */
    public RewardedAd getRewardedAd(GpveAdBean bean) {
        RewardedAd mRewardedAd = rewardedAds.get(bean.getAdsTitle());
        if (mRewardedAd == null) {
            loadRewarded(bean);
            return null;
        } else {
            Log.d(TAG, "Get rewardedAd id: " + bean.getAdsTitle());
            return mRewardedAd;
        }
    }

    /**
     * Returns the first configured entry whose name contains key as a substring, so a short key
     * can match a longer name. It falls back to (defaultAdId, key, type) when there is no cached JSON, the
     * JSON fails to parse, the parsed bean is null, or that type's list is empty. It returns null
     * when the list is non-empty but nothing matches, or when type is TYPE_BANNER or any value
     * other than 1 to 4.
     */
    public GpveAdBean resolveAdBean(String defaultAdId, String key,int type) {


        // The JSON is parsed on every call; nothing parsed is kept between calls.
        String adDataJson = (String) CacheStore.get("adDataJson");

        GpveAdBean adData = null;
        if (adDataJson != null) {
            try {
                GpveAdBaseBean baseBean = GsonUtils.fromJson(adDataJson, GpveAdBaseBean.class);
                    switch (type) {
                        case TYPE_NATIVE:
                            if (baseBean != null && !baseBean.getNativeDataList().isEmpty()) {
                                for (GpveAdBaseBean.Native aNative : baseBean.getNativeDataList()) {
                                    // Matching by contains means a key shared by several names
                                    // picks whichever comes first in the list.
                                    if (aNative.getName().contains(key)) {
                                        adData = new GpveAdBean(aNative.getId(), aNative.getName(),aNative.getStyle());
                                        break;
                                    }
                                }
                            } else {
                                adData = new GpveAdBean(defaultAdId, key,type);
                            }
                            break;
                        case TYPE_INTERSTITIAL:
                            if (baseBean != null &&  !baseBean.getInsertDataList().isEmpty()) {
                                for (GpveAdBaseBean.Insert anInsert : baseBean.getInsertDataList()) {
                                    if (anInsert.getName().contains(key)) {
                                        adData = new GpveAdBean(anInsert.getId(), anInsert.getName(),anInsert.getStyle());
                                        break;
                                    }
                                }
                            }else {
                                adData = new GpveAdBean(defaultAdId, key,type);
                            }
                            break;
                        case TYPE_REWARDED:
                            if (baseBean != null && !baseBean.getRewardedDataList().isEmpty()) {
                                for (GpveAdBaseBean.Rewarded aRewarded : baseBean.getRewardedDataList()) {
                                    if (aRewarded.getName().contains(key)) {
                                        adData = new GpveAdBean(aRewarded.getId(), aRewarded.getName(),aRewarded.getStyle());
                                        break;
                                    }
                                }
                            }else {
                                adData = new GpveAdBean(defaultAdId, key,type);
                            }
                            break;
                        case TYPE_OPEN:
                            if (baseBean != null && !baseBean.getOpenDataList().isEmpty()) {
                                for (GpveAdBaseBean.Open anOpen : baseBean.getOpenDataList()) {
                                    if (anOpen.getName().contains(key)) {
                                        adData = new GpveAdBean(anOpen.getId(), anOpen.getName(),anOpen.getStyle());
                                        break;
                                    }
                                }
                        } else {
                            adData = new GpveAdBean(defaultAdId, key,type);
                        }
                        break;
                    }

            } catch (JsonSyntaxException e) {
                // Malformed JSON falls back to the caller's default ad id.
                adData = new GpveAdBean(defaultAdId, key,type);
            }
        } else {
            adData = new GpveAdBean(defaultAdId, key,type);
        }

        return adData;

    }


}
