package com.landenix.epresensirajawali2.model.login;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * result is "true" or "false"; msg is the server's message.
 */
public class ResponseRegister{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private List<DataItemLogin> data;

	public String getResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public List<DataItemLogin> getData(){
		return data;
	}
}
