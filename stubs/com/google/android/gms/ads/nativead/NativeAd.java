// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served): a loaded native ad with no content. A paid-event listener set on it gets one paid event (0 micros).
package com.google.android.gms.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !destroyed) {
                listener.onPaidEvent(new AdValue(0, "USD", 0L));
            }
        });
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
