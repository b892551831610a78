/*
 * Holds the filter settings common to scans: a start and end time window and two on/off flags.
 * Every setter also raises changeGpve so that subclasses can tell a change was made.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import timeutil.TimeUtils;

public abstract class GpveSettingBean {
    public boolean appSwitchGpve = false;
    private long timeEndGpve;
    private long timeStartGpve;
    public boolean onlyDisplayGpve;
    /**
     * Set to true by every setter here. This class never clears it.
     */
    protected boolean changeGpve;

    public long getTimeEndGpve() {
        return timeEndGpve;
    }

    public long getTimeStartGpve() {
        return timeStartGpve;
    }

    public boolean isAppSwitchGpve() {
        return appSwitchGpve;
    }

    public boolean isOnlyDisplayGpve() {
        return onlyDisplayGpve;
    }

    public void setAppSwitchGpve(boolean appSwitch) {
        changeGpve = true;
        this.appSwitchGpve = appSwitch;
    }

    public void setOnlyDisplayGpve(boolean onlyDisplay) {
        changeGpve = true;
        this.onlyDisplayGpve = onlyDisplay;
    }

    public void setTimeEndGpve(long timeEnd) {
        changeGpve = true;
        this.timeEndGpve = timeEnd;
    }

    public void setTimeStartGpve(long timeStart) {
        changeGpve = true;
        this.timeStartGpve = timeStart;
    }

    // Default range covers the whole current day
    {
        // 86400000 ms is 24 hours, so the end is the last millisecond of the same day. For
        // example, a start of 0 gives an end of 86399999, which makes the window inclusive at both
        // ends.
        this.timeStartGpve = TimeUtils.getDayStart(System.currentTimeMillis());
        this.timeEndGpve = TimeUtils.getDayStart(System.currentTimeMillis()) + 86400000L - 1;
    }
}
