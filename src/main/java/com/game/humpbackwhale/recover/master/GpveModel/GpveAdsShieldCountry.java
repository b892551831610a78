/*
 * Data model for a list of country entries, each holding one shieldCountry string; with only
 * getters, values come from whatever fills the private fields.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import java.util.List;

/**
 * Countries where no ads are shown (RemoteConfig.fetchShieldCountries).
 */
public class GpveAdsShieldCountry {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String shieldCountry;

        public String getShieldCountry() {
            return shieldCountry;
        }
    }
}
