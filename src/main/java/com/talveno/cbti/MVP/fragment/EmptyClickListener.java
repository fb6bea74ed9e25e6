package com.talveno.cbti.MVP.fragment;

import android.view.View;

/**
 * Click listener whose onClick performs no action; it only keeps a reference to the fragment.
 */
class EmptyClickListener implements View.OnClickListener {
    final ChoicenessFragment fragment;
    EmptyClickListener(ChoicenessFragment source){
        this.fragment = source;
    }
    @Override
    public void onClick(View v) {
    }
}
