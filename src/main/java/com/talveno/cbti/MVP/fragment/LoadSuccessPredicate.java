/*
 * RxJava filter that passes a resource on only when it is non-null, its status is SUCCESS and its
 * data is non-null.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.Resource;
import com.talveno.cbti.MVP.viewmodel.Status;

import io.reactivex.functions.Predicate;

class LoadSuccessPredicate implements Predicate<Resource<RelaxMusicModel>> {
    final RelaxMusicPagerFragment fragment;

    LoadSuccessPredicate(RelaxMusicPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean test(Resource<RelaxMusicModel> resource) throws Exception {
        return isLoadSuccess(resource);
    }

    public boolean isLoadSuccess(Resource<RelaxMusicModel> resource) throws Exception {
        // The checks short-circuit from left to right, so a null resource returns false before its
        // status or data is read. A LOADING resource with stale data is also rejected.
        return resource != null && resource.status == Status.SUCCESS && resource.data != null;
    }
}
