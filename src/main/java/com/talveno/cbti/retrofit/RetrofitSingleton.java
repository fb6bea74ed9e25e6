/*
 * Lazily builds one shared Retrofit setup and exposes only its HsmService through get(). The
 * OkHttp client, Retrofit instance and service are created together when the single instance is
 * constructed, so every caller shares the same timeouts, interceptors and converters.
 */
package com.talveno.cbti.retrofit;

import com.talveno.cbti.BuildConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitSingleton {

    private static final String TAG = "RetrofitSingleton";
    /**
     * volatile makes the double-checked locking in getSingleton publish a fully constructed
     * instance to other threads.
     */
    private static volatile RetrofitSingleton singleton;
    /**
     * Connect, write and read timeouts are 5 seconds each. OkHttp runs application interceptors in
     * the order they are added, so the body logger, active only in debug builds, sits outside
     * EncryptInterceptor.
     */
    private OkHttpClient client = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).addInterceptor(new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE)).addInterceptor(new EncryptInterceptor()).build();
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
        // The check outside the lock skips synchronization once the instance exists. The check
        // inside it stops two racing threads from each building one.
        if (singleton == null) {
            synchronized (RetrofitSingleton.class) {
                if (singleton == null) {
                    singleton = new RetrofitSingleton();
                }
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
