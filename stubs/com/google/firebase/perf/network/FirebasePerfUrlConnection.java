/*
 * Stand-in for Firebase Performance Monitoring's URL connection wrapper: it measures nothing and
 * hands the connection back unchanged.
 */
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {

    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
