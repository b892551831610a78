/*
 * Adds scan filters for media to the base settings: sets of photo and video types and a minimum
 * size in KB. Every setter raises changeGpve, and isChangeGpve and setChangeGpve let callers read
 * the flag and clear it once the change is applied.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import java.util.Set;

public class GpveVideoPhotoSettingBean extends GpveSettingBean {
    private long timeEndGpve;
    private long timeStartGpve;
    /**
     * The overridden isOnlyDisplayGpve and setOnlyDisplayGpve read and write this private field.
     * The parent's public field of the same name is not touched through them.
     */
    private boolean onlyDisplayGpve;
    private Set<String> photoTypeGpve;
    /**
     * 单位：KB
     */
    private int sizeKbGpve = GpveControllerModel.sizeKbGpve;
    /**
     * Like photoTypeGpve, this stays null until its setter is called, so readers must allow for
     * null.
     */
    private Set<String> videoTypeGpve;


    public Set<String> getPhotoTypeGpve() {
        return photoTypeGpve;
    }

    public int getSizeKbGpve() {
        return sizeKbGpve;
    }

    public Set<String> getVideoTypeGpve() {
        return videoTypeGpve;
    }

    public boolean isChangeGpve() {
        return changeGpve;
    }

    @Override
    public boolean isOnlyDisplayGpve() {
        return onlyDisplayGpve;
    }

    /**
     * This is the only way shown to reset the flag, which the setters raise back to true on each
     * change.
     */
    public void setChangeGpve(boolean change) {
        this.changeGpve = change;
    }

    @Override
    public void setOnlyDisplayGpve(boolean onlyDisplay) {
        changeGpve = true;
        this.onlyDisplayGpve = onlyDisplay;
    }

    public void setPhotoTypeGpve(Set<String> photoType) {
        changeGpve = true;
        this.photoTypeGpve = photoType;
    }

    public void setSizeKbGpve(int sizeKb) {
        changeGpve = true;
        this.sizeKbGpve = sizeKb;
    }

    public void setVideoTypeGpve(Set<String> videoType) {
        changeGpve = true;
        this.videoTypeGpve = videoType;
    }
}
