/*
 * Network callback bound to the video detail screen. onSuccessful casts the response object to
 * String before passing it to handleResponse, so a non-String object would throw
 * ClassCastException.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class VideoDetailCallback extends HsmCallback {
    final VideoDetailActivity activity;

    VideoDetailCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        handleResponse(call, (String) object);
    }

    public void handleResponse(Call<String> call, String response) {
    }
}
