/*
 * Province wheel listener that passes the picked index to MarketAdressActivity.selectProvince,
 * which handles the province change.
 */
package com.talveno.cbti.activity;

import com.weigan.loopview.OnItemSelectedListener;

class MarketAddressScrollListener implements OnItemSelectedListener {

    final MarketAdressActivity activity;

    MarketAddressScrollListener(MarketAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        activity.selectProvince(index);
    }
}
