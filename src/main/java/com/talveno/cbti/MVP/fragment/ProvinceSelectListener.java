/*
 * Forwards each position chosen on the province wheel to
 * MedicalPatientAddressFragment.onProvinceSelected, which receives the raw wheel index.
 */
package com.talveno.cbti.MVP.fragment;

import com.weigan.loopview.OnItemSelectedListener;

class ProvinceSelectListener
        implements OnItemSelectedListener {

    ProvinceSelectListener(MedicalPatientAddressFragment fragment) {
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment fragment;

    @Override
    public void onItemSelected(int position) {
        fragment.onProvinceSelected(position);
    }
}
