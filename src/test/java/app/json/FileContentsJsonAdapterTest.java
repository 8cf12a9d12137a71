/*
 * Exercises FileContentsJsonAdapter reading one JSON object through the platform JsonReader into a
 * FileResource. Known fields fill filename and contents, and unknown fields are skipped, including
 * a nested object such as size. Missing required fields are all reported together in one
 * IllegalStateException.
 */
package app.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import model.FileResource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileContentsJsonAdapterTest {

    @Test
    public void readsAnEntryAndSkipsUnknownFields() throws Exception {
        // The contents string becomes the byte array compared below, and the size object before
        // filename must be skipped whole for filename to be read.
        FileResource file = read("{\"contents\":\"aGVsbG8=\",\"size\":{\"n\":5},\"filename\":\"a.txt\"}");
        assertEquals("a.txt", file.filename);
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), file.contents);
    }

    @Test
    public void namesEveryMissingField() {
        // With both fields absent, the message names filename before contents; with filename
        // present, only contents is left to report.
        assertEquals("Missing required properties: filename contents",
                assertThrows(IllegalStateException.class, () -> read("{}")).getMessage());
        assertEquals("Missing required properties: contents",
                assertThrows(IllegalStateException.class, () -> read("{\"filename\":\"a\"}")).getMessage());
    }

    private static FileResource read(String json) throws Exception {
        return (FileResource) FileContentsJsonAdapter.INSTANCE.read(new JsonReader(new StringReader(json)));
    }
}
