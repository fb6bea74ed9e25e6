/*
 * Forwards debounced clicks from the bound GuideYiZhuActivity view to activity.onClick. The view
 * is passed through, so the shared onClick can tell which bound view was tapped.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideYiZhuArrowClickListener extends DebouncingOnClickListener {

    final GuideYiZhuActivity activity;
    final GuideYiZhuActivity_ViewBinding binding;

    GuideYiZhuArrowClickListener(GuideYiZhuActivity_ViewBinding guideYiZhuActivity_ViewBinding, GuideYiZhuActivity guideYiZhuActivity) {
        this.binding = guideYiZhuActivity_ViewBinding;
        this.activity = guideYiZhuActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
