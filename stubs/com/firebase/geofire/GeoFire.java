/*
 * Stand-in for GeoFire on Firebase Realtime Database (a server that can't be had; see README):
 * only the members this app calls. Locations are kept in memory; each write is checked against
 * the queries made on this GeoFire.
 */
package com.firebase.geofire;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoFire {

    public interface CompletionListener {
        void onComplete(String key, DatabaseError error);
    }

    final Map<String, GeoLocation> locations = new HashMap<>();
    private final List<GeoQuery> queries = new ArrayList<>();

    public GeoFire(DatabaseReference reference) {
    }

    public void setLocation(String key, GeoLocation location, CompletionListener listener) {
        GeoLocation previous = locations.put(key, location);
        for (GeoQuery query : queries) query.locationChanged(key, previous, location);
        listener.onComplete(key, null);
    }

    public GeoQuery queryAtLocation(GeoLocation center, double radiusKm) {
        GeoQuery query = new GeoQuery(this, center, radiusKm);
        queries.add(query);
        return query;
    }
}
