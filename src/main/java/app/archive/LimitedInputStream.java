/*
 * Caps how many bytes can be read from a wrapped stream, reporting end of stream (-1) once the
 * budget in remaining is spent. Each read lowers remaining by the bytes it returns.
 */
package app.archive;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream wrapped;
    public long remaining;

    public LimitedInputStream(InputStream wrapped, long remaining) {
        this.wrapped = wrapped;
        this.remaining = remaining;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.wrapped.close();
        // Zeroing the budget makes any later read return -1 without touching the closed wrapped
        // stream.
        this.remaining = 0;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        this.remaining--;
        return this.wrapped.read();
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        // With len 8192 and 100 bytes remaining, only 100 are requested, so the budget is never
        // overrun.
        long min = Math.min(len, this.remaining);
        // (int) cast as remaining is capped by len.
        int read = this.wrapped.read(buffer, off, (int) min);
        if (read == -1) {
            return -1;
        }
        this.remaining -= read;
        return read;
    }
}
