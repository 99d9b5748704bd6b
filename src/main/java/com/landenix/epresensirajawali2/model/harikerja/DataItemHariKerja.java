package com.landenix.epresensirajawali2.model.harikerja;

import com.google.gson.annotations.SerializedName;

/**
 * hari_kerja is "1" on a work day, "0" otherwise; shiftid is "1" for a shift worker.
 */
public class DataItemHariKerja{

	@SerializedName("hari_kerja")
	private String hariKerja;

	@SerializedName("shiftid")
	private String shiftid;

	public String getHariKerja(){
		return hariKerja;
	}

	public String getShiftid(){
		return shiftid;
	}
}
