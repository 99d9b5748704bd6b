package com.landenix.epresensirajawali2.model.unit;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * result is "true" or "false"; msg is the server's message.
 */
public class ResponseUnitDetail{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private List<DataUnitDetail> data;

	public String getResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public List<DataUnitDetail> getData(){
		return data;
	}
}
