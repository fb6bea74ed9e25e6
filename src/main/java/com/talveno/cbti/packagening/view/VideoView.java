/*
 * Screen contract for VideoPresenter. hideLoading is called from onFinish of all three video
 * callbacks, and showBuyResult only on a 200 purchase reply.
 */
package com.talveno.cbti.packagening.view;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagening.entity.Beanbuyvideo;
import com.talveno.cbti.packagening.entity.BxckInfoBean;

public interface VideoView extends LifecycleOwner {
    void showVideoInfo(BxckInfoBean info);
    void showBuyResult(Beanbuyvideo bean);
    void showMessage(String msg);
    void hideLoading();
}
