/*
 * Checks the Glide cache keys. The version key comes from the manifest versionCode and is cached
 * per process, and UiModeSignature combines the night-mode flag with that version key. Day and
 * night therefore differ both in equals and in their disk-cache bytes. setUp clears the version
 * cache so a key from an earlier test isn't reused.
 */
package app.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UiModeSignatureTest {

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        AppVersionSignatures.clearCache();
    }

    private static byte[] digest(Key key) throws Exception {
        // Feeds a key's disk-cache bytes into SHA-256, so two keys can be compared by what they
        // write to the cache and not only by equals.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void keysFollowTheAppVersionAndTheNightMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Key version = AppVersionSignatures.getVersionSignature(app);
        assertEquals(new ObjectKey("110"), version); // the manifest's versionCode
        // A second call returns the same instance, showing the version key is cached.
        assertSame(version, AppVersionSignatures.getVersionSignature(app));
        Key day = UiModeSignature.createForContext(app);
        // The test configuration is not in night mode, so the key built from the context carries
        // UI_MODE_NIGHT_NO.
        assertEquals(new UiModeSignature(Configuration.UI_MODE_NIGHT_NO, version), day);
        Key night = new UiModeSignature(Configuration.UI_MODE_NIGHT_YES, version);
        assertFalse(day.equals(night));
        // Different digests mean day and night images land in separate disk-cache entries.
        assertFalse(Arrays.equals(digest(day), digest(night)));
    }
}
