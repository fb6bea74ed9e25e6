/*
 * RxJava mapping step that turns a loaded Resource into a map from string keys to MusicModel. It
 * does this by passing the resource's data to the fragment's buildMusicMap.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.Resource;
import com.talveno.cbti.model.MusicModel;

import java.util.Map;

import io.reactivex.functions.Function;

class MusicMapFunction implements Function<Resource<RelaxMusicModel>, Map<String, MusicModel>> {
    final RelaxMusicPagerFragment fragment;

    MusicMapFunction(RelaxMusicPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Map<String, MusicModel> apply(Resource<RelaxMusicModel> musicModelResource) throws Exception {
        return extractMusicMap(musicModelResource);
    }

    public Map<String, MusicModel> extractMusicMap(Resource<RelaxMusicModel> musicModelResource) throws Exception {
        // The resource is read without a check, so a null resource throws here. Inside an RxJava
        // map, that exception reaches the subscriber as an onError and ends the stream.
        return fragment.buildMusicMap(musicModelResource.data);
    }
}
