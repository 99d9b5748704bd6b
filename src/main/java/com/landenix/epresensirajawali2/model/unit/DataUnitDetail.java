/*
 * A work unit as the API returns it, with its coordinates kept as strings that a caller must parse
 * before using them as numbers.
 */
package com.landenix.epresensirajawali2.model.unit;

import com.google.gson.annotations.SerializedName;

public class DataUnitDetail{

	@SerializedName("id_unit")
	private String idUnit;

	@SerializedName("nama")
	private String nama;

	/**
	 * Raw text from the JSON; a non-numeric value would fail only when a caller parses it.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	public String getIdUnit(){
		return idUnit;
	}

	public String getNama(){
		return nama;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getLongitude(){
		return longitude;
	}
}
