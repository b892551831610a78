/*
 * Data model for a promoted-app list: a data list whose entries each hold a store URL, an icon URL
 * and an apk name. There are only getters, so every field stays null unless filled from outside.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import java.util.List;

/**
 * Promoted-app list (RemoteConfig.fetchAdsList).
 */
public class GpveAdsListBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String googleUrl;
        private String iconUrl;
        private String apkName;

        public String getGoogleUrl() {
            return googleUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getApkName() {
            return apkName;
        }
    }
}
