/*
 * Stand-in for the JSON adapter factory that FileContentsJsonAdapter belongs to: its settings (strict
 * readers), and the Adapter interface that reads one value from a JsonReader.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

import config.JsonReaderSettings;

public final class JsonAdapterFactory {
    public static final JsonReaderSettings settings = new JsonReaderSettings(false);

    public interface Adapter {

        Object read(JsonReader reader) throws IOException;
    }
}
