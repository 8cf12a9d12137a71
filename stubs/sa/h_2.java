/*
 * Stand-in for the kotlinx main dispatcher loader: a is the main dispatcher, which runs blocks on
 * the Android main looper and has no immediate form.
 */
package sa;

import android.os.Handler;
import android.os.Looper;

import coroutines.core.g0_2;

public final class h_2 {
    public static final g0_2 a = new g0_2() {
        @Override
        public g0_2 y() {
            throw new UnsupportedOperationException("The main dispatcher has no immediate form here");
        }

        @Override
        public void t(ca.f_2 context, Runnable block) {
            new Handler(Looper.getMainLooper()).post(block);
        }
    };
}
