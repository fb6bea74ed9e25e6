package com.talveno.cbti.MVP.presenter2;

/**
 * Adds refresh and loadMore, and redeclares observeData from BasePresenter.
 */
public interface MarketPresenter extends BasePresenter {

    void refresh();

    void loadMore();

    @Override
    void observeData();
}
