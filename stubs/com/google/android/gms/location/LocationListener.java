/*
 * Stand-in for Google Play services (a phone's service; see README): only the members this app
 * calls.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
