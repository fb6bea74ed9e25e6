/*
 * Observes the activity list LiveData and turns each change into view calls chosen by the view
 * model's current status, not by the delivered value. On SUCCESS it stores the state's page in the
 * presenter's keyword, appends the new activities to the presenter's shared items list and shows
 * that list. SUCCESS, NOMORE and EMPTY all end with onBack.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.MainActivityListModel;
import com.talveno.cbti.MVP.viewmodel.Status;

class MainListObserver implements Observer {
    final ActivityListPresenter owner;

    MainListObserver(ActivityListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleListState((MainActivityListModel) o);
    }

    public void handleListState(@Nullable MainActivityListModel state) {
        Status listener = owner.viewModel.getListener();
        switch (listener) {
            case FAILED:
                owner.view.showNetError_();
                break;
            case SUCCESS:
                owner.keyword = state.page;
                // addAll appends rather than replaces, so items grows page by page and the whole
                // list is shown again each time.
                owner.items.addAll(state.activelists);
                owner.view.showContent_();
                owner.view.showList(owner.items);
                owner.view.onBack();
                break;
            case NOMORE:
                owner.view.onSave();
                owner.view.onBack();
                break;
            case EMPTY:
                owner.view.onEdit();
                owner.view.onBack();
                break;
            default:
                break;
        }
    }
}
