/*
 * Reacts to a chosen video item by finding its position in the activity's videoList, storing that
 * position as currentIndex and playing from there.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.VideoMainModel;

class TrainVideoSelectObserver implements Observer<VideoMainModel.ListsBean> {
    final TrainVideoActivity activity;

    TrainVideoSelectObserver(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable VideoMainModel.ListsBean listsBean) {
        selectBean(listsBean);
    }

    public void selectBean(@Nullable VideoMainModel.ListsBean listsBean) {
        if (listsBean != null) {
            // A null item is ignored. indexOf matches items by equals and returns -1 when the item
            // is absent, and that -1 is stored and passed on unchanged.
            activity.currentIndex = activity.videoList.indexOf(listsBean);
            activity.playVideoAt(activity.currentIndex);
        }
    }
}
