/*
 * Unwraps the music list from a response in the purchase stream. It runs after
 * SuccessResponseFilter, which has already rejected responses with null data.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.Resource;

import io.reactivex.functions.Function;

class ResponseMusicExtractor implements Function<Resource<RelaxMusicModel>, RelaxMusicModel> {
    final PlayerPresenter presenter;

    ResponseMusicExtractor(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RelaxMusicModel apply(Resource<RelaxMusicModel> relaxMusicModelResource) throws Exception {
        return relaxMusicModelResource.data;
    }
}
