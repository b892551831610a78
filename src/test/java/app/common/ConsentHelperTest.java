/*
 * Checks which callbacks ConsentHelper reports in a Robolectric run: a consent request is expected
 * to end in granted, and the form, shown with consent information that cannot request ads, in
 * denied.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ConsentHelperTest {
    /**
     * Each callback appends its word, so the final string shows which ones fired and in what
     * order.
     */
    private String outcome = "";
    private final ConsentHelper.ConsentCallback callback = new ConsentHelper.ConsentCallback() {
        public void onConsentGranted() {
            outcome += "granted ";
        }

        public void onConsentDenied() {
            outcome += "denied ";
        }

        public void error(String s) {
            outcome += "error ";
        }
    };

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    @Test
    public void theConsentStateDecidesOnceTheFormIsDone() {
        Activity activity = Ui.host();
        ConsentHelper.requestConsent(activity, callback);
        // Runs any work the request posted to the main looper before the form step starts.
        ShadowLooper.idleMainLooper();
        ConsentHelper.showConsentForm(activity, callback, new ConsentInformation() {
            public boolean canRequestAds() {
                return false;
            }

            // Does nothing, so no update listener is ever called.
            public void requestConsentInfoUpdate(Activity a, ConsentRequestParameters p,
                                                 OnConsentInfoUpdateSuccessListener s, OnConsentInfoUpdateFailureListener f) {
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("granted denied ", outcome);
    }
}
