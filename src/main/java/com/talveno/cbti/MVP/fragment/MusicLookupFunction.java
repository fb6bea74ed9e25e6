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
        // A did missing from the map gives an empty model, which clears the purchase hint; RxJava 2
        // allows no null result, which would end the stream.
        MusicModel music = musicMap.get(playingItem.did);
        return music != null ? music : new MusicModel();
    }
}
