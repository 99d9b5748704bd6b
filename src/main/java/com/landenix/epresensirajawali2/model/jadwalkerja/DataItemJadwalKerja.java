/*
 * Gson fills one work schedule with its start time, end time and shift code, all kept as strings.
 */
package com.landenix.epresensirajawali2.model.jadwalkerja;

import com.google.gson.annotations.SerializedName;

public class DataItemJadwalKerja{

	@SerializedName("jam_masuk")
	private String jamMasuk;

	@SerializedName("jam_pulang")
	private String jamPulang;

	/**
	 * Copied from the reply as is; no code in this class reads it.
	 */
	@SerializedName("kode_shift")
	private String kodeShift;

	public String getJamMasuk(){
		return jamMasuk;
	}

	public String getJamPulang(){
		return jamPulang;
	}

	public String getKodeShift(){
		return kodeShift;
	}
}
