/*
 * Stand-in for Google Play services (a phone's service; see README): only the members this app
 * calls. A marker on a GoogleMap; remove() takes it off that map.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public class Marker {
    private final LatLng position;
    private final List<Marker> map;

    public Marker(LatLng position, List<Marker> map) {
        this.position = position;
        this.map = map;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        map.remove(this);
    }
}
