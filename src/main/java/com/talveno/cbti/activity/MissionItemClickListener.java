/*
 * Handles taps on the mission grid. Only items whose show flag is set react, and their status
 * picks the action. A claimable gift opens MissionInfoHtmlActivity with the item's num, any other
 * claimable item calls receiveReward with its count, and the other two known statuses show a
 * toast.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talveno.cbti.model.MissionInfoModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class MissionItemClickListener implements AdapterView.OnItemClickListener {
    final MissionInfoActivity activity;
    final List missions;

    MissionItemClickListener(MissionInfoActivity activity, List missions) {
        this.activity = activity;
        this.missions = missions;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // missions must hold MissionInfoModel items in grid order, since position indexes the list
        // directly.
        MissionInfoModel data = (MissionInfoModel) missions.get(position);
        if (data.show) {//可领取
            // status must be non-null for equals; a status outside "0", "1" and "2" does nothing.
            if (data.status.equals("0")) {
                //领取
                if (CommentUtil.isEquals(data.type, "gift")) {
                    Intent intent = new Intent(activity, MissionInfoHtmlActivity.class);
                    intent.putExtra("num", data.num);
                    activity.startActivity(intent);
                } else {
                    activity.receiveReward(data.count);
                }
            } else if (data.status.equals("1")) {//状态 0可领取 1不可领取 2领取过该奖励
                activity.showToast("不可领取该奖励");
            } else if (data.status.equals("2")) {
                activity.showToast("您已经领取过了");
            }
        }
    }
}
