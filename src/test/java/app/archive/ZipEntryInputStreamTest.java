package app.archive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipEntryInputStreamTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final byte[] FIRST = "first entry text".getBytes(StandardCharsets.UTF_8);
    /**
     * 5000 zero bytes, long enough that the 2000 cut lands inside this body.
     */
    private static final byte[] SECOND = new byte[5000];

    @Test
    public void readsEntriesAcrossChunkFilesToTheEndOfTheArchive() throws Exception {
        byte[] zip = storedZip();
        // Cuts fall inside the first header, inside the first entry's data and inside the second body.
        List<File> chunks = chunks(zip, 12, 50, 2000);

        ZipEntryInputStream in = new ZipEntryInputStream(
                new ConcatenatedFileInputStream(Collections.enumeration(chunks)));
        ZipEntryInfo first = in.nextEntry();
        assertEquals("a.txt", first.name);
        assertEquals(FIRST.length, first.size);
        assertFalse(first.isPartial);
        assertArrayEquals(FIRST, readAll(in));

        ZipEntryInfo dir = in.nextEntry();
        assertEquals("dir/", dir.name);
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.size);

        // The second body is left unread: nextEntry skips it.
        ZipEntryInfo second = in.nextEntry();
        assertEquals("dir/b.bin", second.name);
        assertEquals(SECOND.length, second.size);
        assertTrue(second.isStored());

        // The central directory follows the last entry.
        assertTrue(in.nextEntry().isEndOfArchive);
        // Past the end, nextEntry keeps returning an entry with size -1.
        assertEquals(-1, in.nextEntry().size);

        // SHA-256 of the whole archive, in URL-safe Base64 without padding.
        String expected = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(zip));
        assertEquals(expected, ZipHelper.computeSha256(chunks));
        // A reversed chunk order must hash differently, so computeSha256 follows list order.
        Collections.reverse(chunks);
        assertFalse(expected.equals(ZipHelper.computeSha256(chunks)));
    }

    @Test
    public void aHeaderCutShortIsReportedPartialAndEndsTheStream() throws Exception {
        byte[] zip = storedZip();
        // A local header is 30 fixed bytes plus the name, and the stored data follows. Here 30 + 5
        // + 16 = 51.
        int secondHeader = 30 + "a.txt".length() + FIRST.length;
        // Keeps 20 bytes of the second header, fewer than its 30 fixed bytes, with a chunk
        // boundary 3 bytes before it.
        List<File> chunks = chunks(Arrays.copyOf(zip, secondHeader + 20), secondHeader - 3);

        ZipEntryInputStream in = new ZipEntryInputStream(
                new ConcatenatedFileInputStream(Collections.enumeration(chunks)));
        assertEquals("a.txt", in.nextEntry().name);
        ZipEntryInfo cut = in.nextEntry();
        assertTrue(cut.isPartial);
        assertNull(cut.name);
        // The partial entry carries the raw header bytes read so far.
        assertArrayEquals(Arrays.copyOfRange(zip, secondHeader, secondHeader + 20), cut.headerBytes);
        // After a cut header the stream is finished: read returns -1 and nextEntry reports size
        // -1.
        assertEquals(-1, in.read(new byte[8]));
        assertEquals(-1, in.nextEntry().size);
    }

    @Test
    public void aHeaderOverThreeReadsAndByteReadsKeepTheEntriesInStep() throws Exception {
        byte[] zip = storedZip();
        // Cuts at 10 and 20 split the first 35-byte header over three chunks.
        ZipEntryInputStream in = new ZipEntryInputStream(
                new ConcatenatedFileInputStream(Collections.enumeration(chunks(zip, 10, 20))));
        ZipEntryInfo first = in.nextEntry();
        assertEquals("a.txt", first.name);
        assertFalse(first.isPartial);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b;
        // Single-byte reads must stop at the entry's end, not run into the next header.
        while ((b = in.read()) != -1) {
            out.write(b);
        }
        assertArrayEquals(FIRST, out.toByteArray());
        assertEquals("dir/", in.nextEntry().name);
    }

    private static byte[] storedZip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "a.txt", FIRST);
            put(zip, "dir/", new byte[0]);
            put(zip, "dir/b.bin", SECOND);
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws Exception {
        ZipEntry entry = new ZipEntry(name);
        // STORED keeps data uncompressed so offsets are predictable. It needs size and CRC set
        // before putNextEntry.
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(data.length);
        CRC32 crc = new CRC32();
        crc.update(data);
        entry.setCrc(crc.getValue());
        zip.putNextEntry(entry);
        zip.write(data);
        zip.closeEntry();
    }

    private List<File> chunks(byte[] data, int... cuts) throws Exception {
        List<File> files = new ArrayList<>();
        int from = 0;
        // n cuts give n + 1 files, and the last one runs to the end of the data.
        for (int i = 0; i <= cuts.length; i++) {
            int to = i < cuts.length ? cuts[i] : data.length;
            File file = folder.newFile("chunk" + i);
            Files.write(file.toPath(), Arrays.copyOfRange(data, from, to));
            files.add(file);
            from = to;
        }
        return files;
    }

    private static byte[] readAll(ZipEntryInputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[7];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
