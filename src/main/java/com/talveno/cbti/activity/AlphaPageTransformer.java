/*
 * Fades ViewPager pages by their distance from the centre; the activity reference is stored but
 * not read.
 */
package com.talveno.cbti.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class AlphaPageTransformer implements ViewPager.PageTransformer {
        final WorkPlanActivity activity;

        AlphaPageTransformer(WorkPlanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void transformPage(View page, float position) {
            // For example, position 0 gives 1, position ±0.75 gives sqrt(0.25) = 0.5, and
            // |position| ≥ 1 gives 0. The square root keeps nearby pages brighter than a linear
            // fade would.
            float alpha = (float) Math.sqrt(Math.max(0f, 1 - Math.abs(position)));
            page.setAlpha(alpha);
        }
    }
