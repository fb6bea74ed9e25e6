/*
 * City wheel listener that stages the picked city, then refreshes the area wheel. It uses areas
 * cached for that city when present; otherwise it asks the activity to fetch them, and a callback
 * then fills the wheel.
 */
package com.talveno.cbti.activity;

import com.weigan.loopview.OnItemSelectedListener;

class MarketAddressCityListener implements OnItemSelectedListener {

    final MarketAdressActivity activity;

    MarketAddressCityListener(MarketAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        activity.selectedCityKey = activity.cities.get(index).cityid;
        activity.selectedCityName = activity.cityNames.get(index);
        // A cache miss triggers a network request, and the area wheel keeps its old items until
        // the response arrives.
        if (!activity.areasByCityId.containsKey(activity.selectedCityKey)) {
            activity.requestAreasBySelectedCity();
        } else {
            activity.areaNames.clear();
            activity.areas.clear();
            activity.areas.addAll(activity.areasByCityId.get(activity.selectedCityKey));
            // Reuses index as the loop counter; the staged city was read from it above.
            for (index = 0; index < activity.areas.size(); index++) {
                activity.areaNames.add(activity.areas.get(index).areaname);
            }

            activity.areaLoop.setItems(activity.areaNames);
            // An empty cached list leaves the staged area key and name at their previous values.
            if (activity.areaNames.size() != 0) {
                activity.areaLoop.setCurrentPosition(0);
                activity.selectedAreaKey = activity.areas.get(0).areaid;
                activity.selectedAreaName = activity.areaNames.get(0);
            }
        }
    }
}
