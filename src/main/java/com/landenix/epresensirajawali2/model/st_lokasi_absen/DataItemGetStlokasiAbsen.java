/*
 * Gson maps the st_lokasi_absen field of each data item onto this single string.
 */
package com.landenix.epresensirajawali2.model.st_lokasi_absen;

import com.google.gson.annotations.SerializedName;

/**
 * "1" when the employee may attend anywhere.
 */
public class DataItemGetStlokasiAbsen{

	@SerializedName("st_lokasi_absen")
	private String stLokasiAbsen;

	public String getStLokasiAbsen(){
		return stLokasiAbsen;
	}
}
