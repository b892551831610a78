package app.ads;

/**
 * Ad placements. The key is the placement's name: GpveAdsManager.resolveAdBean picks the remote
 * ad-config entry whose name contains it, and caches loaded ads under it.
 */
public enum AdPlacement {
    NATIVE_GPVE, INSERT_BACK_GPVE, INSERT_RECOVERY_GPVE, INSERT_RECOVERY_BIN_GPVE, INSERT_SET_GPVE, REWARDED_GPVE;

    public String getKey() {
        return name();
    }

    /** The app names no unit id of its own for a placement. */
    public String getAdUnitId() {
        return "";
    }
}
