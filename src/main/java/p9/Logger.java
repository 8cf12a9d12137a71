/*
 * Writes messages under the FirebaseCrashlytics tag, with each level gated by canLog; w also has a
 * form that takes a Throwable. r and s are shared static instances.
 */
package p9;

import android.util.Log;

import m5.ma_2;

import q4.m_2;

import q5.a1_2;

public class Logger implements a1_2 {
    public static boolean o;
    public static int p;
    public static final m_2 q = new m_2();
    public static final Logger r = new Logger();
    public static final Logger s = new Logger("FirebaseCrashlytics");

    public Logger() {
    }

    /**
     * The tag argument is not stored, so every instance logs under FirebaseCrashlytics.
     */
    public Logger(String tag) {
    }

    /**
     * Levels Log.INFO and above always pass; lower ones need isLoggable. Example: canLog(Log.DEBUG)
     * follows the tag setting, canLog(Log.WARN) is always true.
     */
    public boolean canLog(int level) {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void d(String msg) {
        if (canLog(Log.DEBUG)) {
            // Passing a null Throwable logs the message on its own.
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void e(String msg) {
        if (canLog(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", msg, null);
        }
    }

    public void v(String msg) {
        if (canLog(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public void w(String msg) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, null);
        }
    }

    public void w(String message, Throwable cause) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, cause);
        }
    }

    @Override
    public Object zza_2() {
        // Ignores the logger's own state and returns whatever ma_2.p.zza().y() gives.
        return ma_2.p.zza().y();
    }
}
