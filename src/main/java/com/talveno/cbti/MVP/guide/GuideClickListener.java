/*
 * Forwards taps on a guide's tips button to whatever OnGuideClickListener the owning GuideBuilder
 * holds at the moment of the tap.
 */
package com.talveno.cbti.MVP.guide;

import android.view.View;

class GuideClickListener implements View.OnClickListener {

    final GuideBuilder builder;

    GuideClickListener(GuideBuilder builder) {
        this.builder = builder;

    }

    @Override
    public void onClick(View view) {
        // With no listener registered, the tap is dropped.
        if (builder.clickListener != null) {
            builder.clickListener.onGuideClick(view);
        }
    }
}
