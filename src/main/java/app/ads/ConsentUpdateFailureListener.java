package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.consent.ConsentCallback;

/**
 * Consent information could not be updated: goes on all the same, so ads still start.
 */
public class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentCallback callback;

    public ConsentUpdateFailureListener(ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("ASD", "consent update failed: " + formError.getMessage());
        callback.onConsentFormDismissed(formError);
    }
}
