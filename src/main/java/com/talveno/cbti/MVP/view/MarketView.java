/*
 * Market screen contract: shows the market model and messages, and handles back, save and edit.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.MarketModel;

public interface MarketView extends LifecycleOwner {
    void showMarket(MarketModel model);
    void showMessage(String message);
    void onBack();
    void onSave();
    void onEdit();
}
