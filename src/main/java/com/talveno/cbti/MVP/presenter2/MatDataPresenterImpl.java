/*
 * Steps through the option list delivered by MatDataObserver, moving from the view's current
 * keyword to the next or previous entry and showing that entry as a message. Observation starts in
 * the constructor, so observeData does nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.SearchView;
import com.talveno.cbti.MVP.viewmodel.MatDataViewModel;
import com.talveno.cbti.activity.BaseActivity;

import java.util.List;

public class MatDataPresenterImpl implements StepNavigator {

    SearchView view;
    private MatDataViewModel viewModel;
    /**
     * Null until the first SUCCESS or ERROR arrives, and until then both step methods return
     * false.
     */
    List<String> options;

    public MatDataPresenterImpl(SearchView view, MatDataViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
        observeData2();
    }

    private void observeData2() {
        viewModel.getDeviceDates().observe(view, new MatDataObserver(this));
    }

    @Override
    public void attach(BaseActivity activity) {

    }

    @Override
    public void observeData() {

    }

    @Override
    public boolean hasNext() {
        if (options == null) {
            return false;
        } else {
            String text = view.getKeyword();
            // With options [a, b, c], keyword "b" shows "c" and returns true, and "c" calls
            // showLoading and returns false. A keyword that is not in the list gives index -1, so
            // "a" is shown.
            int index = options.indexOf(text);
            if (index == options.size() - 1) {
                view.showLoading();
                return false;
            } else {
                String msg = options.get(index + 1);
                view.showMessage(msg);
                return true;
            }
        }
    }

    @Override
    public boolean hasPrevious() {
        if (options == null) {
            return false;
        } else {
            String text = view.getKeyword();
            int index = options.indexOf(text);
            // At the first option, or keyword not in the list: hideLoading and return false.
            if (index <= 0) {
                view.hideLoading();
                return false;
            } else {
                String msg = options.get(index - 1);
                view.showMessage(msg);
                return true;
            }
        }
    }
}
