/*
 * Callback contract a profile screen implements so its presenter can deliver personal info or an
 * error message.
 */
package com.talveno.cbti.packagelv.contract;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagelv.entity.MyPersonalBean;

public interface MyPersonalView extends LifecycleOwner {
    void showPersonalInfo(MyPersonalBean myPersonalBean);

    void showPersonalError(String msg);
}
