package app.archive;

import java.util.Arrays;

/**
 * Accumulates a local file header across calls to consume until headerEnd bytes are buffered. It
 * grows its buffer when the name plus extra field exceed 4096 bytes.
 */
public final class ZipHeaderParser {
    public long compressedSize;
    public int compressionMethod;
    public String entryName;
    public int headerEnd;
    public int bufferedCount;
    public long headerSignature;
    public byte[] buffer = new byte[4096];
    public int nameLength;
    public boolean invalidSignature;

    public ZipHeaderParser() {
        reset();
    }

    /**
     * Copies at most up to target i. Returns -1 while still short, the count copied once i is
     * reached, or 0 if i was already reached.
     */
    public final int fillTo(int i, byte[] bArr, int i2, int i3) {
        int i4 = this.bufferedCount;
        if (i4 < i) {
            int min = Math.min(i3, i - i4);
            System.arraycopy(bArr, i2, this.buffer, this.bufferedCount, min);
            this.bufferedCount += min;
            return this.bufferedCount < i ? -1 : min;
        }
        return 0;
    }

    public final ZipEntryInfo buildEntry() {
        // A header that is still incomplete is returned marked partial, with the raw bytes so far,
        // and the parser is not reset.
        if (this.bufferedCount < this.headerEnd) {
            return new ZipEntryInfo(this.entryName, this.compressedSize, this.compressionMethod, true, this.invalidSignature, Arrays.copyOf(this.buffer, this.bufferedCount));
        }
        ZipEntryInfo zipEntryInfo = new ZipEntryInfo(this.entryName, this.compressedSize, this.compressionMethod, false, this.invalidSignature, Arrays.copyOf(this.buffer, this.headerEnd));
        reset();
        return zipEntryInfo;
    }

    public final int consume(byte[] bArr, int i, int i2) {
        // Returns -1 until at least 30 bytes are buffered, since the signature and lengths live in
        // those fixed bytes.
        int fillTo = fillTo(30, bArr, i, i2);
        if (fillTo == -1) {
            return -1;
        }
        // The signature is parsed only once per header; reset() sets it back to -1.
        if (this.headerSignature == -1) {
            this.headerSignature = ZipHelper.readLongLE(this.buffer, 0);
            // Local file header signature "PK\3\4".
            if (this.headerSignature == 67324752) {
                this.invalidSignature = false;
                // Offsets within the 30-byte header: 8 is method, 18 is compressed size, 26 is
                // name length, and 28 is extra field length.
                this.compressedSize = ZipHelper.readLongLE(this.buffer, 18);
                this.compressionMethod = ZipHelper.readUnsignedShortLE(this.buffer, 8);
                this.nameLength = ZipHelper.readUnsignedShortLE(this.buffer, 26);
                this.headerEnd = this.nameLength + 30 + ZipHelper.readUnsignedShortLE(this.buffer, 28);
                if (this.buffer.length < this.headerEnd) {
                    int length = this.buffer.length;
                    while (length < this.headerEnd) {
                        length += length;
                    }
                    this.buffer = Arrays.copyOf(this.buffer, length);
                }
            } else {
                // With a bad signature headerEnd stays 30, so only the fixed part is consumed.
                this.invalidSignature = true;
            }
        }
        int fillTo2 = fillTo(this.headerEnd, bArr, i + fillTo, i2 - fillTo);
        if (fillTo2 == -1) {
            return -1;
        }
        int consumed = fillTo + fillTo2;
        if (!this.invalidSignature && this.entryName == null) {
            // Decodes the name with the platform default charset.
            this.entryName = new String(this.buffer, 30, this.nameLength);
        }
        return consumed;
    }

    /**
     * headerEnd starts at 30 so that buildEntry on fresh state waits for the fixed header.
     */
    public final void reset() {
        this.bufferedCount = 0;
        this.nameLength = -1;
        this.headerSignature = -1;
        this.invalidSignature = false;
        this.headerEnd = 30;
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.entryName = null;
    }
}
