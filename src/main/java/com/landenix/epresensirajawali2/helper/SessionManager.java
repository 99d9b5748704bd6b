/*
 * Wraps one private SharedPreferences file. createLoginSession writes the five login fields in a
 * single edit, and the getters read them back, returning null when a key is absent. isLogin treats
 * the mere presence of the pin key as being logged in. The coordinate setters each write their own
 * key in a separate edit.
 */
package com.landenix.epresensirajawali2.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.landenix.epresensirajawali2.model.login.DataItemLogin;

/**
 * The logged-in user and the last coordinates, kept in SharedPreferences.
 */
public class SessionManager {

    private static final String PREF_NAME = "session_presensi";
    private static final String KEY_NAMA = "nama";
    private static final String KEY_PIN = "pin";
    private static final String KEY_FID_UNIT = "fid_unit";
    private static final String KEY_NIK = "nik";
    private static final String KEY_FID_LOKASI_KERJA = "fid_lokasi_kerja";
    private static final String KEY_LAT = "lat_koordinat";
    private static final String KEY_LNG = "lng_koordinat";

    private final SharedPreferences pref;

    public SessionManager(Context context) {
        // MODE_PRIVATE limits the file to this app. Every instance opened with this name shares
        // the same preferences.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory values at once and writes to disk later, so an isLogin right
     * after this already sees the pin. Putting a null string removes that key, so a null pin
     * leaves the user logged out.
     */
    public void createLoginSession(DataItemLogin user) {
        pref.edit()
                .putString(KEY_NAMA, user.getNama())
                .putString(KEY_PIN, user.getPin())
                .putString(KEY_FID_UNIT, user.getFidUnit())
                .putString(KEY_NIK, user.getNik())
                .putString(KEY_FID_LOKASI_KERJA, user.getFidLokasiKerja())
                .apply();
    }

    public boolean isLogin() {
        // Only the key's presence counts, not its value.
        return pref.contains(KEY_PIN);
    }

    public String getnamaUser() {
        return pref.getString(KEY_NAMA, null);
    }

    public String getPinAbsen() {
        return pref.getString(KEY_PIN, null);
    }

    public String getfidUnit() {
        return pref.getString(KEY_FID_UNIT, null);
    }

    public String getNikKaryawan() {
        return pref.getString(KEY_NIK, null);
    }

    public String getFidlokasiKerja() {
        return pref.getString(KEY_FID_LOKASI_KERJA, null);
    }

    /**
     * Latitude and longitude are applied in separate edits, so they are not written as one atomic
     * change.
     */
    public void setlatKoordinat(String lat) {
        pref.edit().putString(KEY_LAT, lat).apply();
    }

    public void setlngKoordinat(String lng) {
        pref.edit().putString(KEY_LNG, lng).apply();
    }
}
