/*
 * Fetches remote settings asynchronously and pushes the parsed results into process-wide stores.
 * The first ad entry's links and name go into GpveControllerModel and the ad list into CacheStore.
 * The shield-country list goes into GpveControllerModel for MediaUtils.isShieldedCountry, and a
 * currency rate into SubscriptionStore. One shared instance is created lazily by getInstance. A
 * failed request, or a response that does not parse, returns silently and leaves earlier stored
 * values in place.
 */
package app.common;

import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdsListBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdsShieldCountry;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveModel.GpveRateBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import core.AppContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

import storage.CacheStore;
import okhttp3.Call;
import throttle.ClickThrottle;
import http.HttpClient;
import app.purchase.SubscriptionStore;

public class RemoteConfig {
    public static RemoteConfig instance;
    public final String tag = "RemoteUtils";

    /**
     * The first, unlocked check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads from each creating one.
     */
    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Tries a generic Gson parse and reports false only on JsonSyntaxException; fetchAdsList uses
     * it as a guard before the typed parse.
     */
    public final boolean isValidJson(String content) {
        try {
            new Gson().fromJson(content, Object.class);
            return true;
        } catch (com.google.gson.JsonSyntaxException e) {
        }
        return false;
    }

    public void fetchAdsList() {
        HttpClient.getAsync(this.getClass().getSimpleName(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    boolean json = isValidJson(response);
                    if (!json) {
                        return;
                    }
                    Gson gson = new Gson();
                    GpveAdsListBean gpveAdsListBean = gson.fromJson(response, GpveAdsListBean.class);
                    List<GpveAdsListBean.Data> data = gpveAdsListBean.getData();
                    // Only the first entry's URL, icon and name are applied, each only when
                    // non-empty, so a blank field keeps the model's previous value. The whole list
                    // is then cached under the key "GpveAdsListBean".
                    if(data!=null&& data.size()>0){
                        String google_url = data.get(0).getGoogleUrl();
                        String icon_url = data.get(0).getIconUrl();
                        String apkName = data.get(0).getApkName();
                        if (!TextUtils.isEmpty(google_url)) {
                            GpveControllerModel.getInstanceGpve().derivativeUrl=google_url;
                        }
                        if (!TextUtils.isEmpty(icon_url)) {
                            GpveControllerModel.getInstanceGpve().setIconUrl(icon_url);
                        }
                        if (!TextUtils.isEmpty(apkName)) {
                            GpveControllerModel.getInstanceGpve().setApkName(apkName);
                        }
                        CacheStore.put("GpveAdsListBean", data);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public void fetchRemoteRate(String rateUrl) {
        // Allows at most one request per hour. The mark is written before the request is sent, so
        // a failed or empty response still blocks retries until the hour passes.
        boolean throttled = ClickThrottle.isThrottled(TimeUnit.HOURS, 1, "loadRemoteRate");
        if (throttled) {
            return;
        }
        ClickThrottle.mark("loadRemoteRate");

        HttpClient.getUrl(rateUrl, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

                new StringBuilder("获取汇率失败，onError: ").append(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null || response.isEmpty()) {
                    return;
                }
                String decrypt;
                try {
                    // The body is Base64 text. The decoded bytes become a String in the platform
                    // default charset, and input that cannot be decoded ends the callback.
                    decrypt = new String(Base64.decode(response.getBytes(), Base64.DEFAULT));
                } catch (Exception e) {
                    return;
                }
                "remote rate: ".concat(decrypt);
                GpveRateBean data = GsonUtils.fromJson(decrypt, GpveRateBean.class);
                if (data == null || data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                // Only the first rate entry is used; its currency and value are stored in
                // SubscriptionStore through the application context.
                double valueNum = data.getData().get(0).getValueNum();
                SubscriptionStore.getInstance(AppContext.getContext()).setPriceCode(data.getData().get(0).getCurrency(),valueNum);
            }
        });
    }


    public void fetchShieldCountries() {
        HttpClient.getWithParams("com.game.deepsea.restore.utility", "G_GooglePlay_Restore", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    // The stored list replaces the previous one, and a response whose data is null
                    // stores null, which makes isShieldedCountry return false.
                    GpveAdsShieldCountry adsShieldCountry = gson.fromJson(response, GpveAdsShieldCountry.class);
                    if (adsShieldCountry != null) {
                        GpveControllerModel.getInstanceGpve().setAdsShieldBean(adsShieldCountry.getData());
                    }
                } catch (Exception e) {

                }
            }
        });
    }


}
