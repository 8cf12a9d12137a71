/*
 * Stand-in for the Android SDK's androidx.annotation.RecentlyNullable (in the SDK's android.jar, not in a
 * served library): marks an API recently annotated for nullness; it has no effect here.
 */
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
