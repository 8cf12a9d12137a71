package com.quavotix.appupdate.software.updateallapps.Ads.AppopenAds;

import androidx.lifecycle.b_2;
import androidx.lifecycle.d_2;

import appopen.AppOpenManager;

import g1.g_2;

import g5.jb1;

public class AppOpenManager_LifecycleAdapter implements b_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(g_2 owner, d_2.b_2 event, boolean onAny, jb1 logger) {
        boolean hasLogger = logger != null;
        // Catch-all events are ignored. Only ON_START calls onStart.
        if (onAny) {
            return;
        }
        if (event == d_2.b_2.ON_START) {
            // With a logger present, the call goes through only when the logger accepts "onStart".
            if (!hasLogger || logger.b("onStart", 1)) {
                appOpenManager.onStart();
            }
        }
    }
}
