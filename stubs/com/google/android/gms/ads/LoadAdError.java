/*
 * Stand-in for the Google Mobile Ads SDK: the error a failed ad load reports (here: code 3, "No
 * fill.", or code 1 for an empty ad unit id).
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
