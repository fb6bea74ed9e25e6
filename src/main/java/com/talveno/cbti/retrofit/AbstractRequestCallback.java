package com.talveno.cbti.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit listener of a call whose reply is an envelope with data of type T; onResponseIsNull is a
 * reply without a body.
 */
public abstract class AbstractRequestCallback<T> implements Callback<HttpResult<T>> {

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        if (response.body() == null) {
            onResponseIsNull();
        }
    }

    public abstract void onResponseIsNull();
}
