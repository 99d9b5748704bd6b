/*
 * Stand-in for Google Play services (a phone's service; see README): only the members this app
 * calls. Fixes come from Android's LocationManager (network provider).
 */
package com.google.android.gms.location;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class FusedLocationProviderApi {
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        FusedLocationProviderClient.requestNetworkUpdates(client.getContext(), request, Looper.getMainLooper(),
                listener, listener::onLocationChanged);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        FusedLocationProviderClient.removeNetworkUpdates(client.getContext(), listener);
    }
}
