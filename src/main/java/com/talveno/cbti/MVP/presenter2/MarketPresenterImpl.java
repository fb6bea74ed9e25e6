/*
 * Connects the market view to its view model, with the view also serving as the lifecycle owner
 * for the observer.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.MarketView;
import com.talveno.cbti.MVP.viewmodel.MarketViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class MarketPresenterImpl implements MarketPresenter {

    MarketViewModel viewModel;
    MarketView view;

    public MarketPresenterImpl(MarketViewModel viewModel, MarketView view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void attach(BaseActivity activity) {

    }

    @Override
    public void observeData() {
        viewModel.getResult().observe(view, new MarketDataObserver(this));
    }

    /**
     * refresh and loadMore both call loadMarket the same way; the presenter keeps no page state of
     * its own.
     */
    @Override
    public void refresh() {
        viewModel.loadMarket();
    }

    @Override
    public void loadMore() {
        viewModel.loadMarket();
    }
}
