/*
 * Keeps the fragment's selected area id and name in step with the area wheel. The position indexes
 * both areaModels and areaNames, which the callbacks fill in the same order.
 */
package com.talveno.cbti.MVP.fragment;

import com.weigan.loopview.OnItemSelectedListener;

class AreaSelectListener
        implements OnItemSelectedListener {

    AreaSelectListener(MedicalPatientAddressFragment fragment) {
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment fragment;

    @Override
    public void onItemSelected(int position) {
        fragment.selectedAreaId = this.fragment.areaModels.get(position).areaid;
        fragment.selectedAreaName = this.fragment.areaNames.get(position);
    }
}
