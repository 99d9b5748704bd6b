/*
 * Stand-in for Firebase Realtime Database (a server that can't be had; see README): only the
 * members this app calls. A location in the database; GeoFire keeps its data per reference.
 */
package com.google.firebase.database;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }
}
