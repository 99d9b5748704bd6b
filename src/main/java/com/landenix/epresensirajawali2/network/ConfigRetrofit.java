package com.landenix.epresensirajawali2.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigRetrofit {
    /**
     * Base URL of the attendance API; like ConfigRetrofitWeb, a new instance on every call.
     */
    public static Retrofit setInit(){
        return new Retrofit.Builder()
                .baseUrl("http://presensi.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiService getInstance(){
        return setInit().create(ApiService.class);
    }

}
