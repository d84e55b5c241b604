/*
 * The one Retrofit client of the app. The server's address is the system property shop.baseUrl
 * when set (it must end with '/'), else the shop's own host.
 */
package com.yu.nctshop.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient instance;
    private final APIService api;

    private RetrofitClient() {
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.baseUrl", "https://shop.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
