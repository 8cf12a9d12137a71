package app.archive;

import java.util.Arrays;
import java.util.zip.ZipEntry;

import text.Concat;

/**
 * Describes a single entry (file or directory) within a ZIP archive.
 */
public final class ZipEntryInfo {
    /**
     * The name of this entry within the ZIP, including all directory components separated by "/".
     */
    public String name;

    /**
     * The size of this entry.
     */
    public long size;

    /**
     * The method used to compress this entry; 0 (Deflater.STORED) means uncompressed.
     */
    public int compressionMethod;

    /**
     * Whether this entry is partial or not.
     */
    public boolean isPartial;

    /**
     * True if this is the end of archive entry.
     */
    public boolean isEndOfArchive;

    public byte[] headerBytes;

    public ZipEntryInfo(String name, long size, int compressionMethod, boolean isPartial,
                        boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    /**
     * True if this is a directory entry.
     */
    public final boolean isDirectory() {
        // A null name is treated as a non-directory instead of throwing.
        if (name == null) {
            return false;
        }
        return name.endsWith("/");
    }

    /**
     * True if this entry is stored uncompressed.
     */
    public final boolean isStored() {
        // Any method other than STORED, including unknown values, counts as compressed.
        return compressionMethod == ZipEntry.STORED;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZipEntryInfo) {
            ZipEntryInfo that = (ZipEntryInfo) o;
            String name = this.name;
            // A null name equals only another null name; headerBytes are compared by content, not
            // by reference.
            if ((name == null ? that.name == null : name.equals(that.name)) && size == that.size
                    && compressionMethod == that.compressionMethod && isPartial == that.isPartial
                    && isEndOfArchive == that.isEndOfArchive && Arrays.equals(headerBytes, that.headerBytes)) {
                return true;
            }
        }
        return false;
    }

    public ZipEntryInfo() {}

    @Override
    public int hashCode() {
        // Fields are folded with the prime 1000003, so equal instances per equals(), including
        // equal header arrays by content, always hash alike.
        int h = 1000003;
        h ^= name == null ? 0 : name.hashCode();
        h *= 1000003;
        // The long size is folded to an int by XOR-ing its high 32 bits into its low 32 bits.
        h ^= (int) (size ^ (size >>> 32));
        h *= 1000003;
        h ^= compressionMethod;
        h *= 1000003;
        // Booleans hash to 1231 for true and 1237 for false, matching Boolean.hashCode.
        h ^= isPartial ? 1231 : 1237;
        h *= 1000003;
        h ^= isEndOfArchive ? 1231 : 1237;
        h *= 1000003;
        h ^= Arrays.hashCode(headerBytes);
        return h;
    }

    @Override
    public String toString() {
        String headerBytesString = Arrays.toString(headerBytes);
        int nameLength = String.valueOf(name).length();
        int headerBytesLength = String.valueOf(headerBytesString).length();
        // Capacity is the name and header text lengths plus 126 for the fixed labels and numbers,
        // so the builder rarely grows; a null name counts as the four characters of "null".
        return Concat.finish(new StringBuilder(nameLength + 126 + headerBytesLength).append("ZipEntry{name=")
                .append(name).append(", size=").append(size).append(", compressionMethod=")
                .append(compressionMethod).append(", isPartial=").append(isPartial)
                .append(", isEndOfArchive=").append(isEndOfArchive), ", headerBytes=", headerBytesString, "}");
    }
}
