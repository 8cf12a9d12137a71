package com.quavotix.appupdate.software.updateallapps.Ads;

import androidx.lifecycle.d_2;

import g1.g_2;

import g5.jb1;

public class MyApplication_LifecycleAdapter implements androidx.lifecycle.b_2 {
    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void a(g_2 owner, d_2.b_2 event, boolean onAny, jb1 logger) {
        boolean hasLogger = logger != null;
        // Catch-all lifecycle events are ignored. Only ON_START reaches onMoveToForeground.
        if (onAny) {
            return;
        }
        if (event == d_2.b_2.ON_START) {
            // With a logger present, the call goes through only when the logger accepts this
            // method name.
            if (!hasLogger || logger.b("onMoveToForeground", 1)) {
                app.onMoveToForeground();
            }
        }
    }
}
