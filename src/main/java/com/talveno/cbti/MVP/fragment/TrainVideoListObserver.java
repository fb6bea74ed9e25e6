/*
 * Replaces the video adapter's items with each non-null list emitted by the observed data; a null
 * emission leaves the adapter unchanged.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.VideoMainModel;

import java.util.List;

class TrainVideoListObserver implements Observer<List<VideoMainModel.ListsBean>> {

    final TrainVideoListFragment trainVideoListFragment;

    TrainVideoListObserver(TrainVideoListFragment trainVideoListFragment) {
        this.trainVideoListFragment = trainVideoListFragment;
    }

    @Override
    public void onChanged(@Nullable List<VideoMainModel.ListsBean> listsBeans) {
        if (listsBeans != null) {
            trainVideoListFragment.videoAdapter.setItems(listsBeans);
        }
    }
}
