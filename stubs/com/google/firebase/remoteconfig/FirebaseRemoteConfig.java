/*
 * Stand-in for Firebase Remote Config, which is not served here. A fetch reads key=value lines from
 * the file that the system property "remote.config" names, off the main thread, and activates them;
 * it fails when the property is unset or the file unreadable. Missing keys read as "" and 0.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private volatile Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Every fetch reads the file again, so the minimum fetch interval changes nothing here. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches the values and activates them; the task's result tells whether any were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            String path = System.getProperty("remote.config");
            if (path == null) {
                throw new IOException("remote.config is not set");
            }
            Properties fetched = new Properties();
            try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                fetched.load(reader);
            }
            active = fetched;
            // True for any non-empty file, even unchanged; the SDK gives false when the fetched
            // values were already active.
            return !fetched.isEmpty();
        });
    }

    public String getString(String key) {
        return active.getProperty(key, "").trim();
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
