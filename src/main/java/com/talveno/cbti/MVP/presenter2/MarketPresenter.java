package com.talveno.cbti.MVP.presenter2;

/**
 * Adds refresh and loadMore, and redeclares observeData from IndicatorClickListener.
 */
public interface MarketPresenter extends IndicatorClickListener {

    void refresh();

    void loadMore();

    @Override
    void observeData();
}
