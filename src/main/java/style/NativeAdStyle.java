package style;

import android.graphics.drawable.ColorDrawable;

/**
 * Look of a native ad in {@link ads.NativeAdView}.
 */
public class NativeAdStyle {
    public ColorDrawable mainBackgroundColor;

    public static class Builder {
        public final NativeAdStyle style = new NativeAdStyle();
    }
}
