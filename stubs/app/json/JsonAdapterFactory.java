/*
 * Stand-in for the JSON adapter factory that FileContentsJsonAdapter belongs to: the Adapter
 * interface that reads one value from a JsonReader.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonAdapterFactory {
    public interface Adapter {

        Object read(JsonReader reader) throws IOException;
    }
}
