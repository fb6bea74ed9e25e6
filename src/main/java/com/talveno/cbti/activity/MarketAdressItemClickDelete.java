/*
 * Turns a delete tap on an address row into a changeAddress call with mode 2 and that row's
 * address id.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MarketAdressAdapter;
import com.talveno.cbti.model.MarketAdressModel;

class MarketAdressItemClickDelete implements MarketAdressAdapter.MarketAdressDeleteListener {
  final MarketAdressListActivity activity;

  MarketAdressItemClickDelete(MarketAdressListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDelete(View v, int position) {
    // position indexes activity.addresses directly, so the adapter's rows must keep the same order
    // as that list.
    MarketAdressModel model = activity.addresses.get(position);
    activity.changeAddress(2, model.addressid);
  }
}
