/*
 * Reacts to a change on the city wheel by updating the selected city id and name. It then fills
 * the area wheel from areaModelsByCity when that city is cached, and otherwise calls fetchAreas.
 */
package com.talveno.cbti.MVP.fragment;

import com.weigan.loopview.OnItemSelectedListener;

class CitySelectListener
        implements OnItemSelectedListener {

    CitySelectListener(MedicalPatientAddressFragment fragment) {
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment fragment;

    @Override
    public void onItemSelected(int position) {
        fragment.selectedCityId = this.fragment.cityModels.get(position).cityid;
        fragment.selectedCityName = this.fragment.cityNames.get(position);
        // areas of this city were loaded before: reuse them instead of requesting again
        if (fragment.areaModelsByCity.containsKey(this.fragment.selectedCityId)) {
            this.fragment.areaNames.clear();
            this.fragment.areaModels.clear();
            // The cached entries are copied into areaModels, so clearing areaModels later does not
            // empty the cache.
            this.fragment.areaModels.addAll(this.fragment.areaModelsByCity.get(this.fragment.selectedCityId));
            int i = 0;
            while (i < this.fragment.areaModels.size()) {
                this.fragment.areaNames.add(this.fragment.areaModels.get(i).areaname);
                i += 1;
            }
            this.fragment.areaLoop.setItems(this.fragment.areaNames);
            // With no names, the method stops after giving the wheel an empty list, and
            // selectedAreaId and selectedAreaName keep their previous values.
            if (this.fragment.areaNames.size() == 0) {
                return;
            }
            this.fragment.areaLoop.setCurrentPosition(0);
            this.fragment.selectedAreaId = this.fragment.areaModels.get(0).areaid;
            this.fragment.selectedAreaName = this.fragment.areaNames.get(0);
            return;
        }
        this.fragment.fetchAreas();
    }
}
