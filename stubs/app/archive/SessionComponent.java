/*
 * Stand-in for the asset pack session component: the storage and the lazily created service.
 */
package app.archive;

import common.Lazy;

public final class SessionComponent {
    public final PackStorage storage;
    public final Lazy<PackService> service;

    public SessionComponent(PackStorage storage, Lazy<PackService> service) {
        this.storage = storage;
        this.service = service;
    }
}
