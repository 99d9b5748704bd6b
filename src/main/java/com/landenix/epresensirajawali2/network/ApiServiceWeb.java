/*
 * Retrofit declaration of one parameterless GET whose JSON body is read as ResponseBerita.
 */
package com.landenix.epresensirajawali2.network;

import com.landenix.epresensirajawali2.model.berita.ResponseBerita;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiServiceWeb {
    //GET
    @GET("list_post_news")
    Call<ResponseBerita> getBerita();
}
