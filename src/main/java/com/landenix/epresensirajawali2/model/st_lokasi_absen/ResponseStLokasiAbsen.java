/*
 * The envelope Gson fills for the attendance-location flag reply; missing fields stay null.
 */
package com.landenix.epresensirajawali2.model.st_lokasi_absen;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * result is "true" or "false"; msg is the server's message.
 */
public class ResponseStLokasiAbsen{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private List<DataItemGetStlokasiAbsen> data;

	public String getResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	/**
	 * Null when the reply has no data field; the flag itself sits in each item.
	 */
	public List<DataItemGetStlokasiAbsen> getData(){
		return data;
	}
}
