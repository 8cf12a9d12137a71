/*
 * Stand-in for the asset pack delivery component: the context and its delivery config.
 */
package app.archive;

import android.content.Context;

public final class DeliveryComponent {
    public final Context context;
    public final DeliveryConfig config;

    public DeliveryComponent(Context context, DeliveryConfig config) {
        this.context = context;
        this.config = config;
    }
}
