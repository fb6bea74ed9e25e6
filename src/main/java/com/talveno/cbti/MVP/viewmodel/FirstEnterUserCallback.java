/*
 * Completes the user-data request made on first entry. It implements Retrofit's Callback directly
 * rather than HsmCallback and inspects the HTTP response itself. On a 2xx response with a body,
 * the user data is stored on App, five of its fields are persisted through UserSPUtil, re-login
 * data is cleared, LinkRong connects with the token, and launcher shortcuts are added where
 * supported. Only after all of that is userState set to success. Every other outcome sets
 * userState to a failure Resource.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.os.Build;
import android.support.annotation.NonNull;

import com.talveno.cbti.App.App;
import com.talveno.cbti.chat.LinkRong;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.retrofit.exception.OperationFailedException;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.ShortcutUtils;
import com.talveno.cbti.utils.UserSPUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FirstEnterUserCallback implements Callback<UserData> {
    final FirstEnterViewModel viewModel;

    FirstEnterUserCallback(FirstEnterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(@NonNull Call<UserData> call,
                           @NonNull Response<UserData> response) {
        // Starts as false so that a non-2xx status and a 2xx response with a null body both fall
        // through to the single failure branch below.
        boolean success = false;

        // isSuccessful is true only for HTTP codes 200 to 299, and error bodies are not read.
        if (response.isSuccessful()) {
            UserData userData = response.body();

            if (userData != null) {
                success = true;

                App.setUserData(userData);
                UserSPUtil.put("user_id", userData.getUserid());
                UserSPUtil.put("utoken", userData.getUtoken());
                UserSPUtil.put("rongkey", userData.getRongkey());
                UserSPUtil.put("rongtoken", userData.getRongtoken());
                UserSPUtil.put("islogin", userData.getIslogin());

                LoginUtil.clearDataReLogin();
                new LinkRong().connect(userData.getRongtoken());

                // Launcher shortcuts exist from API 25 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    ShortcutUtils.addLauncherShortcuts(App.getInstance());
                }

                // Set last, after every storage and connection step, so an observer reacting to
                // success finds the persisted values already in place.
                viewModel.userState.setValue(Resource.success(userData));
            }
        }

        // For example, a 401 response, or a 200 whose body is null, leaves success false and
        // yields an OperationFailedException built with a null argument.
        if (!success) {
            viewModel.userState.setValue(Resource.failure(new OperationFailedException(null)));
        }
    }

    @Override
    public void onFailure(@NonNull Call<UserData> call, @NonNull Throwable t) {
        // Network and conversion errors arrive here, and the original Throwable is carried into
        // the failure Resource.
        viewModel.userState.setValue(Resource.failure(t));
    }
}
