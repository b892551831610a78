/*
 * Combines an app version key with the night-mode bits of the UI configuration into one Glide Key,
 * so resources cached in light and dark mode get separate entries. Digest, equality and hash all
 * depend on both parts.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeSignature implements Key {

    public final Key wrappedKey;
    public final int uiMode;

    public UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.wrappedKey = key;
    }

    @NonNull
    public static Key createForContext(@NonNull Context context) {
        Key versionSignature = AppVersionSignatures.getVersionSignature(context);
        // Masking keeps only the night bits: UI_MODE_NIGHT_YES (0x20) stays 0x20, while type bits
        // such as television are dropped.
        int currentMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(currentMode, versionSignature);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Wrapped key bytes go first, then the mode as four big-endian bytes, so night mode adds
        // 00 00 00 20 to the digest.
        this.wrappedKey.updateDiskCacheKey(messageDigest);
        ByteBuffer modeBuffer = ByteBuffer.allocate(4).putInt(this.uiMode);
        messageDigest.update(modeBuffer.array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UiModeSignature)) {
            return false;
        }
        UiModeSignature uiModeSignature = (UiModeSignature) o;
        // Both parts must match; the same version in the other mode is a different key.
        return this.uiMode == uiModeSignature.uiMode && this.wrappedKey.equals(uiModeSignature.wrappedKey);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.wrappedKey, this.uiMode);
    }
}
