package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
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
import com.talveno.cbti.activity.CommentMessageActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.MyCouponsListActivity;
import com.talveno.cbti.activity.MySleepCoinActivity;
import com.talveno.cbti.activity.OneWebViewActivity;
import com.talveno.cbti.activity.SMBProductActivity;
import com.talveno.cbti.adapter.recyclerview.MessageAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.JumpActivity;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagening.Activity.BxkcInfoActivity;
import com.talveno.cbti.packagening.Activity.SleepSchemeDaysActivity;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.db.EvaluateUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import de.greenrobot.event.EventBus;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles a tap on a message row. It marks the row as read, recomputes the combined message count,
 * and opens the screen that matches the push type. If no type matches, it closes the host
 * activity.
 */
class MessageItemClickListener implements MessageAdapter.OnItemClickListener {
    final MessageFragment fragment;

    MessageItemClickListener(MessageFragment messagefragment) {
        fragment = messagefragment;
    }

    @Override
    public void onItemClick(int position) {
        // Every notification shown by this manager is cleared, not only the one belonging to the
        // tapped message.
        fragment.notificationManager.cancelAll();
        ActiveMessage activemessage = fragment.messages.get(position);
        String s = activemessage.getPushtype();
        String openUrl = activemessage.getOpenurl();
        String title = activemessage.getTitle();
        // Comment messages (push200-202) are marked read elsewhere
        if (!"push200".equals(activemessage.getPushtype()) && !"push201".equals(activemessage.getPushtype())
                && !"push202".equals(activemessage.getPushtype()) && "0".equals(activemessage.getReaded())) {
            activemessage.setReaded("1");
            activemessage.setBadge(0);
            // The change is stored before the recount below, so the query sees this row's new
            // state.
            fragment.messageDao.update(activemessage);
            fragment.messages.get(position).setReaded("1");
            fragment.messages.get(position).setBadge(0);
            // Only the tapped row is redrawn; the other rows keep their state.
            fragment.adapter.refreshItem(position);
            List list = GreenDaoDBUtil.getDaoSession().getActiveMessageDao().queryBuilder().where(ActiveMessageDao.Properties.readed.eq("0"), new org.greenrobot.greendao.query.WhereCondition[] {
                ActiveMessageDao.Properties.pushtype.notEq("push200"), ActiveMessageDao.Properties.pushtype.notEq("push201"), ActiveMessageDao.Properties.pushtype.notEq("push202")
            }).list();
            // unreadBadges sums getBadge() over the rows returned by the query, and unreadComments
            // counts the rows of the comment-message query. The event carries unreadBadges +
            // unreadComments. For example, badges of 2 and 3 plus 4 comment rows gives 9.
            int unreadBadges = 0;
            for (int l = 0; l < list.size(); l++)
                unreadBadges += ((ActiveMessage)list.get(l)).getBadge();
            int unreadComments = GreenDaoDBUtil.getDaoSession().getCommentMessageDao().queryBuilder().where(CommentMessageDao.Properties.readedProperty.eq("0"), new org.greenrobot.greendao.query.WhereCondition[0]).list().size();
            EventBus.getDefault().post(new EventBusModel("main_message_num", Integer.valueOf(unreadBadges + unreadComments)));
        }

        // Map the push type to the screen that handles it
        byte typeIndex = -1;
        // A switch on a null String throws NullPointerException. A message with no push type is
        // still marked read above, then fails here before any navigation.
        switch (s) {
            case "push214":
                typeIndex = 0;
                break;
            case "push100":
                typeIndex = 1;
                break;
            case "push101":
                typeIndex = 2;
                break;
            case "push102":
                typeIndex = 3;
                break;
            case "push103":
                typeIndex = 4;
                break;
            case "push104":
                typeIndex = 5;
                break;
            case "push105":
                typeIndex = 6;
                break;
            case "push106":
                typeIndex = 7;
                break;
            case "push107":
                typeIndex = 8;
                break;
            case "push108":
                typeIndex = 9;
                break;
            case "push109":
                typeIndex = 10;
                break;
            case "push110":
                typeIndex = 11;
                break;
            case "push111":
                typeIndex = 12;
                break;
            case "push112":
                typeIndex = 13;
                break;
            case "push113":
                typeIndex = 14;
                break;
            case "push114":
                typeIndex = 15;
                break;
            case "push115":
                typeIndex = 16;
                break;
            case "push116":
                typeIndex = 17;
                break;
            case "push203":
                typeIndex = 18;
                break;
            case "push205":
                typeIndex = 19;
                break;
            case "push209":
                typeIndex = 20;
                break;
            case "push206":
                typeIndex = 21;
                break;
            case "push119":
                typeIndex = 22;
                break;
            case "push120":
                typeIndex = 23;
                break;
            case "push121":
                typeIndex = 24;
                break;
            case "push122":
                typeIndex = 25;
                break;
            case "push123":
                typeIndex = 26;
                break;
            case "push300":
                typeIndex = 27;
                break;
            case "push200":
                typeIndex = 28;
                break;
            case "push201":
                typeIndex = 29;
                break;
            case "push202":
                typeIndex = 30;
                break;
            case "push212":
                typeIndex = 31;
                break;
            case "push213":
                typeIndex = 32;
                break;
            default:
                break;
        }
        // Unknown push types leave typeIndex at -1 and reach the default branch. The push type
        // string is only compared once, above; everything below depends on these indices.
        switch (typeIndex) {
            case 7:
                fragment.startActivityByClass(TrainVideoListActivity.class);
                return;

            case 8:
                fragment.startActivityByClass(RecordMedicineActivity.class);
                return;

            case 12:
                fragment.startActivityByClass(SMBProductActivity.class);
                return;

            // push206 goes to revisit step4 with true. push209 with "revisit" goes to step4 with
            // false.
            case 21:
                MedicalRevisitStepActivity.start(fragment.getHostContext(), true, "step4", activemessage.getIds());
                return;

            case 18:
                fragment.startActivityByClass(MyDoctorAdviceMissionActivity.class);
                return;

            // push214 and push100 both open the web view with the message's own open URL and
            // title.
            case 0:
            case 1:
                Intent intent = new Intent(fragment.getHostContext(), OneWebViewActivity.class);
                intent.putExtra("url", openUrl);
                intent.putExtra("title", title);
                fragment.startActivity(intent);
                return;

            case 4:
                String s5 = activemessage.getIds();
                EvaluateUtil.startEvaluate(fragment.getHostContext(), s5, null);
                return;

            case 2:
                fragment.startActivityByClass(MySleepCoinActivity.class);
                return;

            case 5:
                Intent intent2 = new Intent(fragment.getHostContext(), BuyVipActivity.class);
                fragment.startActivity(intent2);
                return;

            case 3:
                fragment.startActivityByClass(MyCouponsListActivity.class);
                return;

            // The host activity is finished first, then the goto_record model is handed to the
            // default EventBus.
            case 6:
                fragment.getActivity().finish();
                EventBus.getDefault().post(new EventBusModel("goto_record", null));
                return;

            // push108, push109 and push110 share identical handling through goto_hospitalize.
            case 9:
                fragment.getActivity().finish();
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
                return;

            case 11:
                fragment.getActivity().finish();
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
                return;

            case 10:
                fragment.getActivity().finish();
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
                return;

            case 13:
                fragment.startActivityByClass(SleepReport4Activity.class);
                return;

            case 14:
                Map<String, String> map = new HashMap<>();
                map.put("dataid", activemessage.getIds());
                // Tracking is optional. Navigation happens whether or not a tracker exists.
                if (fragment.tracker != null)
                    fragment.tracker.reportEvent(fragment.getHostContext(), "knowledge", map);
                Intent intent1 = new Intent(fragment.getHostContext(), ActivityInfoActivity.class);
                // key "0" marks the knowledge entry; case 15 opens the same activity with "1" for
                // the active entry.
                intent1.putExtra("key", "0");
                intent1.putExtra("id", activemessage.getIds());
                intent1.putExtra("title", activemessage.getTitle());
                fragment.startActivity(intent1);
                return;

            case 15:
                map = new HashMap<>();
                map.put("dataid", activemessage.getIds());
                if (fragment.tracker != null)
                    fragment.tracker.reportEvent(fragment.getHostContext(), "active", map);
                intent = new Intent(fragment.getHostContext(), ActivityInfoActivity.class);
                intent.putExtra("key", "1");
                intent.putExtra("id", activemessage.getIds());
                intent.putExtra("title", activemessage.getTitle());
                fragment.startActivity(intent);
                return;

            case 16:
                fragment.startActivityByClass(TaskActivity.class);
                return;

            case 17:
                Intent intent3 = new Intent(fragment.getHostContext(), VideoDetailActivity.class);
                intent3.putExtra("page", "sleepclass");
                intent3.putExtra("key", "0");
                intent3.putExtra("videoid", activemessage.getIds());
                fragment.startActivity(intent3);
                return;

            // For push205, the open URL chooses among revisit, appoint and doctor. An empty URL or
            // any other value breaks out, and the tap does nothing further.
            case 19:
                s = activemessage.getOpenurl();
                if (!TextUtils.isEmpty(s)) {
                    if (s.equals("revisit")) {
                        Intent intent6 = new Intent(fragment.getHostContext(), MedicalRevisitStepActivity.class);
                        intent6.putExtra("revisit_step", "step3");
                        intent6.putExtra("value_of_revisitid", activemessage.getIds());
                        // The whole message is passed on as JSON text alongside its ids.
                        intent6.putExtra("pushjson", JSONObject.toJSONString(activemessage));
                        fragment.startActivity(intent6);
                        return;
                    }
                    if (s.equals("appoint")) {
                        Intent intent7 = new Intent(fragment.getHostContext(), PhoneOrderDescActivity.class);
                        intent7.putExtra("busid", activemessage.getIds());
                        intent7.putExtra("pushjson", JSONObject.toJSONString(activemessage));
                        fragment.startActivity(intent7);
                        return;
                    }
                    if (s.equals("doctor")) {
                        Intent intent8 = new Intent(fragment.getHostContext(), MedicalDoctorStepActivity.class);
                        intent8.putExtra("revisit_step", "step3");
                        intent8.putExtra("value_of_revisitid", activemessage.getIds());
                        intent8.putExtra("pushjson", JSONObject.toJSONString(activemessage));
                        fragment.startActivity(intent8);
                        return;
                    }
                }
                break;

            // For push209, only revisit and doctor are handled. Any other open URL value, appoint
            // included, breaks out with no navigation.
            case 20:
                s = activemessage.getOpenurl();
                if (!TextUtils.isEmpty(s))
                    if (s.equals("revisit")) {
                        MedicalRevisitStepActivity.start(fragment.getHostContext(), false, "step4", activemessage.getIds());
                        return;
                    } else if (s.equals("doctor")) {
                        Intent intent14 = new Intent(fragment.getHostContext(), MedicalDoctorStepActivity.class);
                        intent14.putExtra("revisit_step", "step4");
                        intent14.putExtra("value_of_revisitid", activemessage.getIds());
                        intent14.putExtra("pushjson", JSONObject.toJSONString(activemessage));
                        fragment.startActivity(intent14);
                        return;
                    }
                break;

            case 22:
                Intent intent4 = new Intent(fragment.getHostContext(), MainActivity.class);
                intent4.putExtra("notification_discover", "1");
                fragment.startActivity(intent4);
                return;

            case 23:
                Intent intent5 = new Intent(fragment.getHostContext(), MainActivity.class);
                intent5.putExtra("mission_topic", "1");
                fragment.startActivity(intent5);
                return;

            case 24:
                BuyMusicModel objectBuyMusicModel = new BuyMusicModel();
                // For this type, getIds() holds JSON text from which the major_type and did keys
                // are read.
                objectBuyMusicModel.major_type = JsonUtils.getSinglePara(activemessage.getIds(), "major_type");
                objectBuyMusicModel.did = JsonUtils.getSinglePara(activemessage.getIds(), "did");
                intent = new Intent(fragment.getHostContext(), MusicNew2Activity.class);
                intent.putExtra("key", 1);
                intent.putExtra("model", objectBuyMusicModel);
                fragment.startActivity(intent);
                return;

            case 25:
                Intent intent9 = new Intent(fragment.getHostContext(), LiveAndVideoActivity.class);
                fragment.startActivity(intent9);
                return;

            case 26:
                Intent intent10 = new Intent(fragment.getHostContext(), MyMatchRecordActivity.class);
                fragment.startActivity(intent10);
                return;

            // push300 targets a RongIM private chat whose id is the message key. The unread status
            // of that conversation is cleared after the chat screen is started.
            case 27:
                EventBus.getDefault().post(new EventBusModel("startPrivateChat_pay_finish", ""));
                Intent intent11 = new Intent();
                intent11.putExtra("targetId", activemessage.getMessagekey());
                intent11.putExtra("title", activemessage.getTitle());
                intent11.setClass(fragment.getActivity(), JumpActivity.class);
                fragment.startActivity(intent11);
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, activemessage.getMessagekey());
                return;

            // Comment types skip the read-marking above. The tapped position is kept on the
            // fragment before CommentMessageActivity opens.
            case 28:
            case 29:
            case 30:
                fragment.selectedPosition = position;
                fragment.startActivityByClass(CommentMessageActivity.class);
                return;

            case 31:
                Intent intent12 = new Intent();
                intent12.setClass(fragment.getActivity(), SleepSchemeDaysActivity.class);
                fragment.startActivity(intent12);
                return;

            case 32:
                // The whole message is serialised so that datatype, dataid and type can be read
                // from it as one JSON object.
                s = JSONObject.toJSONString(activemessage);
                Log.e("\u4FE1\u606F", s);
                String dataType = JsonUtils.getSinglePara(s, "datatype");
                String dataId = JsonUtils.getSinglePara(s, "dataid");
                s5 = JsonUtils.getSinglePara(s, "type");
                Intent intent13 = new Intent();
                typeIndex = -1;
                // type chooses the destination. datatype and dataid travel as extras.
                switch (s5) {
                    case "sleep":
                        typeIndex = 0;
                        break;

                    case "music":
                        typeIndex = 1;
                        break;

                    case "video":
                        typeIndex = 2;
                        break;

                    case "evaluate":
                        typeIndex = 3;
                        break;

                    case "medicine":
                        typeIndex = 4;
                        break;

                    case "kepu":
                        typeIndex = 5;
                        break;

                    case "eva":
                        typeIndex = 6;
                        break;
                }
                switch (typeIndex) {
                    case 0:
                        EventBus.getDefault().post(new EventBusModel("goto_record", null));
                        return;

                    case 4:
                        intent13.setClass(fragment.getHostContext(), RecordMedicineActivity.class);
                        break;

                    case 1:
                        intent13.setClass(fragment.getHostContext(), MusicNew2Activity.class);
                        intent13.putExtra("major_type", dataType);
                        intent13.putExtra("did", dataId);
                        intent13.putExtra("fromactivity", "1");
                        break;

                    case 6:
                        intent13.setClass(fragment.getHostContext(), EvaluateNewActivity.class);
                        intent13.putExtra("evaids", dataId);
                        break;

                    // video, evaluate and kepu share one detail screen, told apart only by the
                    // type extra.
                    case 2:
                    case 3:
                    case 5:
                        intent13.setClass(fragment.getHostContext(), BxkcInfoActivity.class);
                        intent13.putExtra("type", dataType);
                        intent13.putExtra("dataId", dataId);
                        break;

                    // Any unlisted type falls back to MainActivity with no extras.
                    default:
                        intent13 = new Intent(fragment.getHostContext(), MainActivity.class);
                        break;
                }
                fragment.startActivity(intent13);
                return;

            // Only reached when the push type matched no case.
            default:
                fragment.getActivity().finish();
                break;
        }
    }
}
