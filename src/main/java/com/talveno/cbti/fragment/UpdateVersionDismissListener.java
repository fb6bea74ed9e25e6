/*
 * Tells the update fragment's listener that the update prompt was dismissed; with no listener set,
 * the click has no effect.
 */
package com.talveno.cbti.fragment;

import android.view.View;

class UpdateVersionDismissListener implements View.OnClickListener {
    final UpdateVersionFragment fragment;

    UpdateVersionDismissListener(UpdateVersionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onUpdateDismissed();
        }
    }
}
