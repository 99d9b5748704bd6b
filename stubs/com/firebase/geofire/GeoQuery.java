/*
 * Stand-in for GeoFire on Firebase Realtime Database (a server that can't be had; see README):
 * only the members this app calls. Fires entered / exited / moved by great-circle distance to
 * its centre against its radius in km.
 */
package com.firebase.geofire;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GeoQuery {
    private final GeoFire geoFire;
    private final GeoLocation center;
    private final double radiusKm;
    private final List<GeoQueryEventListener> listeners = new ArrayList<>();

    GeoQuery(GeoFire geoFire, GeoLocation center, double radiusKm) {
        this.geoFire = geoFire;
        this.center = center;
        this.radiusKm = radiusKm;
    }

    /** Reports the keys already inside, then that the query is ready. */
    public void addGeoQueryEventListener(GeoQueryEventListener listener) {
        listeners.add(listener);
        for (Map.Entry<String, GeoLocation> entry : geoFire.locations.entrySet()) {
            if (contains(entry.getValue())) listener.onKeyEntered(entry.getKey(), entry.getValue());
        }
        listener.onGeoQueryReady();
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    void locationChanged(String key, GeoLocation previous, GeoLocation location) {
        boolean wasInside = previous != null && contains(previous);
        boolean isInside = contains(location);
        for (GeoQueryEventListener listener : listeners) {
            if (isInside && !wasInside) listener.onKeyEntered(key, location);
            else if (isInside) listener.onKeyMoved(key, location);
            else if (wasInside) listener.onKeyExited(key);
        }
    }

    private boolean contains(GeoLocation location) {
        return center.distanceKm(location) <= radiusKm;
    }
}
