/*
 * Commits the address picker's choice. It dismisses the dialog, copies each selected province,
 * city and area id and name into the fragment's committed fields, and shows the joined names in
 * the address section.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class MedicalAddressConfirmClickListener implements View.OnClickListener {
  final MedicalPatientAddressFragment fragment;

  MedicalAddressConfirmClickListener(MedicalPatientAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // With no dialog, the click does nothing and the committed fields stay unchanged.
    if (fragment.dialog != null) {
      fragment.dialog.dismiss();
      // A null selection keeps the value already committed, so a partial pick only overwrites the
      // levels that were chosen.
      if (fragment.selectedProvinceId != null) {
        fragment.provinceId = fragment.selectedProvinceId;
      }
      if (fragment.selectedProvinceName != null) {
        fragment.provinceName = fragment.selectedProvinceName;
      }
      if (fragment.selectedCityId != null) {
        fragment.cityId = fragment.selectedCityId;
      }
      if (fragment.selectedCityName != null) {
        fragment.cityName = fragment.selectedCityName;
      }
      if (fragment.selectedAreaId != null) {
        fragment.areaId = fragment.selectedAreaId;
      }
      if (fragment.selectedAreaName != null) {
        fragment.areaName = fragment.selectedAreaName;
      }
      // Names are joined with no separator, and a name that is still null is rendered by string
      // concatenation as the text null.
      fragment.tvAddressSection.setText(fragment.provinceName + fragment.cityName + fragment.areaName);
    }
  }

}
