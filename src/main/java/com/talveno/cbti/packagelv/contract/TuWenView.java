/*
 * Callback contract a screen implements so its presenter can deliver a list of TuWenBean records
 * or signal a load error.
 */
package com.talveno.cbti.packagelv.contract;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagelv.entity.TuWenBean;

import java.util.List;

public interface TuWenView extends LifecycleOwner {
    void showTuWenList(List<TuWenBean> tuWenBeans);

    void showLoadError();
}
