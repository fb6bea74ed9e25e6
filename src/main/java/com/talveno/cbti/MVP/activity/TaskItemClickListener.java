/*
 * Handles a tap on a reward task row: looks up the task at the tapped position and, when it may be
 * clicked now, opens the screen its type code names, reading any target ids from the task's JSON
 * extra through JsonUtils.getSinglePara. Type codes are four-digit strings matched exactly, so any
 * code not listed, such as "0003", does nothing. Tasks not clickable only get a toast.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.live.LiveRoomNewActivity;
import com.talveno.cbti.activity.CommunityActivity;
import com.talveno.cbti.activity.CommunitySendActivity;
import com.talveno.cbti.activity.MyBaseInfoActivity;
import com.talveno.cbti.activity.RecommendAwardActivity;
import com.talveno.cbti.adapter.recyclerview.TaskTaskAdapter;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.TaskRewardListModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.db.EvaluateUtil;

import de.greenrobot.event.EventBus;

class TaskItemClickListener implements TaskTaskAdapter.OnTaskClickListener {
    final TaskActivity activity;

    TaskItemClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskClick(View v, int position) {
        // position indexes the activity's rewardList directly, so the list must match what the
        // adapter shows.
        TaskRewardListModel item = activity.rewardList.get(position);
        // Only "Y" enables the task; any other value falls to the toast below.
        if (item.isclick.equals("Y")) {
            switch (item.type) {
                case "0001":
                    // 1.评测
                    String evaids = JsonUtils.getSinglePara(item.extra, "isevaluate");
                    String evids = JsonUtils.getSinglePara(item.extra, "ids");
                    // "1" starts the evaluation directly with the ids; any other value opens
                    // EvaluateNewActivity with the ids under "evaids".
                    if (evaids.equals("1")) {
                        EvaluateUtil.startEvaluate(activity, evids, null);
                    } else {
                        Intent evaluate_intent = new Intent(activity, EvaluateNewActivity.class);
                        evaluate_intent.putExtra("evaids", evids);
                        activity.startActivity(evaluate_intent);
                    }
                    break;
                case "0002":
                    //”2.完善信息“
                    activity.startActivity(MyBaseInfoActivity.class);
                    break;
                case "0004":
                    //”4.发布一条帖子“
                    activity.startActivity(CommunitySendActivity.class);
                    break;
                case "0005":
                    // "5.浏览社区--去社区"
                    Intent intent5 = new Intent(activity, CommunityActivity.class);
                    activity.startActivity(intent5);
                    break;
                case "0006":
                    //"6.查看文章"
                    Intent articlelist = new Intent(activity, ArticleListNewActivity.class);
                    // An empty name is passed to the article list.
                    articlelist.putExtra("name", "");
                    activity.startActivity(articlelist);
                    break;
                case "0007":
                    //"7.观看课程"
                    String videoid = JsonUtils.getSinglePara(item.extra, "videoid");
                    Intent trainDetail = new Intent(activity, VideoDetailActivity.class);
                    trainDetail.putExtra("page", "sleepclass");
                    trainDetail.putExtra("key", "0");
                    trainDetail.putExtra("videoid", videoid);
                    trainDetail.putExtra("show_share_guide", true);
                    activity.startActivity(trainDetail);
                    break;
                // "0011" has no break, so it falls through and is handled exactly like "0010".
                case "0011":
                    //"11.-------听音乐
                case "0010":
                    //"10.-------听音乐
                    String major_type = JsonUtils.getSinglePara(item.extra, "major_type");
                    String did = JsonUtils.getSinglePara(item.extra, "did");
                    Intent musicIntent = new Intent(activity, MusicNew2Activity.class);
                    BuyMusicModel model = new BuyMusicModel();
                    model.major_type = major_type;
                    model.did = did;
                    musicIntent.putExtra("key", 1);
                    musicIntent.putExtra("model", model);
                    activity.startActivity(musicIntent);
                    break;
                case "0012":
                    //"12.去记录"
                    activity.finish();
                    EventBus.getDefault().post(new EventBusModel("goto_record", null));
                    break;
                case "0013":
                    //"13.登记服药"
                    Intent intent_medicine = new Intent(activity, RecordMedicineActivity.class);
                    activity.startActivity(intent_medicine);
                    break;
                case "0014":
                    //"14.---去上课"
                    activity.startActivity(TrainVideoListActivity.class);
                    break;
                case "0016":
                    //"16.完善信息"
                    activity.startActivity(MyBaseInfoActivity.class);
                    break;
                case "0017":
                    //"17推荐好友"
                    activity.startActivity(RecommendAwardActivity.class);
                    break;
                case "0018":
                    //"18.听音乐并展示分享引导"
                    Intent free = new Intent(activity, MusicNew2Activity.class);
                    BuyMusicModel freemodel = new BuyMusicModel();
                    String freemajor_type = JsonUtils.getSinglePara(item.extra, "major_type");
                    String freedid = JsonUtils.getSinglePara(item.extra, "did");
                    freemodel.major_type = freemajor_type;
                    freemodel.did = freedid;
                    free.putExtra("key", 1);
                    free.putExtra("model", freemodel);
                    free.putExtra("show_share_guide", true);
                    activity.startActivity(free);
                    break;
                case "0020":
                    //20.直播任务，跳转到直播间”
                    String oid = JsonUtils.getSinglePara(item.extra, "oid");
                    String live = JsonUtils.getSinglePara(item.extra, "roomid");
                    Intent liveIntent = new Intent(activity, LiveRoomNewActivity.class);
                    liveIntent.putExtra("targetId", live);
                    liveIntent.putExtra("oid", oid);
                    activity.startActivity(liveIntent);

                    break;

                // Unknown type codes are ignored without feedback.
                default:
            }
        } else {
            // Tells the user the task must be done within its set time.
            activity.showToast("该项任务需要在指定时间内完成");
        }
    }
}
