package com.talveno.cbti.MVP.view;

import com.talveno.cbti.MVP.model.ActivityListModel;

import java.util.List;

/**
 * The activity list screen as ActivityListPresenter drives it.
 */
public interface ActiveListView {
    /** Builds the list and the pull-to-refresh layout; runs before any data arrives. */
    void setupViews();

    void showList(List<ActivityListModel> activityList);

    /** Ends the pull-to-refresh. */
    void onBack();

    /** Opens the activity at this position. */
    void onItemClick(int position);

    /** No more pages. */
    void onSave();

    /** Empty list. */
    void onEdit();

    void showContent_();

    void showNetError_();
}
