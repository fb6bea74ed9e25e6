/*
 * Handles a tap on a track in the music group chosen by onSave(). A track whose needvip is "Y"
 * opens the purchase dialog; any other track becomes the one playing item of that group. For a
 * free track, the listener reads earlier marks from shared preferences and clears them through the
 * fragment. It then flips the list entries in memory, refreshes musicAdapter, saves the new group
 * and position, and posts a "selectmusic" event of type 1.
 */
package com.talveno.cbti.packagelv.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.entity.MusiclistBean;

import de.greenrobot.event.EventBus;

class MusicPlayClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MusicFragmentNew fragment;

    MusicPlayClickListener(MusicFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //判断付费状态
        if (fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position).getNeedvip().equals("Y")) {
            fragment.musicActivity.showBuyDialog(fragment.musicBean.getMusicdata().get(fragment.onSave()).getMajor_type(),
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getPrice(),
                    fragment.onSave());
        } else {
            // Preferences hold indices as decimal strings, and a stored value that is not a number
            // makes parseInt throw.
            String preZryIndex = fragment.prefs.getString("zryindex", null);
            String preOtherPosition = fragment.prefs.getString("otherposition", null);
            String preOtherIndex = fragment.prefs.getString("otherindex", null);
            if (!TextUtils.isEmpty(preZryIndex)) {
                fragment.markSelectedItems(Integer.parseInt(preZryIndex));
            }
            // The old played item is reset here only when it sits in another group; an item in the
            // same group is handled by the playingPosition step below.
            if (!TextUtils.isEmpty(preOtherIndex) && Integer.parseInt(preOtherIndex) != fragment.onSave()) {
                fragment.resetItem(preOtherIndex, preOtherPosition);
            }
            if (fragment.playingPosition != position) {//点击的不是同一个item
                // A playingPosition of -1 means nothing is playing. Otherwise that position in
                // this group's list is marked stopped with isshow "0".
                if (fragment.playingPosition != -1) {
                    MusiclistBean.MusicdataBean.ListsBean item = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(fragment.playingPosition);
                    item.setIsplay(false);
                    item.setIsshow("0");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(fragment.playingPosition, item);
                }
            }
            MusiclistBean.MusicdataBean.ListsBean item1 = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position);
            item1.setIsplay(true);
            item1.setIsshow("1");
            fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(position, item1);
            fragment.musicAdapter.notifyDataSetChanged();
            fragment.playingPosition = position;
            fragment.playingIndex = fragment.onSave();
            // commit writes at once, so the next tap in either listener reads this group and
            // position.
            fragment.prefsEditor.putString("otherposition", String.valueOf(position));
            fragment.prefsEditor.putString("otherindex", String.valueOf(fragment.onSave()));
            fragment.prefsEditor.commit();
            EventBus.getDefault().post(new EventBusModel("selectmusic", fragment.onSave(), position, 1));
        }
    }
}
