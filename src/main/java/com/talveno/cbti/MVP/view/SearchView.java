/*
 * Search contract: the view supplies the keyword, shows string results, messages and loading, and
 * handles refresh and load-more; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;

import java.util.List;

public interface SearchView extends LifecycleOwner {
    String getKeyword();
    void showResults(List<String> results);
    void showMessage(String message);
    void onRefresh();
    void onLoadMore();
    void showLoading();
    void hideLoading();
}
