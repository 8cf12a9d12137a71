/*
 * Show-ad listener with no behaviour; its constructor ignores the manager passed in.
 */
package com.quavotix.appupdate.software.updateallapps.Ads;

public class NoOpShowAdListener implements MyApplication.OnShowAdCompleteListener {
    public NoOpShowAdListener(MyApplication.AppOpenAdManager appOpenAdManager) {

    }
}
