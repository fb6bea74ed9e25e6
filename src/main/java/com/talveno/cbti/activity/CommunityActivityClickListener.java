/*
 * Butter Knife click binding for CommunityActivity. The DebouncingOnClickListener base ignores
 * rapid repeat clicks, and each click it lets through is forwarded with its view to the activity's
 * onClickView.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityActivityClickListener extends DebouncingOnClickListener {
    final CommunityActivity_ViewBinding binding;
    final CommunityActivity activity;

    CommunityActivityClickListener(CommunityActivity_ViewBinding communityActivity_ViewBinding, CommunityActivity communityActivity) {
        this.binding = communityActivity_ViewBinding;
        this.activity = communityActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickView(view);
    }
}
