/*
 * Settings screen contract: shows the settings index data and messages; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.model.MySettingIndexModel;

public interface MySettingView extends LifecycleOwner {
    void showSettingIndex(MySettingIndexModel data);

    void showMessage(String message);
}
