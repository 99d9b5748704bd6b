/*
 * Stand-in for Google Play services (a phone's service; see README): only the members this app
 * calls. Services are always available here.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
