/*
 * Drives the pager fragment's loading indicator from a Resource stream. LOADING shows it. ERROR
 * shows a "load failed" toast and hides it. SUCCESS passes the data to onLoadSuccess, then hides
 * it.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.Resource;
import com.talveno.common_lib.CommentUtil;

class LoadStateObserver implements Observer<Resource<RelaxMusicModel>> {
    final RelaxMusicPagerFragment fragment;

    LoadStateObserver(RelaxMusicPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<RelaxMusicModel> resource) {
        handleState(resource);
    }

    public void handleState(@Nullable Resource<RelaxMusicModel> resource) {
        // A null resource changes nothing, so the indicator stays as it was.
        if(resource == null)
            return;

        switch (resource.status) {
            case LOADING:
                fragment.loading_view.show();
                break;
            case ERROR:
                CommentUtil.showSingleToast(fragment.getContext(), "加载失败了");
                fragment.loading_view.hide();
                break;
            case SUCCESS:
                // onLoadSuccess runs before the indicator is hidden, so the new content is already
                // in place when loading_view goes away.
                fragment.onLoadSuccess(resource.data);
                fragment.loading_view.hide();
                break;
        }
    }
}
