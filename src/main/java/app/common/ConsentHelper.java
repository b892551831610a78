/*
 * Gathers user consent through Google's User Messaging Platform and reports the outcome to a
 * ConsentCallback. requestConsent first refreshes the consent information, then asks the platform
 * to load and show the form if one is required, and finally routes that result through
 * handleConsentStatus. showConsentForm runs only the last two steps, on a ConsentInformation the
 * caller already holds.
 */
package app.common;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentHelper {

    public interface ConsentCallback {
        void onConsentGranted();
        void onConsentDenied();
        void error(String s);
    }

    /**
     * A non-null formError triggers error, but the method does not stop there. The listener then
     * also receives onConsentGranted or onConsentDenied, depending on canRequestAds(), so
     * callbacks must cope with receiving both.
     */
    private static void handleConsentStatus(ConsentCallback listener, ConsentInformation consentInformation, FormError formError) {
        if (formError != null) {
            // Consent gathering failed.
            listener.error(formError.getMessage());
        }
        if (consentInformation.canRequestAds()) {
            // Consent has been gathered.
            listener.onConsentGranted();
        } else {
            listener.onConsentDenied();
        }
    }

    public static void reportFormError(ConsentCallback listener, FormError formError) {
        listener.error(formError.getMessage());

    }

    public static void requestConsent(Activity activity, ConsentCallback listener) {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // If this update fails, only error is called and neither granted nor denied follows, so a
        // caller waiting for a decision must treat error as the end of the flow.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // The consent information state was updated.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            formError -> {
                                handleConsentStatus(listener, consentInformation, formError);

                            });

                },
                requestConsentError -> {
                    // Handle the error.
                    listener.error(requestConsentError.getMessage());
                });
    }

    public static void showConsentForm(Activity activity, ConsentCallback listener,  ConsentInformation consentInformation){
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                formError -> {
                    handleConsentStatus(listener, consentInformation, formError);

                });

    }
}
