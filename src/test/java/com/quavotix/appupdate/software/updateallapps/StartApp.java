package com.quavotix.appupdate.software.updateallapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import standin.DownloadCounterServer;
import store.StoreServer;

/**
 * The start (README): runs the app as a phone's launcher does, from the launcher activity, with the
 * stand-in servers and the remote config file, and prints each screen it reaches with its visible
 * text. Not part of the test suite; run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 picks a free port; url() reports it.
        DownloadCounterServer counter = new DownloadCounterServer(0);
        // The app posts its download count to this URL.
        System.setProperty("downloadcount.url", counter.url());
        // The path is relative to the working directory the run starts in.
        HttpServer store = StoreServer.start(0, Paths.get("stubs/store/store-apps.txt"));
        System.setProperty("store.url", StoreServer.storeUrl(store));
        // The manifest's provider that starts the process lifecycle (Robolectric starts no providers).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // A config passed with -Dremote.config takes precedence over the bundled one.
        if (System.getProperty("remote.config") == null) {
            System.setProperty("remote.config", "stubs/remote-config.properties");
        }
        // The same action, category and component a launcher uses.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.quavotix.appupdate.software.updateallapps", SplashActivity.class.getName());
        Activity screen = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // At most 10 screens, so a chain of screens that keep starting each other cannot loop
        // forever.
        for (int i = 0; i < 10 && screen != null; i++) {
            // Lets the splash delay and the remote config fetch pass.
            Thread.sleep(300);
            // Moves the virtual clock 4 s ahead on each pass, past the splash delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            print(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An implicit intent has no class to build, so the walk stops as it does with no
            // intent.
            if (next == null || next.getComponent() == null) {
                System.out.println("-- waits for the user here");
                break;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        // Counts the posts made for this package during the whole run.
        System.out.println("download count posts: " + counter.count("com.quavotix.appupdate.software.updateallapps"));
        counter.stop();
        store.stop(0);
    }

    private static void print(Activity screen) {
        StringBuilder text = new StringBuilder();
        collect(screen.getWindow().getDecorView(), text);
        System.out.println("== " + screen.getClass().getSimpleName() + ":" + text);
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
