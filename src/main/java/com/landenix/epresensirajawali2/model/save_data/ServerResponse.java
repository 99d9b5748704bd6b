/*
 * The reply to a save call: only a result flag and a message, with no data list.
 */
package com.landenix.epresensirajawali2.model.save_data;

import com.google.gson.annotations.SerializedName;

public class ServerResponse{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	public String getResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}
}
