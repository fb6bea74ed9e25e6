/*
 * RxJava consumer that hands each MusicModel it receives straight to the pager fragment's
 * onLoadPlayingMusic, with no filtering or thread change of its own.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.model.MusicModel;

import io.reactivex.functions.Consumer;

class PlayedMusicConsumer implements Consumer<MusicModel> {
    final RelaxMusicPagerFragment fragment;

    PlayedMusicConsumer(RelaxMusicPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(MusicModel musicModel) throws Exception {
        onMusicLoaded(musicModel);
    }

    public void onMusicLoaded(MusicModel musicModel) throws Exception {
        fragment.onLoadPlayingMusic(musicModel);
    }
}
