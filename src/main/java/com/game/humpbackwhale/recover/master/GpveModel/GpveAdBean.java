/*
 * Carries three values for one ad, all set by the constructor and each replaceable later through
 * its own setter. Nothing in the class checks them or relates them to each other.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

/**
 * Plain holder for one ad. toString labels the fields adsId, adsTitle and adsType as adId, adName
 * and adType.
 */
public class GpveAdBean {
    private String adsId;
    private  String adsTitle;
    private int adsType;

    /**
     * Arguments are stored as given, null strings included.
     */
    public GpveAdBean(String adsId, String adsTitle, int adsType) {
        this.adsId = adsId;
        this.adsTitle = adsTitle;
        this.adsType = adsType;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getAdsTitle() {
        return adsTitle;
    }

    public int getAdsType() {
        return adsType;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAdsTitle(String adsTitle) {
        this.adsTitle = adsTitle;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }


    /**
     * adsType is an int, yet it is printed inside quotes, for example adType='1'.
     */
    @Override
    public String toString() {
        return "AdData{" +
                "adId='" + adsId + '\'' +
                ", adName='" + adsTitle + '\'' +
                ", adType='" + adsType + '\'' +
                '}';
    }
}
