/*
 * Gson fills one user record from the login reply. SessionManager.createLoginSession copies all
 * five of its fields into preferences.
 */
package com.landenix.epresensirajawali2.model.login;

import com.google.gson.annotations.SerializedName;

public class DataItemLogin{

	@SerializedName("nama")
	private String nama;

	/**
	 * This is the value whose stored key SessionManager.isLogin checks. A null here is never
	 * stored.
	 */
	@SerializedName("pin")
	private String pin;

	@SerializedName("fid_unit")
	private String fidUnit;

	@SerializedName("nik")
	private String nik;

	@SerializedName("fid_lokasi_kerja")
	private String fidLokasiKerja;

	public String getNama(){
		return nama;
	}

	public String getPin(){
		return pin;
	}

	public String getFidUnit(){
		return fidUnit;
	}

	public String getNik(){
		return nik;
	}

	public String getFidLokasiKerja(){
		return fidLokasiKerja;
	}
}
