/*
 * Handles clicks on training list items. The main tap requires login and a true checkVipStatus()
 * from a hosting TrainVideoActivity, then refuses locked items with a centered toast; unlocked
 * video items are set as the view model's currentVideo, and music items open MusicNew2Activity
 * with a BuyMusicModel. A separate tap on the test button opens CbtiQuestionActivity for the item.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.CbtiQuestionActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.adapter.recyclerview.VideoListAdapter;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.VideoMainModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.utils.LoginUtil;

import java.util.HashMap;
import java.util.Map;

class TrainVideoListItemListener implements VideoListAdapter.OnListItemClickListener {

    final TrainVideoListFragment trainVideoListFragment;

    TrainVideoListItemListener(TrainVideoListFragment trainVideoListFragment) {
        this.trainVideoListFragment = trainVideoListFragment;
    }


    @Override
    public void onTestClick(VideoMainModel.ListsBean item) {
        if ("N".equals(App.getUserData().getIslogin())) {
            LoginUtil.login(trainVideoListFragment.getActivity(), "44", false);
            return;
        }
        boolean vipStatusFlag = false;
        // When the host is any other activity the flag stays false and the tap does nothing.
        if (trainVideoListFragment.getActivity() instanceof TrainVideoActivity) {
            vipStatusFlag = ((TrainVideoActivity) trainVideoListFragment.getActivity()).checkVipStatus();
        }
        if (vipStatusFlag) {

            if ("Y".equals(item.locked)) {
                // The item's own tips text is shown when present, otherwise a fixed fallback
                // message.
                String tip = TextUtils.isEmpty(item.tips) ? "暂未开启" : item.tips;
                xyz.bboylin.universaltoast.UniversalToast.makeText(trainVideoListFragment.getHostContext(), tip, Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
                return;
            }

            // Items whose type is neither "video" nor "music" pass every check yet produce no
            // action.
            if (item.type.equals("video")) {
                Map<String, String> map = new HashMap<>();
                map.put("dataid", item.did);
                // Tracking runs only when a pageTracker is set; the event name is "video" or
                // "audio" and carries the item's did as dataid.
                if (trainVideoListFragment.pageTracker != null)
                    trainVideoListFragment.pageTracker.reportEvent(trainVideoListFragment.getHostContext(), "video", map);
                // No screen is opened here; setting currentVideo notifies whatever observes that
                // value in the view model.
                trainVideoListFragment.viewModel.currentVideo.setValue(item);
            } else if (item.type.equals("music")) {
                Map<String, String> map = new HashMap<>();
                map.put("dataid", item.did);
                if (trainVideoListFragment.pageTracker != null)
                    trainVideoListFragment.pageTracker.reportEvent(trainVideoListFragment.getHostContext(), "audio", map);

                Intent intent = new Intent(trainVideoListFragment.getHostContext(), MusicNew2Activity.class);
                intent.putExtra("key", 1);
                BuyMusicModel model = new BuyMusicModel();
                // Concatenating with an empty string turns did into a String whatever its declared
                // type.
                model.did = item.did + "";
                model.major_type = item.major_type;
                intent.putExtra("model", model);
                trainVideoListFragment.startActivity(intent);
            }
        }
    }

    @Override
    public void onItemClick(View view, VideoMainModel.ListsBean item) {
        // Only the test button id is handled; any other view id falls to the default branch and
        // does nothing.
        switch (view.getId()) {

            case R.id.tv_test:
                // This path checks neither login nor VIP status, and a locked item always gets the
                // fixed fallback text rather than its tips.
                if ("Y".equals(item.locked)) {
                    xyz.bboylin.universaltoast.UniversalToast.makeText(trainVideoListFragment.getHostContext(), "暂未开启", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
                    return;
                }
                android.content.Intent intent6 = new android.content.Intent(
                        trainVideoListFragment.getActivity(),
                        CbtiQuestionActivity.class);
                // The question screen receives the item id as a string under videoId and the item
                // type under tcode.
                intent6.putExtra("videoId", "" + item.did);
                intent6.putExtra("tcode", item.type);
                trainVideoListFragment.startActivity(intent6);
                break;
            default:
                break;
        }
    }
}
