/*
 * Reads a sequence of files as one continuous stream, opening each file only when the previous one
 * is exhausted. The current field is null once every file has been read or the stream is closed,
 * and both read methods then return -1.
 */
package app.archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileInputStream extends InputStream {
    public InputStream current;
    public final Enumeration<File> files;

    public ConcatenatedFileInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        // Opening the first file here means a missing first file fails in the constructor rather
        // than on the first read.
        openNext();
    }

    public final void openNext() throws IOException {
        // Closing the finished file before opening the next keeps at most one file open at a time.
        if (this.current != null) {
            this.current.close();
        }
        this.current = this.files.hasMoreElements() ? new FileInputStream(this.files.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (this.current != null) {
            this.current.close();
            // Clearing current makes later reads return -1 instead of touching a closed stream.
            this.current = null;
        }
    }

    @Override
    public final int read() throws IOException {
        while (true) {
            if (this.current == null) {
                return -1;
            }
            int read = this.current.read();
            if (read != -1) {
                return read;
            }
            // Empty files are skipped: with files of 0 and 3 bytes, the first read gets -1 from
            // the empty file, advances, and returns the first byte of the second.
            openNext();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // This check comes first, so after the last file even invalid arguments return -1.
        if (this.current == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return 0;
        } else {
            // One call never spans two files: with 2 bytes left in the current file and length 10
            // it returns 2, and the next call reads from the following file.
            do {
                int read = this.current.read(buffer, offset, length);
                if (read > 0) {
                    return read;
                }
                openNext();
            } while (this.current != null);
            return -1;
        }
    }
}
