/*
 * Handles a tap on an in-app message row. It cancels every shown notification, marks the tapped
 * message read in the fragment's list and through its DAO, redraws that row, and then picks a
 * destination from the message's push type. Most push types start a screen, either directly or
 * through a helper, with the message's open URL, ids and title as extras. push105 and push108 to
 * push110 instead finish the host activity and post an EventBusModel, and any unlisted type only
 * finishes it.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.LiveAndVideoActivity;
import com.talveno.cbti.MVP.activity.MedicalDoctorStepActivity;
import com.talveno.cbti.MVP.activity.MedicalRevisitStepActivity;
import com.talveno.cbti.MVP.activity.MyDoctorAdviceMissionActivity;
import com.talveno.cbti.MVP.activity.MyMatchRecordActivity;
import com.talveno.cbti.MVP.activity.PhoneOrderDescActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepReport4Activity;
import com.talveno.cbti.MVP.activity.TaskActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.MyCouponsListActivity;
import com.talveno.cbti.activity.MySleepCoinActivity;
import com.talveno.cbti.activity.OneWebViewActivity;
import com.talveno.cbti.activity.SMBProductActivity;
import com.talveno.cbti.adapter.recyclerview.ActiveMessageAdapter;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.db.EvaluateUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no state of its own and does every lookup through the fragment. notificationManager,
 * messages, messageDao and adapter must therefore be set before the first click; only helper is
 * checked for null.
 */
class ActiveMessageFragmentClickListener implements ActiveMessageAdapter.OnItemClickListener {
    final ActiveMessageFragment f;

    ActiveMessageFragmentClickListener(ActiveMessageFragment fragment) {
        this.f = fragment;
    }

