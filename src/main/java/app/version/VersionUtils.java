package app.version;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the store's app page (the setting "store.url", default the store address of AppUpdateTask,
 * with the package name appended) when an app was last updated there.
 */
public class VersionUtils {

    // The first date written as e.g. "Mar 05, 2024" after the page's "Updated on" label.
    public static final Pattern UPDATED_ON = Pattern.compile("Updated on.*?([A-Z][a-z]{2} \\d{1,2}, \\d{4})", Pattern.DOTALL);

    /**
     * An app has an update to look at when the store has a page for it with an update date; an app
     * the store does not have, or a store that cannot be reached, is no update.
     */
    public static boolean isUpdateAvailable(String packageName) {
        return getUpdatedDate(packageName) != null;
    }

    /**
     * The store page's update date in the form "MMM dd, yyyy", or null when there is none.
     */
    public static String getUpdatedDate(String packageName) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("store.url", "https://play.google.com/store/apps/details?id=") + packageName).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                ByteArrayOutputStream page = new ByteArrayOutputStream();
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    page.write(buffer, 0, n);
                }
                in.close();
                Matcher matcher = UPDATED_ON.matcher(new String(page.toByteArray(), StandardCharsets.UTF_8));
                return matcher.find() ? matcher.group(1) : null;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("VersionUtils", e.toString());
            return null;
        }
    }
}
