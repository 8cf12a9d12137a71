/*
 * Stand-in for the asset pack delivery component, built from the context and its delivery config;
 * nothing reads them, so it keeps neither.
 */
package app.archive;

import android.content.Context;

public final class DeliveryComponent {

    public DeliveryComponent(Context context, DeliveryConfig config) {
    }
}
