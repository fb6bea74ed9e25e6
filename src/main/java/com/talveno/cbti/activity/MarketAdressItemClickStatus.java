/*
 * Handles a tap on an address's status control by calling changeAddress with mode 1 and the tapped
 * address's id.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MarketAdressAdapter;
import com.talveno.cbti.model.MarketAdressModel;

class MarketAdressItemClickStatus implements MarketAdressAdapter.MarketAdressMrListener {
  final MarketAdressListActivity activity;

  MarketAdressItemClickStatus(MarketAdressListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMrClick(View v, int position) {
    MarketAdressModel model = activity.addresses.get(position);

    // Only a status of "0" triggers the change; any other value makes the tap do nothing, and a
    // null status throws.
    if (model.status.equals("0")) {
      activity.changeAddress(1, model.addressid);
    }
  }
}
