/*
 * Connects an activity-scoped ActivityListViewModel to an ActiveListView. detach sets up the view,
 * fetches the view model and registers a MainListObserver on its result. attach then clears local
 * state and loads the list with an empty keyword.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.ViewModelProviders;

import com.talveno.cbti.MVP.model.ActivityListModel;
import com.talveno.cbti.MVP.view.ActiveListView;
import com.talveno.cbti.MVP.viewmodel.ActivityListViewModel;
import com.talveno.cbti.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityListPresenter implements ActivityPlayerView {
    ActiveListView view;
    ActivityListViewModel viewModel;
    String keyword = "";
    List<ActivityListModel> items = new ArrayList<>();

    public ActivityListPresenter(ActiveListView view) {
        this.view = view;
    }

    @Override
    public void observeData() {
    }

    /**
     * Must run before attach, which uses the viewModel field assigned here.
     */
    @Override
    public void detach(BaseActivity activity) {
        view.setupViews();
        viewModel =ViewModelProviders.of(activity).    get(ActivityListViewModel.class);
        viewModel.getResult().observe(activity, new MainListObserver(this));
    }

    @Override
    public void attach(BaseActivity activity) {
        items.clear();
        keyword = "";
        viewModel.loadList(keyword,false);
    }

    @Override
    public void  setProgress(int progress) {
        view.onItemClick(progress);


    }

    /**
     * ViewModelProviders returns one instance per activity and class, so this reloads the view
     * model that detach stored, passing the flag true where attach passes false.
     */
    @Override
    public void attach2(BaseActivity context) {
        ActivityListViewModel    viewModel =   ViewModelProviders.of (context).get(ActivityListViewModel.class);
        viewModel.loadList(keyword, true);
    }
}
