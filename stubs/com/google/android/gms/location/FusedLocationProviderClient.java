/*
 * Stand-in for Google Play services (a phone's service; see README): only the members this app
 * calls. Fixes come from Android's LocationManager (network provider); a new request for the same
 * callback or listener replaces its last one, as in the service.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    /** The LocationManager listener that serves each app callback or listener. */
    private static final Map<Object, android.location.LocationListener> served = new HashMap<>();
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        requestNetworkUpdates(context, request, looper, callback, location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
    }

    public void removeLocationUpdates(LocationCallback callback) {
        removeNetworkUpdates(context, callback);
    }

    static void requestNetworkUpdates(Context context, LocationRequest request, Looper looper, Object owner,
                                      android.location.LocationListener listener) {
        removeNetworkUpdates(context, owner);
        served.put(owner, listener);
        manager(context).requestLocationUpdates(LocationManager.NETWORK_PROVIDER, request.interval,
                request.smallestDisplacement, listener, looper);
    }

    static void removeNetworkUpdates(Context context, Object owner) {
        android.location.LocationListener listener = served.remove(owner);
        if (listener != null) manager(context).removeUpdates(listener);
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
