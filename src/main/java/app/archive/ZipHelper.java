/*
 * Collects static helpers and a shared instance that also serves as an EventLogger and
 * ServiceSource. It hashes a list of files with SHA-256, keeps one lazily created ChunkManager,
 * normalizes small lists, reads little-endian values for ZipHeaderParser, and classifies integer
 * method codes in sets.
 */
package app.archive;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import analytics.EventLogger;
import common.ThrowableHelper;
import config.ConfigHolder;
import config.ConfigHolders;
import config.ServiceSource;
import lists.EmptyList;
import shared.EmptyIterable;
import shared.EmptyIterator;
import shared.FlagValues;
import util.NullChecks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ZipHelper implements EventLogger, ServiceSource {
    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new EmptyIterable();
    public static ChunkManager instance;
    public static final ZipHelper sharedInstance = new ZipHelper();

    public static String computeSha256(List list) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        // Files are hashed in list order into one digest, so reordering the list changes the
        // result; an empty list yields the digest of no input.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FileInputStream fileInputStream = new FileInputStream((File) it.next());
            try {
                int read;
                do {
                    read = fileInputStream.read(buffer);
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable failure) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeFailure) {
                    // A failure while closing is attached to the read failure as suppressed, so
                    // the read failure is the one rethrown.
                    ThrowableHelper.INSTANCE.addSuppressed(failure, closeFailure);
                }
                throw failure;
            }
            fileInputStream.close();
        }
        // One unpadded URL-safe line.
        return Base64.encodeToString(messageDigest.digest(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static synchronized ChunkManager getInstance(Context context) {
        ChunkManager chunkManager;
        synchronized (ZipHelper.class) {
            if (instance == null) {
                // The first caller's context decides the instance; the application context is kept
                // when available, so the singleton does not hold the passed context itself.
                Context applicationContext = context.getApplicationContext();
                instance = new ChunkManager(new AppContext(applicationContext != null ? applicationContext : context));
            }
            chunkManager = instance;
        }
        return chunkManager;
    }

    public static final List toImmutableList(List list) {
        int size = list.size();
        // Size 0 gives EmptyList.INSTANCE and size 1 a singleton list; a list of two or more comes
        // back as the same object.
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            list = Collections.singletonList(list.get(0));
            NullChecks.checkExpressionValue(list, "singletonList(element)");
            return list;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // The event is dropped; at most a debug line is written under that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public Object getService() {
        ConfigHolder holder = ConfigHolders.DEFAULT;
        // Returns the current value from FlagValues.INSTANCE; holder is not read.
        return FlagValues.INSTANCE.get().value();
    }

    /** Reads an unsigned little-endian 32-bit value. */
    public static long readLongLE(byte[] bytes, int offset) {
        int low = readUnsignedShortLE(bytes, offset);
        // Bytes 01 02 03 04 give low 0x0201 and high 0x0403, hence 0x04030201; the long mask keeps
        // results with the top bit set positive.
        return (readUnsignedShortLE(bytes, offset + 2) << 16 | low) & 0xffffffffL;
    }

    public static int readUnsignedShortLE(byte[] bytes, int offset) {
        // Bytes 0x34 0x12 give 0x1234; masking with 255 stops sign extension of negative bytes.
        int low = bytes[offset] & 255;
        return ((bytes[offset + 1] & 255) << 8) | low;
    }

    public static boolean isDeflateCompatible(int method) {
        // True only for 1, 2, 3 and 7.
        if (!(method == 1 || method == 7 || method == 2 || method == 3)) {
            return false;
        }
        return true;
    }

    public static boolean isExtendedMethod(int method) {
        // True only for 4, 5 and 6.
        if (!(method == 5 || method == 6 || method == 4)) {
            return false;
        }
        return true;
    }

    public static boolean isDeflate(int method) {
        // True only for 2, 3 and 7, so 1 is deflate-compatible but not deflate.
        if (!(method == 2 || method == 7 || method == 3)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when method cannot follow or be combined with method other; 5 accepts only 5, 6
     * accepts 5 or 6, and 4 accepts only 4.
     */
    public static boolean isIncompatibleMethodPair(int method, int other) {
        if (method == 5 && other != 5) {
            return true;
        }
        if (method == 6 && other != 6 && other != 5) {
            return true;
        }
        // Past the checks above, method 3 is incompatible with 1, 2, 7 or 8 and method 2 with 1 or
        // 8, so (3, 2) is true but (2, 3) is false.
        if (method != 4 || other == 4) {
            return method == 3 && (other == 2 || other == 7 || other == 1 || other == 8) || method == 2 && (other == 1 || other == 8);
        }
        return true;
    }
}
