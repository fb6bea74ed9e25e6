/*
 * Forwards market data to the view. Success, as reported by the view model's status and not by the
 * emitted value, shows the market; any other status calls onBack.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.MarketModel;
import com.talveno.cbti.MVP.viewmodel.Status;

class MarketDataObserver implements Observer {

    final MarketPresenterImpl presenter;

    MarketDataObserver(MarketPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object marketModel) {
        onMarketChanged((MarketModel) marketModel);
    }

    public void onMarketChanged(@Nullable MarketModel marketModel) {
        Status listener = presenter.viewModel.getListener();
        // A null model still reaches showMarket when the status is SUCCESS.
        if (listener == Status.SUCCESS) {
            presenter.view.showMarket(marketModel);
        } else {
            presenter.view.onBack();
        }
    }
}
