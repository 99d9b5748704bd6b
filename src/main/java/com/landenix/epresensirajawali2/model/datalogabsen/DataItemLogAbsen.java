/*
 * Gson fills one attendance log entry: its date, time, kind code and kind name, all as raw
 * strings.
 */
package com.landenix.epresensirajawali2.model.datalogabsen;

import com.google.gson.annotations.SerializedName;

public class DataItemLogAbsen{

	@SerializedName("tanggal")
	private String tanggal;

	@SerializedName("jam")
	private String jam;

	/**
	 * The log adapter shows the check-in icon only when this equals "1".
	 */
	@SerializedName("kode_absen")
	private String kodeAbsen;

	@SerializedName("jenis_absen")
	private String jenisAbsen;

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
}
