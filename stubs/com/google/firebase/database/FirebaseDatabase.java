/*
 * Stand-in for Firebase Realtime Database (a server that can't be had; see README): only the
 * members this app calls.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
