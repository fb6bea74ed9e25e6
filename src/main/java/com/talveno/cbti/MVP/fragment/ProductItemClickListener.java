/*
 * Opens the product detail screen for a tapped item, passing its productid as the "productid"
 * extra.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.MarketProductInfoActivity;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.cbti.model.DiscoverMarketJpModel;

import java.util.List;

class ProductItemClickListener implements ItemClickListener {
    final ChoicenessFragment fragment;
    /**
     * This is the list given at construction, not a fragment field, and position must index it.
     * Assigning a new list elsewhere does not reach this listener; only changes to this same list
     * object do.
     */
    final List<DiscoverMarketJpModel> products;
    ProductItemClickListener(ChoicenessFragment source,
                             List<DiscoverMarketJpModel> models){
        this.fragment = source;
        this.products = models;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getHostContext(), MarketProductInfoActivity.class);
        intent.putExtra("productid", products.get(position).productid);
        fragment.startActivity(intent);
    }
}
