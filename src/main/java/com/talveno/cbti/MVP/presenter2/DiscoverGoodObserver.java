/*
 * LiveData observer for the discover page's like result, registered on DiscoverViewModel.goodLive
 * by DiscoverPresenter. Each emitted value is cast to DiscoverClickGoodTempModel, and its
 * community model and str are handed to the view.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.DiscoverClickGoodTempModel;

class DiscoverGoodObserver implements Observer{
    final DiscoverPresenter presenter;

    DiscoverGoodObserver(final DiscoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        onGoodChanged((DiscoverClickGoodTempModel) o);
    }


    public void onGoodChanged(@Nullable DiscoverClickGoodTempModel tempModel) {
       // A null emission is skipped, so the view only ever receives a real like result.
       if (tempModel!=null){
           presenter.view.showCommunity(tempModel.communityModel,tempModel.str);
       }

    }

}
