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

    /**
     * Feeds every file, in list order, into a single digest, so reordering the list changes the
     * hash; an empty list hashes zero bytes.
     */
    public static String computeSha256(List list) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] bArr = new byte[8192];
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FileInputStream fileInputStream = new FileInputStream((File) it.next());
            try {
                int read;
                do {
                    read = fileInputStream.read(bArr);
                    if (read > 0) {
                        messageDigest.update(bArr, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable th) {
                // Closes the stream on failure while keeping the original exception primary and
                // attaching any close error as suppressed.
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    ThrowableHelper.INSTANCE.addSuppressed(th, th2);
                }
                throw th;
            }
            fileInputStream.close();
        }
        // Flags 11 are NO_PADDING | NO_WRAP | URL_SAFE, producing one unpadded URL-safe line.
        return Base64.encodeToString(messageDigest.digest(), 11);
    }

    /**
     * Lazily creates one process-wide ChunkManager. It prefers the application context so that an
     * Activity passed in first is not retained.
     */
    public static synchronized ChunkManager getInstance(Context context) {
        ChunkManager chunkManager;
        synchronized (ZipHelper.class) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                instance = new ChunkManager(new AppContext(applicationContext != null ? applicationContext : context));
            }
            chunkManager = instance;
        }
        return chunkManager;
    }

    /**
     * Size 0 maps to the shared empty list and size 1 to a singleton copy; larger lists are
     * returned as the same mutable instance.
     */
    public static final List toImmutableList(List list) {
        int size = list.size();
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
    public void logEvent(String str, Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public Object getService() {
        ConfigHolder holder = ConfigHolders.DEFAULT;
        return FlagValues.INSTANCE.get().value();
    }

    /** Reads an unsigned little-endian 32-bit value. */
    public static long readLongLE(byte[] bArr, int i) {
        int low = readUnsignedShortLE(bArr, i);
        return (readUnsignedShortLE(bArr, i + 2) << 16 | low) & 0xffffffffL;
    }

    /**
     * Example: bytes 1E 00 give 30; the & 255 stops sign extension of negative bytes.
     */
    public static int readUnsignedShortLE(byte[] bArr, int i) {
        int i2 = bArr[i] & 255;
        return ((bArr[i + 1] & 255) << 8) | i2;
    }

    public static boolean isDeflateCompatible(int i) {
        if (!(i == 1 || i == 7 || i == 2 || i == 3)) {
            return false;
        }
        return true;
    }

    public static boolean isExtendedMethod(int i) {
        if (!(i == 5 || i == 6 || i == 4)) {
            return false;
        }
        return true;
    }

    public static boolean isDeflate(int i) {
        if (!(i == 2 || i == 7 || i == 3)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when method i cannot follow or be combined with method i2; 5 accepts only 5, 6
     * accepts 5 or 6, and 4 accepts only 4.
     */
    public static boolean isIncompatibleMethodPair(int i, int i2) {
        if (i == 5 && i2 != 5) {
            return true;
        }
        if (i == 6 && i2 != 6 && i2 != 5) {
            return true;
        }
        if (i != 4 || i2 == 4) {
            return i == 3 && (i2 == 2 || i2 == 7 || i2 == 1 || i2 == 8) || i == 2 && (i2 == 1 || i2 == 8);
        }
        return true;
    }
}
