/*
 * VIP detail contract: toggles loading and shows a list of detail models.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.model.BuyVipDetailModel;

import java.util.List;

public interface VipDetailView {
    void showLoading();
    void hideLoading();
    void showVipDetails(List<BuyVipDetailModel> details);
}
