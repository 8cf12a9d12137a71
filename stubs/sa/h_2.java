/*
 * Stand-in for the kotlinx main dispatcher loader: dispatcher is the main dispatcher, which runs blocks
 * on the Android main looper and has no immediate form.
 */
package sa;

import android.os.Handler;
import android.os.Looper;

import coroutines.core.MainCoroutineDispatcher;

public final class h_2 {
    public static final MainCoroutineDispatcher dispatcher = new MainCoroutineDispatcher() {
        @Override
        public MainCoroutineDispatcher getImmediate() {
            throw new UnsupportedOperationException("The main dispatcher has no immediate form here");
        }

        @Override
        public void dispatch(ca.f_2 context, Runnable block) {
            new Handler(Looper.getMainLooper()).post(block);
        }
    };
}
