package com.quavotix.appupdate.software.updateallapps;

import android.app.Activity;

import l5.y_2;

import l7.c_2;

/**
 * Holds the activity and the consent information object taken from it once.
 */
public class ConsentHelper {
    public final Activity activity;
    public final c_2 consentInformation;

    public interface Callback {

    }

    public ConsentHelper(Activity activity) {
        this.activity = activity;
        // Fetched once at construction; callers read consent state through this field.
        this.consentInformation = y_2.a(activity).b();
    }
}
