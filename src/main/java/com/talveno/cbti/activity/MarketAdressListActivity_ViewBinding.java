/*
 * Binds MarketAdressListActivity's address RecyclerView and add button by id, and sends add clicks
 * through a debouncing listener to the no-argument onViewClicked. unbind nulls both fields and
 * removes the listener from the held add view.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MarketAdressListActivity_ViewBinding<T extends MarketAdressListActivity> extends BaseActivity_ViewBinding<T> {
  private View addClickView;

  @UiThread
  public MarketAdressListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.adressListRcy = Utils.findRequiredViewAsType(source, R.id.adress_list_rcy, "field 'adressListRcy'", RecyclerView.class);
    // The add view is kept in addClickView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.market_adress_add_click, "field 'marketAdressAddClick' and method 'onViewClicked'");
    target.marketAdressAddClick = Utils.castView(view, R.id.market_adress_add_click, "field 'marketAdressAddClick'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketAdressListActivity target = (MarketAdressListActivity) this.target;
    super.unbind();

    target.adressListRcy = null;
    target.marketAdressAddClick = null;

    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
