/*
 * Reads a ZIP archive sequentially from a plain stream: nextEntry parses the next local file
 * header through ZipHeaderParser, and read then returns only that entry's stored bytes, counted
 * down in remainingBytes. Callers alternate nextEntry with reads; nextEntry first drains any
 * unread bytes of the previous entry. A truncated stream sets endReached and a header reported as
 * end of archive sets finished; after either, nextEntry returns a placeholder entry with a null
 * name and size -1.
 */
package app.archive;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;

public final class ZipEntryInputStream extends FilterInputStream {
    public final ZipHeaderParser headerParser = new ZipHeaderParser();
    public byte[] buffer = new byte[4096];
    public long remainingBytes;
    public boolean endReached = false;
    public boolean finished = false;

    public ZipEntryInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Reads again while a read returns less than requested. When the stream ends first, the bytes
     * obtained are passed to the parser, so buildEntry then reports a partial header.
     */
    public final boolean fillBuffer(int length) throws IOException {
        int readUpTo = readUpTo(this.buffer, 0, length);
        if (readUpTo != length) {
            int read;
            while (readUpTo < length && (read = readUpTo(this.buffer, readUpTo, length - readUpTo)) > 0) {
                readUpTo += read;
            }
            if (readUpTo != length) {
                this.headerParser.consume(this.buffer, 0, readUpTo);
                return false;
            }
        }
        // The parser keeps its own copy of these bytes, so nextEntry can reuse buffer for the tail
        // after the fixed part.
        this.headerParser.consume(this.buffer, 0, length);
        return true;
    }

    public final int readUpTo(byte[] buffer, int offset, int length) throws IOException {
        // Mapping -1 to 0 lets fillBuffer treat end of stream as a short read that stops its loop.
        return Math.max(0, super.read(buffer, offset, length));
    }

    @Override
    public final int read() throws IOException {
        byte[] single = new byte[1];
        // Masking with 0xFF keeps byte values in 0 to 255, so a 0xFF byte is not confused with the
        // -1 end marker.
        return read(single, 0, 1) == 1 ? single[0] & 0xFF : -1;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    public final ZipEntryInfo nextEntry() throws IOException {
        if (this.remainingBytes > 0) {
            // Skip whatever is left of the current entry.
            do {
            } while (read(this.buffer, 0, this.buffer.length) != -1);
        }
        if (this.endReached || this.finished) {
            return new ZipEntryInfo(null, -1L, -1, false, false, null);
        }
        // LOCHDR is the fixed size of a local file header before the name and extra field.
        if (!fillBuffer(ZipEntry.LOCHDR)) {
            this.endReached = true;
            return this.headerParser.buildEntry();
        }
        // The parser has the fixed part here; this entry is used for its end-of-archive flag and
        // its size.
        ZipEntryInfo fixedPart = this.headerParser.buildEntry();
        if (fixedPart.isEndOfArchive) {
            this.finished = true;
            return fixedPart;
        }
        // The all-ones 32-bit size is rejected, because remainingBytes would otherwise be set from
        // it.
        if (fixedPart.size == 4294967295L) {
            throw new ChunkException("Files bigger than 4GiB are not supported.");
        }
        // headerEnd was set by the parser from the name and extra-field lengths; a name of 10 and
        // extra field of 4 give headerEnd 44 and tailLength 14.
        int tailLength = this.headerParser.headerEnd - ZipEntry.LOCHDR;
        // The buffer doubles until the tail fits: 4096 becomes 8192, then 16384 for a tailLength
        // of 10000.
        if (tailLength > this.buffer.length) {
            int length = this.buffer.length;
            do {
                length += length;
            } while (length < tailLength);
            this.buffer = Arrays.copyOf(this.buffer, length);
        }
        if (!fillBuffer(tailLength)) {
            this.endReached = true;
            return this.headerParser.buildEntry();
        }
        ZipEntryInfo entry = this.headerParser.buildEntry();
        // The size comes from the header's compressed-size field, so reads return the stored
        // bytes, not inflated data.
        this.remainingBytes = entry.size;
        return entry;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remainingBytes <= 0 || this.endReached) {
            return -1;
        }
        // The request is capped at remainingBytes so a read never runs into the next header: with
        // 100 bytes left and length 4096, at most 100 are read.
        int max = Math.max(0, super.read(buffer, offset, (int) Math.min(this.remainingBytes, length)));
        this.remainingBytes -= max;
        // A stream that ends inside an entry yields 0 once and sets endReached, so every later
        // read returns -1.
        if (max == 0) {
            this.endReached = true;
            return 0;
        }
        return max;
    }
}
