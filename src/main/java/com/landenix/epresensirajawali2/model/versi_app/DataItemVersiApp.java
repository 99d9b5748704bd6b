/*
 * Gson model of one app-version record: each field is filled from the JSON key in its annotation,
 * and only getters are exposed.
 */
package com.landenix.epresensirajawali2.model.versi_app;

import com.google.gson.annotations.SerializedName;

public class DataItemVersiApp{

	@SerializedName("last_update")
	private String lastUpdate;

	@SerializedName("nama_app")
	private String namaApp;

	/**
	 * Kept as a String, so numeric comparison needs parsing first.
	 */
	@SerializedName("version_code")
	private String versionCode;

	@SerializedName("id")
	private String id;

	public String getLastUpdate(){
		return lastUpdate;
	}

	public String getNamaApp(){
		return namaApp;
	}

	public String getVersionCode(){
		return versionCode;
	}

	public String getId(){
		return id;
	}
}
