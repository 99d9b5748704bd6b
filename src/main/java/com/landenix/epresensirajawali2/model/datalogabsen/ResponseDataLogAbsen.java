/*
 * The envelope Gson fills for a log reply; any field missing from the JSON stays null.
 */
package com.landenix.epresensirajawali2.model.datalogabsen;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * result is "true" or "false"; msg is the server's message.
 */
public class ResponseDataLogAbsen{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private List<DataItemLogAbsen> data;

	public String getResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	/**
	 * Null when the reply has no data field, so callers should check it before use.
	 */
	public List<DataItemLogAbsen> getData(){
		return data;
	}
}
