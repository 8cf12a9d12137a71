package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.quavotix.appupdate.software.updateallapps.ConsentHelper;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

/**
 * Consent is settled (form closed, not needed, or the update failed): the splash starts the ads SDK.
 */
public class ConsentCallback implements ConsentHelper.Callback, ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        activity.initAds();
    }
}
