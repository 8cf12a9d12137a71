package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.quavotix.appupdate.software.updateallapps.ConsentHelper;

import app.consent.ConsentCallback;

/**
 * Consent information updated: shows the consent form when one is required, then goes on.
 */
public class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentHelper consentHelper;
    public final ConsentCallback callback;

    public ConsentUpdateSuccessListener(ConsentHelper consentHelper, ConsentCallback callback) {
        this.consentHelper = consentHelper;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(consentHelper.activity, callback);
    }
}
