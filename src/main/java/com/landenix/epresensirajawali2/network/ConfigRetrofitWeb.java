/*
 * Builds a fresh Retrofit client with Gson conversion on every getInstance call and returns an
 * ApiServiceWeb proxy from it.
 */
package com.landenix.epresensirajawali2.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigRetrofitWeb {
    public static Retrofit setInit(){
        // The base URL ends in a slash, which Retrofit requires.
        return new Retrofit.Builder()
                 .baseUrl("http://presensi.example/apiweb/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiServiceWeb getInstance(){
        return setInit().create(ApiServiceWeb.class);
    }

}
