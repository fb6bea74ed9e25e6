package com.talveno.cbti.packagening.view;

import android.arch.lifecycle.m;

import com.talveno.cbti.packagening.entity.Beanbuyvideo;
import com.talveno.cbti.packagening.entity.BxckInfoBean;

/**
 * Contract that VideoPresenter's callbacks report to. Each callback's onFinish calls hideLoading.
 */
public interface VideoView extends m {
    void showVideoInfo(BxckInfoBean info);
    void showBuyResult(Beanbuyvideo bean);
    void showMessage(String msg);
    void hideLoading();
}
