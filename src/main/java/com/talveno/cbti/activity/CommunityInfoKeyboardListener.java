package com.talveno.cbti.activity;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

/**
 * Passes the a_2 callback straight back to emotionFragment.a().
 */
class CommunityInfoKeyboardListener implements EmotionMainFragment.a_2 {
    final CommunityInfoActivity activity;

    CommunityInfoKeyboardListener(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    @Override
    public void a() {
        this.activity.emotionFragment.a();
    }
}
