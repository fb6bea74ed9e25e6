/*
 * Confirm button of the region picker. It closes the dialog and copies each staged province, city
 * and area key and name into the confirmed fields. It then shows the three names joined in the
 * address text.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MarketAddressConfirmClickListener implements View.OnClickListener {

    final MarketAdressActivity activity;

    MarketAddressConfirmClickListener(MarketAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no picker dialog the click does nothing, and the confirmed values stay as they
        // were.
        if (activity.pickerDialog != null) {
            activity.pickerDialog.dismiss();
            // Each value is copied only when not null, so a wheel the user never touched keeps its
            // previously confirmed value.
            if (activity.selectedProvinceKey != null) {
                activity.selectedProvinceId = activity.selectedProvinceKey;
            }
            if (activity.selectedProvinceName != null) {
                activity.spareText1 = activity.selectedProvinceName;
            }
            if (activity.selectedCityKey != null) {
                activity.selectedCityId = activity.selectedCityKey;
            }
            if (activity.selectedCityName != null) {
                activity.spareText2 = activity.selectedCityName;
            }
            if (activity.selectedAreaKey != null) {
                activity.selectedAreaId = activity.selectedAreaKey;
            }
            if (activity.selectedAreaName != null) {
                activity.spareText3 = activity.selectedAreaName;
            }
            // The three names are concatenated with no separator; for example, "P", "C" and "A"
            // display as "PCA".
            activity.marketAdressAddAddressText.setText((new StringBuilder()).append(activity.spareText1).append(activity.spareText2).append(activity.spareText3).toString());
        }
    }
}
