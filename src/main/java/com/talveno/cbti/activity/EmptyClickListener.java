/*
 * View click listener for the community detail screen whose onClick performs no action.
 */
package com.talveno.cbti.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final CommunityInfoActivity activity;

    EmptyClickListener(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
