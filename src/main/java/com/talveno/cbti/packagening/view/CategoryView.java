/*
 * Screen contract for CategoryPresenter; CategoryCallback calls showCategories on code 200 and
 * onBack from onFinish.
 */
package com.talveno.cbti.packagening.view;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagening.entity.BxckBean;

import java.util.List;

public interface CategoryView extends LifecycleOwner {
    void showCategories(List<BxckBean> list);
    void showMessage(String msg);
    void onBack();
}