    /**
     * position must be a valid index into the fragment's messages list, or get throws
     * IndexOutOfBoundsException before the message is marked read.
     */
    @Override
    public void onItemClick(int position) {

        // 清空所有通知
        f.notificationManager.cancelAll();

        ActiveMessage message = f.messages.get(position);

        // 标记已经阅读
        message.setReaded("1");
        // Marking and saving happen before the switch, so the row reads as read even when a case
        // finishes the activity or the push type is unknown.
        f.messageDao.update(message);
        f.messages.get(position).setReaded("1");
        f.adapter.refreshItem(position);

        // getPushtype must not return null: a switch on a null String throws NullPointerException,
        // and by then the message is already saved as read.
        String s = message.getPushtype();
        String openurl = message.getOpenurl();
        String title = message.getTitle();

        switch (s) {

            case "push100":// 打开activity
                // intent is declared in this case and reassigned by later cases, because all cases
                // of a switch share one scope; removing this case or its declaration breaks them.
                Intent intent = new Intent(f.getHostContext(), OneWebViewActivity.class);
                intent.putExtra("url", openurl);
                intent.putExtra("title", title);
                f.startActivity(intent);
                break;

            case "push101":// 打开睡眠币
                f.startActivityByClass(MySleepCoinActivity.class);
                break;

            case "push102":// 打开优惠券
                f.startActivityByClass(MyCouponsListActivity.class);
                break;

            case "push103":// 打开评价
                String ids = message.getIds();
                EvaluateUtil.startEvaluate(f.getHostContext(), ids, null);

                break;

            case "push104":// 打开会员充值
                intent = new Intent(f.getHostContext(), BuyVipActivity.class);
                f.startActivity(intent);
                break;

            case "push105":
                // Closes this screen, then posts a "goto_record" model to EventBus.getDefault(); no
                // intent is started here.
                f.getActivity().finish();
                EventBus.getDefault().post(new EventBusModel("goto_record", null));
                break;

            case "push106":
                f.startActivityByClass(TrainVideoListActivity.class);
                break;

            case "push107":
                f.startActivityByClass(RecordMedicineActivity.class);
                break;

            case "push108":
                // push108, push109 and push110 behave the same. The host activity is finished
                // first, then goto_hospitalize is posted for any EventBus subscriber registered
                // for it.
                f.getActivity().finish();
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
                break;

            case "push109":
                f.getActivity().finish();
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
                break;

            case "push110":
                f.getActivity().finish();
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
                break;

            case "push111":
                f.startActivityByClass(SMBProductActivity.class);
                break;

            case "push112": //报告
                f.startActivityByClass(SleepReport4Activity.class);
                break;

            case "push113":
                // The knowledge analytics event carries the message ids as dataid. When helper is
                // null the report is skipped, but the screen below still opens.
                Map<String, String> map = new HashMap<>();
                map.put("dataid", message.getIds());
                if (f.helper != null)
                    f.helper.reportEvent(f.getHostContext(), "knowledge", map);

                intent = new Intent(f.getHostContext(), ActivityInfoActivity.class);
                // key "0" separates this entry from push114, which opens the same activity with
                // key "1" and the same id and title extras.
                intent.putExtra("key", "0");
                intent.putExtra("id", message.getIds());
                intent.putExtra("title", message.getTitle());
                f.startActivity(intent);
                break;

            case "push114":
                Map<String, String> map1 = new HashMap<>();
                map1.put("dataid", message.getIds());
                if (f.helper != null)
                    f.helper.reportEvent(f.getHostContext(), "active", map1);

                intent = new Intent(f.getHostContext(), ActivityInfoActivity.class);
                intent.putExtra("key", "1");
                intent.putExtra("id", message.getIds());
                intent.putExtra("title", message.getTitle());
                f.startActivity(intent);
                break;

            case "push115":
                f.startActivityByClass(TaskActivity.class);
                break;

            case "push116":
                intent = new Intent(f.getHostContext(), VideoDetailActivity.class);
                // page and key are fixed values; only videoid comes from the message, taken from
                // its ids.
                intent.putExtra("page", "sleepclass");
                intent.putExtra("key", "0");
                intent.putExtra("videoid", message.getIds());
                f.startActivity(intent);
                break;

            case "push203": // 我的任务
                f.startActivityByClass(MyDoctorAdviceMissionActivity.class);
                break;

            case "push205":
                // Here the open URL field works as a subtype: revisit, appoint and doctor each
                // pick a screen, and an empty or any other value leaves the tap with no
                // navigation. Each branch also serializes the whole message with fastjson into
                // pushjson.
                String openUrlType = message.getOpenurl();
                if (!TextUtils.isEmpty(openUrlType)) {
                    if (openUrlType.equals("revisit")) {
                        intent = new Intent(f.getHostContext(), MedicalRevisitStepActivity.class);
                        // The revisit and doctor branches pass step3, while push209 passes step4
                        // for both of its screens.
                        intent.putExtra("revisit_step", "step3");
                        intent.putExtra("value_of_revisitid", message.getIds());
                        intent.putExtra("pushjson", JSONObject.toJSONString(message));
                        f.startActivity(intent);
                    } else if (openUrlType.equals("appoint")) {
                        intent = new Intent(f.getHostContext(), PhoneOrderDescActivity.class);
                        intent.putExtra("busid", message.getIds());
                        intent.putExtra("pushjson", JSONObject.toJSONString(message));
                        f.startActivity(intent);
                    } else if (openUrlType.equals("doctor")) {
                        intent = new Intent(f.getHostContext(), MedicalDoctorStepActivity.class);
                        intent.putExtra("revisit_step", "step3");
                        intent.putExtra("value_of_revisitid", message.getIds());
                        intent.putExtra("pushjson", JSONObject.toJSONString(message));
                        f.startActivity(intent);
                    }
                }
                break;

            case "push206":
                // Same helper call as the revisit branch of push209, except for the second
                // argument: true here and false there.
                MedicalRevisitStepActivity.start(f.getHostContext(),true,"step4",message.getIds());
                break;

            case "push209":
                // openUrlType is declared in the push205 case. It must be assigned here, because a
                // jump straight to this case skips that initialisation.
                openUrlType = message.getOpenurl();
                if (!TextUtils.isEmpty(openUrlType)) {
                    if (openUrlType.equals("revisit")) {
                        MedicalRevisitStepActivity.start(f.getHostContext(),false,"step4",message.getIds());
                    } else if (openUrlType.equals("doctor")) {
                        intent = new Intent(f.getHostContext(), MedicalDoctorStepActivity.class);
                        intent.putExtra("revisit_step", "step4");
                        intent.putExtra("value_of_revisitid", message.getIds());
                        intent.putExtra("pushjson", JSONObject.toJSONString(message));
                        f.startActivity(intent);
                    }
                }
                break;

            case "push119":
                // push119 and push120 both reopen MainActivity with a flag extra of "1"; only the
                // extra's name differs.
                intent = new Intent(f.getHostContext(), MainActivity.class);
                intent.putExtra("notification_discover", "1");
                f.startActivity(intent);
                break;
            case "push120":
                intent = new Intent(f.getHostContext(), MainActivity.class);
                intent.putExtra("mission_topic", "1");
                f.startActivity(intent);
                break;
// 音乐详情
            case "push121":
                // The model's major_type and did are both read from ids with
                // JsonUtils.getSinglePara, using the keys major_type and did. The local named
                // sub_major_type holds the did value.
                String did=message.getIds();
                String major_type= JsonUtils.getSinglePara(did,"major_type");
                String sub_major_type= JsonUtils.getSinglePara(did,"did");
                BuyMusicModel buyMusicModel = new BuyMusicModel();
                buyMusicModel.major_type=major_type;
                buyMusicModel.did=sub_major_type;

                intent = new Intent(f.getHostContext(), MusicNew2Activity.class);
                // key is an int extra here, unlike the String keys elsewhere in this switch, so
                // the receiver must read it with getIntExtra.
                intent.putExtra("key", 1);
                intent.putExtra("model",buyMusicModel);
                f.startActivity(intent);
                break;

            case "push122":
                intent = new Intent(f.getHostContext(), LiveAndVideoActivity.class);
                f.startActivity(intent);
                break;

            case "push123":
                intent = new Intent(f.getHostContext(), MyMatchRecordActivity.class);
                f.startActivity(intent);
                break;

            default:
                // Unknown types open nothing and only close the host screen; the read mark saved
                // above is kept.
                f.getActivity().finish();
        }
    }
}
