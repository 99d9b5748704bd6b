/*
 * Single-method, no-argument callback; implementers decide what it triggers.
 */
package com.landenix.epresensirajawali2.network;

public interface AddStatusUpdate {
    void onAddStatusUpdate();
}
