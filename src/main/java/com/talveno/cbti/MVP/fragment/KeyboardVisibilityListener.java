package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/**
 * Reacts to soft keyboard changes on the revisit step 1 form.
 */
class KeyboardVisibilityListener
        implements QMUIKeyboardHelper.KeyboardVisibilityEventListener {

    KeyboardVisibilityListener(MedicalRevisitStep1Fragment fragment) {
        this.fragment = fragment;
    }

    final MedicalRevisitStep1Fragment fragment;

    @Override
    public boolean onVisibilityChanged(boolean isOpen, int heightDiff) {
        // hide the confirm button while the keyboard is open
        int visibility;
        if (isOpen) {
            // GONE also frees the button's layout space.
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        fragment.btn_confirm_click.setVisibility(visibility);
        return false;
    }
}
