/*
 * Holds an activity together with the consent information that the User Messaging Platform returns
 * for it, so consent checks and requests can share one object.
 */
package com.quavotix.appupdate.software.updateallapps;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentHelper {
    public final Activity activity;
    public final ConsentInformation consentInformation;

    public interface Callback {

    }

    public ConsentHelper(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }
}
