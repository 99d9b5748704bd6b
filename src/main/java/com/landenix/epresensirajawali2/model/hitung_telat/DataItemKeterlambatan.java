package com.landenix.epresensirajawali2.model.hitung_telat;

import com.google.gson.annotations.SerializedName;

/**
 * Number of late check-ins in the asked month.
 */
public class DataItemKeterlambatan{

	@SerializedName("status_keterlambatan")
	private String statusKeterlambatan;

	public String getStatusKeterlambatan(){
		return statusKeterlambatan;
	}
}
