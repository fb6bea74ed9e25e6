/*
 * Links the bottom sheet's slide offset to three things: the shadow view's alpha, the recommend
 * view's downward shift, and the speed LiveData of the activity-scoped RelaxMusicPlayerViewModel.
 * Only onSlide does any work.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;

class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    final RelaxMusicPlayerFragment fragment;

    SheetSlideCallback(RelaxMusicPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {

    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        if (fragment.view_shadow != null) {
            fragment.view_shadow.setAlpha(slideOffset);
        }
        // 推荐列表移动
        if (fragment.frag_recommend != null) {
            // The shift grows with the view's own height. Example: a height of 600 px at offset
            // 0.5 gives a translationY of 300 px.
            float dis = fragment.frag_recommend.getHeight() * slideOffset;
            fragment.frag_recommend.setTranslationY(dis);
        }

        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The ViewModel is fetched for the activity, so every fragment in that activity that
            // observes speed receives the same offset value.
            RelaxMusicPlayerViewModel playerViewModel = ViewModelProviders.of(activity).get(RelaxMusicPlayerViewModel.class);
            playerViewModel.speed.setValue(slideOffset);
        }
    }
}
