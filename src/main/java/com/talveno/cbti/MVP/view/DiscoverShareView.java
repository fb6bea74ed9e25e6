/*
 * Share screen contract: shows share data or an error, and handles click, success, retry and
 * cancel.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.MVP.model.DiscoverShareDataModel;

public interface DiscoverShareView {
    void showShareData(DiscoverShareDataModel data);
    void showShareError(String message);
    void onShareClick();
    void onShareSuccess();
    void onShareRetry();
    void onShareCancel();
}
