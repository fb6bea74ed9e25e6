/*
 * Opens MarketAdressActivity for the tapped address, passing that row's address id and a "key"
 * extra of "1" in the intent.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MarketAdressAdapter;

class MarketAdressItemClickEdit implements MarketAdressAdapter.MarketAdressEditListener {
  final MarketAdressListActivity activity;

  MarketAdressItemClickEdit(MarketAdressListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onEdit(View view, int position) {
    Intent intent = new Intent(activity, MarketAdressActivity.class);
    intent.putExtra("key", "1");
    // The id is looked up by row position in activity.addresses, which must match the adapter's
    // order.
    intent.putExtra("addressid", activity.addresses.get(position).addressid);
    activity.startActivity(intent);
  }
}
