/*
 * Sends every click on its view to the fragment's navigateBack, so each bound back control uses
 * the same back logic.
 */
package com.talveno.cbti.fragment;

import android.view.View;

class BaseFragmentClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragmentClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.navigateBack();
    }
}
