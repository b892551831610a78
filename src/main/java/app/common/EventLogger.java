/*
 * Sends analytics events to Firebase Analytics and purchase events to the Facebook app events
 * logger, and holds the event name constants used with them. Most Firebase helpers build a
 * one-entry Bundle from their arguments. sanitizeEventName maps characters outside letters, digits
 * and underscore to underscores; it is applied to the parameter name in both restore helpers and
 * to the event name in logSanitizedEvent. The restore helpers set the FLAVOR user property before
 * logging. logSanitizedEvent, both restore helpers and logFacebookPurchase swallow every
 * exception, while logEvent and logEventWithParams let failures reach the caller.
 */
package app.common;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.RegexUtils;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class EventLogger {
    /**
     * Sent to Firebase exactly as written, case included, when passed to logEvent or
     * logEventWithParams, since neither sanitizes names.
     */
    public static final String SUBSCRIPTION_EVENT = "subscription";
    public static final String VIP_CLOSE_EVENT = "vip_close";
    public static final String TRIAL_CLOSE_EVENT = "trial_close";
    public static final String VIP_SHOW_EVENT = "vip_show";
    public static final String TRIAL_SHOW_EVENT = "trial_show";
    public static final String PURCHASE_EVENT = "purchase";
    public static final String FILE_PURCHASE_EVENT = "file_purchase";
    public static final String VIDEO_PURCHASE_EVENT = "video_purchase";
    public static final String MAIN_CLICK_EVENT = "main_click";
    public static final String INIT_FCM_EVENT = "init_fcm";
    public static final String FCM_BACKGROUND_PUSH_EVENT = "fcm_background_push";
    public static final String FCM_FOREGROUND_PUSH_EVENT = "fcm_foreground_push";
    public static final String AD_SHOW_EVENT = "ad_show";

    public static final String AD_SUBS_EVENT = "ad_subs";
    public static final String AD_REPAIR_EVENT = "ad_repair";
    public static final String AD_THREE_DAY_EVENT = "ad_three_day";
    public static final String AD_MEDIA_RESTORE_EVENT = "ad_media_restore";
    public static final String AD_RIGHT_AWAY_PUR_EVENT = "ad_right_away_pur";
    public static final String AD_SCAN_EVENT = "ad_scan";
    public static final String AD_DOC_DETAIL_EVENT = "ad_doc_detail";
    public static final String AD_DOC_EVENT = "ad_doc";
    public static  final String AD_MEDIA_PRE_EVENT = "ad_media_pre";
    public static final String AD_TRIAL_EVENT = "ad_trial";
    public static final String AD_MAIN_EVENT = "ad_main";
    public static final String AD_SPLASH_EVENT = "ad_splash";

    public static final String MAIN_FAST_REFUND_EVENT = "main_fast_refund";
    public static final String MAIN_MANUAL_RECOVERY_EVENT = "main_manual_recovery";
    public static final String MAIN_SD_CARD_EVENT = "main_sd_card";
    public static final String MAIN_RATE_APP_EVENT = "main_rate_app";
    public static final String MAIN_DOCUMENT_APP_EVENT = "main_document_app";
    public static final String MAIN_FREE_VERSION_EVENT = "main_free_version";
    public static final String MAIN_PERSONAL_EVENT = "main_personal";
    public static final String MAIN_MEDIA_GALLERY_EVENT = "main_media_gallery";
    public static final String MAIN_RECYCLE_BIN_EVENT = "main_recycle_bin";
    public static final String ALL_SUBSCRIPTION_SUCCESS_EVENT = "all_subscription_success";
    public static final String ALL_IN_APP_PURCHASE_SUCCESS_EVENT = "all_in_app_purchase_success";
    public static final String ALL_PURCHASE_SUCCESS_EVENT = "all_purchase_success";
    public static final String CLICK_FREE_SUBSCRIPTION_BUTTON_EVENT = "click_free_subscription_button";
    public static final String CLICK_SUBSCRIBE_NOW_BUTTON_EVENT = "click_subscribe_now_button";
    public static final String CLICK_IN_APP_PURCHASE_BUTTON_EVENT = "click_in_app_purchase_button";
    public static final String AD_IMPRESSION_REVENUE_EVENT = "Ad_Impression_revenue";
    public static final String AD_IMPRESSION_REVENUE_8_EVENT = "Ad_Impression_revenue_8";
    public static final String TOTAL_ADS_REVENUE_001_EVENT = "Total_Ads_Revenue_001";
    public static final String TOTAL_ADS_REVENUE_002_EVENT = "Total_Ads_Revenue_002";
    public static final String TOTAL_ADS_REVENUE8_001_EVENT = "Total_Ads_Revenue8_001";
    public static final String TOTAL_ADS_REVENUE8_002_EVENT = "Total_Ads_Revenue8_002";
    public static final String PURCHASE_SEV_EVENT = "purchase_sev";
    public static final String LTV_REVENUE_EVENT = "LTV_revenue";
    public static final String FILE_RECOVERY_EVENT = "file_recovery";
    public static final String PAID_SUCCESS_EVENT = "paid_success";
    public static final String DETAIL_RECOVERY_EVENT = "detail_recovery";


    /**
     * Copies each entry as a string extra. A null map throws NullPointerException, while a null
     * value is simply stored under its key.
     */
    public static Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (String key : map.keySet()) {
            bundle.putString(key, map.get(key));
        }
        return bundle;
    }


    /**
     * The event name is also the name of its single parameter, whose value is
     * MediaUtils.getCountry().
     */
    public static void logEvent(Context context, String key) {
        // Nothing here catches exceptions, so a failure in MediaUtils.getCountry() or Firebase
        // propagates to the caller.
        Bundle bundle = new Bundle();
        bundle.putString(key, MediaUtils.getCountry());
        FirebaseAnalytics.getInstance(context).logEvent(key, bundle);

        MediaUtils.getCountry();
    }

    public static void logSanitizedEvent(Context context, String eventName, Bundle parameters) {
        try {
            // Only the event name is cleaned; parameter names inside the given Bundle reach
            // Firebase unchanged.
            String sanitizedEventName = sanitizeEventName(eventName);
            FirebaseAnalytics.getInstance(context).logEvent(sanitizedEventName, parameters);
        } catch (Exception e) {
        }
    }
    /**
     * The parameter name is value sanitized and the parameter value is the key argument. e.g.
     * value "scan-done" and key "ok" log event "scan-done" with parameter scan_done = "ok".
     */
    public static void logRestoreEvent(Context context, String value, String key) {
        try {
            //清洗 key
            String sanitizedKey = sanitizeEventName(value);
            String eventName = value; // eventName 也是 key

            Bundle bundle = new Bundle();
            bundle.putString(sanitizedKey, key);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Written on every call with the same fixed value, so repeated calls leave the
            // property unchanged.
            firebaseAnalytics.setUserProperty("FLAVOR", "G_GooglePlay_Restore");
            firebaseAnalytics.logEvent(eventName, bundle);

        } catch (Exception e) {
        }
    }
    /**
     * Logs event key unsanitized with one parameter named v1 sanitized and holding v2. e.g. key
     * "restore", v1 "file type" and v2 "jpg" give event restore with file_type = "jpg".
     */
    public static void logRestoreEventPair(Context context, String key, String v1, String v2) {
        try {


            // 清洗 eventName，结果未使用
            sanitizeEventName(key);

            // 清洗 key1
            Bundle bundle = new Bundle();
            bundle.putString(sanitizeEventName(v1), v2);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.setUserProperty("FLAVOR", "G_GooglePlay_Restore");
            firebaseAnalytics.logEvent(key, bundle);

        } catch (Exception e) {
        }
    }


    /**
     * Neither the event name nor the parameter names are sanitized, and exceptions from toBundle
     * or Firebase propagate.
     */
    public static void logEventWithParams(Context context, String eventName, Map<String, String> params) {
        Bundle bundle = toBundle(params);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);

    }


    /**
     * content is used as the Facebook event name and purchaseAmount as its value to sum. e.g.
     * content "vip" with contentType "subs" also sets fb_content to "vip:subs".
     */
    public static void logFacebookPurchase(Context ctx, String currency, Double purchaseAmount, String contentType, String content) {

        try {
            Bundle params = new Bundle();
            params.putString("fb_currency", currency);
            params.putString("fb_content_type", contentType);
            params.putString("fb_content", content + ":" + contentType);
            AppEventsLogger.newLogger(ctx).logEvent(content, purchaseAmount, params);
        } catch (Exception e) {
        }
    }

    public static String sanitizeEventName(String eventName) {

        // Every match is replaced, e.g. "file-recovery 2" becomes "file_recovery_2"; nothing is
        // truncated or checked against a length limit.
        return RegexUtils.getReplaceAll(eventName, "[^a-zA-Z0-9_]", "_");
    }
}
