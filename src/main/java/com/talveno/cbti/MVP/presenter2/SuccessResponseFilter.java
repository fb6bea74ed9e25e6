/*
 * Lets through only SUCCESS responses with non-null data. As a result, ResponseMusicExtractor
 * never passes a null into combineLatest, since RxJava streams reject null values.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.Resource;
import com.talveno.cbti.MVP.viewmodel.Status;

import io.reactivex.functions.Predicate;

class SuccessResponseFilter implements Predicate<Resource<RelaxMusicModel>> {
    final PlayerPresenter presenter;

    SuccessResponseFilter(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Resource<RelaxMusicModel> relaxMusicModelResource) throws Exception {
        return relaxMusicModelResource != null && relaxMusicModelResource.status == Status.SUCCESS && relaxMusicModelResource.data != null;
    }
}
