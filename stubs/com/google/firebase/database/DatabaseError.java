/*
 * Stand-in for Firebase Realtime Database (a server that can't be had; see README): only the
 * members this app calls. Nothing fails here, so no error is ever made.
 */
package com.google.firebase.database;

public class DatabaseError {
}
