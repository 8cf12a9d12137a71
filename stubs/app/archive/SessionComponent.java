/*
 * Stand-in for the asset pack session component, built from the storage and the lazily created service;
 * nothing reads them, so it keeps neither.
 */
package app.archive;

import common.Lazy;

public final class SessionComponent {

    public SessionComponent(PackStorage storage, Lazy<PackService> service) {
    }
}
