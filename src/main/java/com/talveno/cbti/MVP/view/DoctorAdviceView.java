/*
 * Doctor advice screen contract: advice lists keyed by an int type, messages, a title, and a
 * detail opened by id.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;

import java.util.List;

public interface DoctorAdviceView extends LifecycleOwner {
    void showAdvice(int type, List<com.talveno.cbti.model.DoctorAdviceIndexModel> data);
    void showMessage(String message);
    /**
     * Marked deprecated, as is hideLoading.
     */
    @Deprecated
    void showEmpty();
    void showTitle(String title);
    void showDetail(String id);
    @Deprecated
    void hideLoading();
}
