package app.archive;

import java.util.Arrays;
import java.util.zip.ZipEntry;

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
     * Copies at most up to target. Returns -1 while still short, the count copied once target is
     * reached, or 0 if target was already reached.
     */
    public final int fillTo(int target, byte[] source, int offset, int length) {
        if (this.bufferedCount < target) {
            int min = Math.min(length, target - this.bufferedCount);
            System.arraycopy(source, offset, this.buffer, this.bufferedCount, min);
            this.bufferedCount += min;
            return this.bufferedCount < target ? -1 : min;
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

    public final int consume(byte[] source, int offset, int count) {
        // Returns -1 until at least LOCHDR (30) bytes are buffered, since the signature and lengths
        // live in those fixed bytes.
        int fixedCopied = fillTo(ZipEntry.LOCHDR, source, offset, count);
        if (fixedCopied == -1) {
            return -1;
        }
        // The signature is parsed only once per header; reset() sets it back to -1.
        if (this.headerSignature == -1) {
            this.headerSignature = ZipHelper.readLongLE(this.buffer, 0);
            // Local file header signature "PK\3\4".
            if (this.headerSignature == ZipEntry.LOCSIG) {
                this.invalidSignature = false;
                this.compressedSize = ZipHelper.readLongLE(this.buffer, ZipEntry.LOCSIZ);
                this.compressionMethod = ZipHelper.readUnsignedShortLE(this.buffer, ZipEntry.LOCHOW);
                this.nameLength = ZipHelper.readUnsignedShortLE(this.buffer, ZipEntry.LOCNAM);
                this.headerEnd = this.nameLength + ZipEntry.LOCHDR + ZipHelper.readUnsignedShortLE(this.buffer, ZipEntry.LOCEXT);
                if (this.buffer.length < this.headerEnd) {
                    int length = this.buffer.length;
                    while (length < this.headerEnd) {
                        length += length;
                    }
                    this.buffer = Arrays.copyOf(this.buffer, length);
                }
            } else {
                // With a bad signature headerEnd stays LOCHDR, so only the fixed part is consumed.
                this.invalidSignature = true;
            }
        }
        int restCopied = fillTo(this.headerEnd, source, offset + fixedCopied, count - fixedCopied);
        if (restCopied == -1) {
            return -1;
        }
        int consumed = fixedCopied + restCopied;
        if (!this.invalidSignature && this.entryName == null) {
            // Decodes the name with the platform default charset.
            this.entryName = new String(this.buffer, ZipEntry.LOCHDR, this.nameLength);
        }
        return consumed;
    }

    /**
     * headerEnd starts at LOCHDR so that buildEntry on fresh state waits for the fixed header.
     */
    public final void reset() {
        this.bufferedCount = 0;
        this.nameLength = -1;
        this.headerSignature = -1;
        this.invalidSignature = false;
        this.headerEnd = ZipEntry.LOCHDR;
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.entryName = null;
    }
}
