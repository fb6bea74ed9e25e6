/*
 * Keeps the recommendation adapter's highlighted item in step with the player: the did of each
 * non-null playing item becomes the adapter's selected id.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;

class PlayingMusicObserver implements Observer<RelaxMusicPlayerViewModel.MusicItem> {
    final RelaxMusicRecommendViewPagerFragment fragment;

    PlayingMusicObserver(RelaxMusicRecommendViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable RelaxMusicPlayerViewModel.MusicItem musicItem) {
        onPlayingMusicChanged(musicItem);
    }

    public void onPlayingMusicChanged(@Nullable RelaxMusicPlayerViewModel.MusicItem musicItem) {
        // A null item, or an adapter not yet created, is skipped, so the previous highlight stays
        // in place.
        if (musicItem == null)
            return;

        // 标记当前播放的音乐
        if (fragment.adapter != null) {
            fragment.adapter.setSelectedDid(musicItem.did);
        }
    }
}
