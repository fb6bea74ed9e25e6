/*
 * Click listener created by the view binding that passes each click on to the activity's
 * onViewClick. Its ButterKnife debouncing base drops rapid repeat clicks before doClick runs.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleListNewBindingClickListener extends DebouncingOnClickListener {

    final ArticleListNewActivity_ViewBinding binding;

    final ArticleListNewActivity activity;

    ArticleListNewBindingClickListener(ArticleListNewActivity_ViewBinding binding,ArticleListNewActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
