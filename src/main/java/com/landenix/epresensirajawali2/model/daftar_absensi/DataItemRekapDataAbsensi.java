/*
 * Gson fills one recap entry with date, time, kind code, kind name and the difference to the
 * schedule. All of them are kept as raw strings.
 */
package com.landenix.epresensirajawali2.model.daftar_absensi;

import com.google.gson.annotations.SerializedName;

public class DataItemRekapDataAbsensi{

	@SerializedName("tanggal")
	private String tanggal;

	@SerializedName("jam")
	private String jam;

	/**
	 * The recap adapter shows the check-in icon only when this equals "1".
	 */
	@SerializedName("kode_absen")
	private String kodeAbsen;

	@SerializedName("jenis_absen")
	private String jenisAbsen;

	/**
	 * Kept as text and displayed unchanged; nothing parses it as a number.
	 */
	@SerializedName("selisih_jam")
	private String selisihJam;

	public String getTanggal(){
		return tanggal;
	}

	public String getJam(){
		return jam;
	}

	public String getKodeAbsen(){
		return kodeAbsen;
	}

	public String getJenisAbsen(){
		return jenisAbsen;
	}

	public String getSelisihJam(){
		return selisihJam;
	}
}
