/*
 * Abstract base whose subclasses supply result handling, typeface style, layering, path building,
 * reset, running or posting a Runnable and attaching a suppressed error. getLabel, getDescription
 * and getHint return null by default, so a subclass overrides only the text it provides.
 */
package app.result;

import android.content.Intent;
import android.graphics.Path;
import android.graphics.Typeface;

public abstract class ResultPlatform {
    
    public abstract boolean isActive();
    
    public abstract Object handleResult(int requestCode, Intent intent);
    
    public abstract void setTypefaceStyle(Typeface typeface, boolean z);

    public abstract void setLayer(int layer);

    public abstract Path createPath(float lx, float ly, float rx, float ry);

    public abstract void reset();

    public String getLabel() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getHint() {
        return null;
    }

    public abstract void post(Runnable runnable);

    public abstract void addSuppressedError(Throwable mainThrowable, Throwable error);

    public abstract void runNow(Runnable runnable);
}
