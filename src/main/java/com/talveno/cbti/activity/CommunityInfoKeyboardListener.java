/*
 * Closes the emotion keyboard's input panel as soon as the fragment reports its views are bound,
 * so the panel stays hidden until the comment box opens it.
 */
package com.talveno.cbti.activity;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

/**
 * Passes the FinishFindViewIDListener callback straight back to emotionFragment.hideInput().
 */
class CommunityInfoKeyboardListener implements EmotionMainFragment.FinishFindViewIDListener {
    final CommunityInfoActivity activity;

    CommunityInfoKeyboardListener(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    @Override
    public void onFinishFindViewID() {
        this.activity.emotionFragment.hideInput();
    }
}
