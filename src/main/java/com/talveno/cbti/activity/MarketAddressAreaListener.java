/*
 * Area wheel listener that stages the picked area's key and name from the same index of areas and
 * areaNames, which the callbacks always fill in parallel.
 */
package com.talveno.cbti.activity;

import com.weigan.loopview.OnItemSelectedListener;

class MarketAddressAreaListener implements OnItemSelectedListener {

    final MarketAdressActivity activity;

    MarketAddressAreaListener(MarketAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        activity.selectedAreaKey = activity.areas.get(index).areaid;
        activity.selectedAreaName = activity.areaNames.get(index);
    }
}
