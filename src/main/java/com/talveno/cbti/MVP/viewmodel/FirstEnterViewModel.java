/*
 * enter sets userState to loading and then sends device and app details. loadAdvert fetches an
 * advert separately and sets no loading state. As a plain ViewModel, this class reaches the
 * Application through App.getInstance. userState is package-private, so same-package callbacks
 * such as FirstEnterUserCallback can reach it, while views get a read-only LiveData.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.LoadAdvertModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.common_lib.CommentUtil;

public class FirstEnterViewModel extends ViewModel {

    MutableLiveData<Resource<UserData>> userState = new MutableLiveData<>();

    public void enter() {
        userState.setValue(Resource.loading());
        // The device id is MD5-hashed by SafeUtils before sending. The version name, system
        // version, model and the literal "android" follow it.
        RetrofitSingleton.get().firstEnter(
                SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance())),
                CommentUtil.getAppVersionName(App.getInstance()),
                CommentUtil.getSystemVersion(),
                CommentUtil.getSystemModel(), "android").enqueue(new FirstEnterUserCallback(FirstEnterViewModel.this));
    }

    public void loadAdvert() {
        RetrofitSingleton.get().getLoadAdvert().enqueue(new FirstEnterAdvertCallback(FirstEnterViewModel.this));
    }

    public MutableLiveData<LoadAdvertModel> advertLive = new MutableLiveData<>();

    public LiveData<Resource<UserData>> getUserState() {
        return userState;
    }
}
