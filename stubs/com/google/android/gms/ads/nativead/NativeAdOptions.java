// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads, not served): options of a native load (none here).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
