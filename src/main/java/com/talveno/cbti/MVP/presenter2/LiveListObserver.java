/*
 * Turns a live-list model into view calls for a LiveAndVideoPresenterImpl. A null model is
 * ignored. Otherwise the four category lists go to showLiveLists, and model.zhibo goes to showLive
 * together with four fixed tab labels in the order they are added.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.LiveZhiboListModel;

import java.util.ArrayList;
import java.util.List;

class LiveListObserver implements Observer {
    final LiveAndVideoPresenterImpl owner;

    LiveListObserver(LiveAndVideoPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleLiveList((LiveZhiboListModel) o);
    }

    public void handleLiveList(@Nullable LiveZhiboListModel model) {
        if (model != null) {
            List<String> lists = new ArrayList<>();
            lists.add("专家讲堂");
            lists.add("睡眠科普");
            lists.add("知识宣讲");
            lists.add("直播回放");
            owner.view.showLiveLists(model.school, model.obszb, model.kepu, model.xuan);
            owner.view.showLive(model.zhibo, lists);
        }
    }
}
