package com.talveno.cbti.MVP.fragment;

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
            // 8 is View.GONE, which also frees the button's layout space. 0 is View.VISIBLE.
            visibility = 8;
        } else {
            visibility = 0;
        }
        fragment.btn_confirm_click.setVisibility(visibility);
        return false;
    }
}
