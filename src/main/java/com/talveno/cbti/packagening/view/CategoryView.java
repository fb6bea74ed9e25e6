package com.talveno.cbti.packagening.view;

import android.arch.lifecycle.m;

import com.talveno.cbti.packagening.entity.BxckBean;

import java.util.List;

/**
 * Contract for CategoryPresenter. onBack is called from the callback's onFinish, not from
 * onFailed.
 */
public interface CategoryView extends m {
    void showCategories(List<BxckBean> list);
    void showMessage(String msg);
    void onBack();
}
