/*
 * Stand-in for the analytics event logger interface that ZipHelper implements.
 */
package analytics;

import android.os.Bundle;

public interface EventLogger {

    void logEvent(String name, Bundle params);
}
