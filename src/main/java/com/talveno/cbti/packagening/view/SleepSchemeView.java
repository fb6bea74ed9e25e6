/*
 * Screen contract for SleepSchemePresenter; SleepSchemeCallback calls showSchemes only on code
 * 200.
 */
package com.talveno.cbti.packagening.view;

import com.talveno.cbti.packagening.entity.SleepSchemeModel;

import java.util.List;

public interface SleepSchemeView {
    void showSchemes(List<SleepSchemeModel> list);
    void showLoading();
    void hideLoading();
    void hideEmptyState();
}
