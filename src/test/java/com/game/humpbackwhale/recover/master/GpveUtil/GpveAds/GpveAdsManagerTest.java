/*
 * Exercises GpveAdsManager from one host activity: interstitials put straight into its
 * interstitialAds map, app open ads set on its appOpenAd field, a banner added to a layout, and
 * revenue events folded into CacheStore totals. Each test resets through testing.Fresh, which
 * drops GpveAdsManager.instance. Some tests clear that field again to act as a restart, so the
 * manager must rebuild its limits from CacheStore. Fake ads capture the FullScreenContentCallback
 * the manager installs; the test then fires clicks or show failures itself and idles the main
 * looper so the manager can react.
 */
package com.game.humpbackwhale.recover.master.GpveUtil.GpveAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LanguageUtils;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdsShieldCountry;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdPlacement;
import storage.CacheStore;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class GpveAdsManagerTest {
    private Activity host;
    /**
     * getAdsTitle() of this bean, INSERT_BACK_GPVE, is the key the interstitials are stored under,
     * and its type marks it as an interstitial.
     */
    private final GpveAdBean back = new GpveAdBean("unit", "INSERT_BACK_GPVE", GpveAdsManager.TYPE_INTERSTITIAL);

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        host = Ui.host();
    }

    /** Shows a loaded interstitial and clicks it; false when the manager does not show it. */
    private boolean showAndClick() {
        // A new ad goes under the bean's title on every call, so each attempt has a loaded ad.
        // When showInterstitial refuses, nothing is clicked and false comes back.
        FullScreenContentCallback[] shown = new FullScreenContentCallback[1];
        GpveAdsManager manager = GpveAdsManager.getInstance(host);
        manager.interstitialAds.put(back.getAdsTitle(), new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown[0] = callback;
                // Passing the callback on keeps the ad's own handling, so the ad behaves as a real
                // one apart from the capture.
                super.setFullScreenContentCallback(callback);
            }
        });
        if (!manager.showInterstitial(back, null)) return false;
        shown[0].onAdClicked();
        // Lets the manager's reaction to the click run before the next attempt, so each click is
        // counted toward the limit.
        ShadowLooper.idleMainLooper();
        return true;
    }

    @Test
    public void fiveClicksStopTheAdsForTwelveHours() {
        // Five shown-and-clicked interstitials reach the limit, and the sixth is refused.
        for (int i = 0; i < 5; i++) {
            assertTrue(showAndClick());
        }
        assertFalse(showAndClick());
        GpveAdsManager.instance = null; // the app starts again within the 12 hours
        // Still refused after a restart, so the block must be read back from storage, not only
        // held in memory.
        assertFalse(showAndClick());
        // Moving the stored time back 13 hours (13 × 3,600,000 ms = 46,800,000 ms) puts it past
        // the 12-hour block, so a new manager shows ads again.
        CacheStore.put(GpveControllerModel.adTimeMillisGpve, System.currentTimeMillis() - 13 * 3600_000L);
        GpveAdsManager.instance = null;
        assertTrue(showAndClick());
    }

    @Test
    public void remoteConfigDefaultsStandAndShieldedCountriesGetNoAds() {
        GpveAdsManager manager = GpveAdsManager.getInstance(host);
        // With no remote config stored, restoreAdData returns false and resolveAdBean keeps the id
        // it was given ("fallback"); ads are allowed by default.
        assertFalse(manager.restoreAdData());
        assertEquals("fallback", manager.resolveAdBean("fallback", "NATIVE_GPVE", GpveAdsManager.TYPE_NATIVE).getAdsId());
        assertTrue(manager.canShowAds());
        // The shield list holds the device's own country in lower case, so this device becomes
        // shielded and showInterstitial refuses.
        String json = "{\"data\":[{\"shieldCountry\":\"" + LanguageUtils.getSystemLanguage().getCountry().toLowerCase() + "\"}]}";
        GpveControllerModel.getInstanceGpve().setAdsShieldBean(new Gson().fromJson(json, GpveAdsShieldCountry.class).getData());
        assertFalse(showAndClick());
    }

    @Test
    public void appOpenAndBannerShowAndPaidEventsAddUp() {
        GpveAdsManager manager = GpveAdsManager.getInstance(host);
        GpveAdBean open = new GpveAdBean("unit", "OPEN", GpveAdsManager.TYPE_OPEN);
        StringBuilder seen = new StringBuilder();
        GpveAdsManager.AppOpenCallback callback = new GpveAdsManager.AppOpenCallback() {
            public void onDismissed() {
                seen.append("dismissed");
            }

            public void onShown() {
                seen.append("shown ");
            }
        };
        // The first call finds no ad, loads one and calls neither callback; the second call shows
        // the loaded ad, which fires shown and then dismissed.
        manager.showAppOpenAd(open, callback); // none ready: it only loads one
        ShadowLooper.idleMainLooper();
        assertEquals("", seen.toString());
        manager.showAppOpenAd(open, callback);
        ShadowLooper.idleMainLooper();
        assertEquals("shown dismissed", seen.toString());
        assertTrue(manager.isAppOpenReady()); // the next one loaded after the dismissal

        LinearLayout slot = new LinearLayout(host);
        // The banner is added as the slot's first child, an AdView.
        manager.addBannerAd(host, host, slot, AdPlacement.NATIVE_GPVE);
        assertTrue(slot.getChildAt(0) instanceof AdView);

        // Each event is 6000 micros. The first brings totalAdValue to 6000, under the 10000-micro
        // (0.01) threshold. The second brings it to 12000, which is at least 10000, so it is
        // reported and reset to 0, while totalAdValue002 keeps the full 12000.
        manager.reportAdRevenue(new AdValue(0, "USD", 6000), "BANNER");
        manager.reportAdRevenue(new AdValue(0, "USD", 6000), "BANNER");
        assertEquals(0L, (long) CacheStore.get("totalAdValue", -1L)); // 0.01 reached: reported, restarted
        assertEquals(12000L, (long) CacheStore.get("totalAdValue002", -1L));
        assertEquals(12000L, (long) CacheStore.get("totalAdValue_8", -1L)); // 80% of it is still under 0.01
    }

    /** An ad that fails to show lets its caller go on and is replaced; the app open ad shows on the front screen. */
    @Test
    public void anAdThatFailsToShowLetsTheCallerGoOnAndIsReplaced() {
        // The fake interstitial fails as soon as it is shown. showInterstitial still returns true,
        // and the caller gets onDismissed but never onShown, so it is not left waiting.
        GpveAdsManager manager = GpveAdsManager.getInstance(host);
        Activity[] shownOn = new Activity[1];
        FullScreenContentCallback[] callbacks = new FullScreenContentCallback[2];
        InterstitialAd interstitial = new InterstitialAd() {
            // Unlike the fake in showAndClick, this one does not pass the callback on; the test
            // only needs it to fire the failure.
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callbacks[0] = callback;
            }

            public void show(Activity activity) {
                callbacks[0].onAdFailedToShowFullScreenContent(new AdError(0, "no fill", ""));
            }
        };
        manager.interstitialAds.put(back.getAdsTitle(), interstitial);
        StringBuilder seen = new StringBuilder();
        assertTrue(manager.showInterstitial(back, new GpveAdsManager.InterstitialCallback() {
            public void onShown() {
                seen.append("shown ");
            }

            public void onDismissed(InterstitialAd ad) {
                seen.append("dismissed ");
            }
        }));
        ShadowLooper.idleMainLooper();
        assertEquals("dismissed ", seen.toString());
        assertNotSame(interstitial, manager.interstitialAds.get(back.getAdsTitle())); // another loaded

        // Two activities are built and the first is destroyed, so the one built last is still
        // alive. The app open ad's show must receive that activity.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        first.pause().stop().destroy();
        AppOpenAd open = new AppOpenAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callbacks[1] = callback;
            }

            public void show(Activity activity) {
                shownOn[0] = activity;
                callbacks[1].onAdFailedToShowFullScreenContent(new AdError(0, "no fill", ""));
            }
        };
        // Set directly so showAppOpenAd finds an ad ready instead of loading one.
        manager.appOpenAd = open;
        manager.showAppOpenAd(new GpveAdBean("unit", "OPEN", GpveAdsManager.TYPE_OPEN), new GpveAdsManager.AppOpenCallback() {
            public void onDismissed() {
                seen.append("open dismissed");
            }

            public void onShown() {
                seen.append("open shown");
            }
        });
        ShadowLooper.idleMainLooper();
        assertSame(front, shownOn[0]);
        assertEquals("dismissed open dismissed", seen.toString());
        // After the failed show, a new app open ad is loaded and replaces the one that failed.
        assertTrue(manager.isAppOpenReady());
        assertNotSame(open, manager.appOpenAd);
    }
}
