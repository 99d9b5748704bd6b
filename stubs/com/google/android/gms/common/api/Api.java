/*
 * Stand-in for Google Play services (a phone's service; see README): only the members this app
 * calls. An API that a GoogleApiClient is built for.
 */
package com.google.android.gms.common.api;

public class Api {
}
