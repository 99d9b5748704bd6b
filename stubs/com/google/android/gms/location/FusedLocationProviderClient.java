/*
 * Stand-in for Google Play services (a phone's service; see README): only the members this app
 * calls. Fixes come from Android's LocationManager (network provider).
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        requestNetworkUpdates(context, request, looper, location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
    }

    static void requestNetworkUpdates(Context context, LocationRequest request, Looper looper,
                                      android.location.LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, request.interval,
                request.smallestDisplacement, listener, looper);
    }
}
