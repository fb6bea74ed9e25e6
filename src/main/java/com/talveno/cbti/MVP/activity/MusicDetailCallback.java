/*
 * Retrofit callback for the music detail request. On success, it forwards the call and its string
 * body to handleResponse.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MusicDetailCallback extends HsmCallback<String> {
    private final MusicDetailActivity activity;

    MusicDetailCallback(MusicDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onSuccessful(Call<String> call, String data) {
        handleResponse(call, data);
    }

    public void handleResponse(Call<String> call, String data){

    }
}
