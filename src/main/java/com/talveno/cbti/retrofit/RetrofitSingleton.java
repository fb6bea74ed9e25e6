package com.talveno.cbti.retrofit;

import c.an;
import c.b.a_2;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitSingleton {

    private static final String TAG = "RetrofitSingleton";
    private static RetrofitSingleton singleton;
    private an client = new an.a_2().a(5, TimeUnit.SECONDS).c(5, TimeUnit.SECONDS).b(5, TimeUnit.SECONDS).a(new a_2().a(a_2.a_3.BODY)).a(new EncryptInterceptor()).c();
    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://service.host.example/v3/patient/")
            .addConverterFactory(new DecryptConverterFactory())
            .addConverterFactory(new FileConverterFactory())
            .addConverterFactory(new PlainStringConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .client(client)
            .build();
    private HsmService hsmService = retrofit.create(HsmService.class);

    private RetrofitSingleton() {
    }

    private static RetrofitSingleton getSingleton() {
        if (singleton == null) {
            synchronized (RetrofitSingleton.class) {
                singleton = new RetrofitSingleton();
            }
        }
        return singleton;
    }

    public static HsmService get() {
        return getSingleton().getHsmService();
    }


    private HsmService getHsmService() {
        return hsmService;
    }
}
