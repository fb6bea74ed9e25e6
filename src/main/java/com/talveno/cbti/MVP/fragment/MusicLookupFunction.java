package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.model.MusicModel;

import java.util.Map;

import io.reactivex.functions.BiFunction;

/**
 * Pairs the playing item with the did-keyed map of loaded music.
 */
class MusicLookupFunction implements BiFunction<RelaxMusicPlayerViewModel.MusicItem, Map<String, MusicModel>, MusicModel> {
    final RelaxMusicPagerFragment fragment;

    MusicLookupFunction(RelaxMusicPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MusicModel apply(RelaxMusicPlayerViewModel.MusicItem musicItem, Map<String, MusicModel> stringMusicModelMap) throws Exception {
        return lookupMusic(musicItem, stringMusicModelMap);
    }

    public MusicModel lookupMusic(RelaxMusicPlayerViewModel.MusicItem playingItem, Map<String, MusicModel> musicMap) throws Exception {
        // Returns null when the did is missing. RxJava 2 does not allow null results, so the
        // stream would end with an error.
        return musicMap.get(playingItem.did);
    }
}
