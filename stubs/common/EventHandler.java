/*
 * Stand-in for a handler of a switch, a context and a request context, as AppUtils names it.
 */
package common;

import android.content.Context;

public interface EventHandler {

    void handle(boolean enabled, Context context, RequestContext requestContext);
}
