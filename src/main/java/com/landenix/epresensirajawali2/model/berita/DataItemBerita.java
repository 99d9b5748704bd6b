/*
 * Gson maps a news post's judul and tanggal JSON fields onto these read-only strings.
 */
package com.landenix.epresensirajawali2.model.berita;

import com.google.gson.annotations.SerializedName;

public class DataItemBerita{

	@SerializedName("judul")
	private String judul;

	@SerializedName("tanggal")
	private String tanggal;

	public String getJudul(){
		return judul;
	}

	public String getTanggal(){
		return tanggal;
	}
}
