/*
 * Gathers small unrelated helpers with one class that implements four callback interfaces. The
 * static instances expose those callbacks, and each one only reads its arguments or shared
 * statics, so one instance can be reused freely. syncAssetPacks queues a listener on a pending
 * result, and failures of the asset-pack sync are logged through onFailure. The MediaFormat
 * helpers copy codec buffers and optional integers into a format, and errorCodeName maps result
 * codes to fixed labels.
 */
package app.archive;

import android.content.Context;
import android.media.MediaFormat;
import android.util.Log;
import android.widget.EditText;

import common.CallbackRunnable;
import common.CommonExecutors;
import common.EventHandler;
import common.EventSink;
import common.ListenableResult;
import common.ListenerExecutor;
import common.Releasable;
import common.RequestContext;
import common.TaggedCallback;
import config.ConfigFlag;
import config.ConfigFlags;
import config.ValueSupplier;
import coroutines.core.Empty;
import tasks.FailureListener;
import tokens.NamedToken;

import java.nio.ByteBuffer;
import java.util.List;

import flags.FlagSource;

public class AppUtils implements FailureListener, EventSink, EventHandler, ValueSupplier {

    /**
     * Each static field is a separate instance, typed as the one interface its callers need.
     */
    public static final FailureListener listener = new AppUtils();

    public static final EventSink sink = new AppUtils();

    public static final EventHandler handler = new AppUtils();

    public static final NamedToken completingAlready = new NamedToken("COMPLETING_ALREADY", 3);
    public static final NamedToken completingWaitingChildren = new NamedToken("COMPLETING_WAITING_CHILDREN", 3);
    public static final NamedToken completingRetry = new NamedToken("COMPLETING_RETRY", 3);
    public static final NamedToken tooLateToCancel = new NamedToken("TOO_LATE_TO_CANCEL", 3);
    public static final NamedToken sealed = new NamedToken("SEALED", 3);
    public static final Empty emptyActive = new Empty(true);
    public static final AppUtils instance = new AppUtils();

    /**
     * Returns whether the text field has an input type set.
     */
    public static boolean hasInputType(EditText text) {
        return text.getInputType() != 0;
    }

    public static void syncAssetPacks(ListenableResult manager, String reason) {
        TaggedCallback callback = new TaggedCallback(reason, 3);
        ListenerExecutor executor = CommonExecutors.shared;

        // Nothing runs here: the runnable is only registered as a listener on the result and later
        // runs on the shared executor.
        manager.addListener(new CallbackRunnable(manager, callback, 1), executor);
    }

    @Override
    public void onFailure(Exception e) {
        // The %s formats the exception with its toString, so the message carries both its class
        // and its message; the empty array passes no further format arguments to the logger.
        PackSync.logger.log(Log.WARN, String.format("Could not sync active asset packs. %s", e), new Object[0]);
    }

    @Override
    public Object supply() {
        ConfigFlag flag = ConfigFlags.current;
        // The flag value is cast to int and autoboxed, so callers of supply receive an Integer.
        return (int) FlagSource.INSTANCE.get().value();
    }

    /**
     * Converts a custom tab launch result code to a string for display purposes.
     */
    public static String errorCodeName(int errorCode) {
        switch (errorCode) {
            case 1:
                return "PLATFORM_VERSION_TOO_LOW";
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                // Zero, negative values and anything above 8 all fall through to this label.
                return "WRONG_EXP_SETUP";
        }
    }

    /** Sets {@code csd-[i]} buffers for the passed CSD buffers. */
    public static void setCodecSpecificData(MediaFormat format, List<byte[]> csdBuffers) {
        for (int i = 0; i < csdBuffers.size(); i++) {
            byte[] buffer = csdBuffers.get(i);
            // Keys follow list order, so for two buffers the first becomes "csd-0" and the second
            // "csd-1"; reordering the list changes which buffer the codec sees first.
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(buffer));
        }
    }

    /** Sets the integer only when it is not -1 (unset). */
    public static void setIntegerIfSet(MediaFormat format, String name, int value) {
        if (value != -1) {
            format.setInteger(name, value);
        }
    }

    /**
     * Throws ClassCastException if the argument does not implement Releasable.
     */
    @Override
    public void accept(Object resource) {
        ((Releasable) resource).release();
    }

    /**
     * Ignores all three arguments and does nothing.
     */
    @Override
    public void handle(boolean enabled, Context context, RequestContext requestContext) {
    }
}
