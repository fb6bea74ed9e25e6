/*
 * Runs a search on every text change. A non-blank keyword goes to the view model, while blank
 * input hides the result list and its label instead of searching.
 */
package com.talveno.cbti.MVP.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class MedicineSearchTextWatcher implements TextWatcher {
    private final MedicineSearchActivity activity;

    MedicineSearchTextWatcher(MedicineSearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Trimming makes space-only input count as empty: for example, "  " becomes "" and takes
        // the hide branch.
        String keyword = s.toString().trim();

        if (!keyword.equals("")) {
            activity.viewModel.searchMedicine(keyword);
        } else {
            activity.recyclerview.setVisibility(View.GONE);
            activity.tv_search_result.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
