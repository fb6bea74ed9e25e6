/*
 * Turns an alarm broadcast into a posted system notification. onReceive reads a NotificationModel
 * from the intent, either as a Parcelable extra or as marshalled bytes, then switches on its class
 * type to build the Intent that a tap on the notification should open. Many cases parse the
 * model's JSON payload for ids and also copy the raw JSON along. The chosen intent is wrapped in a
 * PendingIntent keyed by the model's request code, and the notification is posted under that same
 * request code with the broadcast's data URI as tag. On Android O and later the "main" channel is
 * created before the notification that names it is posted.
 */
package com.talveno.cbti.broadcastreceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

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
import com.talveno.cbti.MVP.live.LiveRoomNewActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.CommunityInfoActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.MyCouponsListActivity;
import com.talveno.cbti.activity.MySleepCoinActivity;
import com.talveno.cbti.activity.OneWebViewActivity;
import com.talveno.cbti.activity.SMBProductActivity;
import com.talveno.cbti.activity.SleepBedListActivity;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.NotificationModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagening.Activity.BxkcInfoActivity;
import com.talveno.cbti.packagening.Activity.SleepSchemeDaysActivity;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.ParcelableUtil;

import de.greenrobot.event.EventBus;

/**
 * 闹钟广播接收者
 */
public class AlarmNotificationReceiver extends BroadcastReceiver {
    private final static String TAG = "AlarmNotificationReceiver";

    /**
     * Handles one delivered broadcast synchronously, doing all parsing and posting in the call.
     * Its output is one notification and, for push213 with type sleep, also one EventBus event. It
     * returns early with nothing posted when no model can be read or no NotificationManager is
     * available.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The model can arrive in two forms under the same key: as a Parcelable extra, or as a
        // byte array that ParcelableUtil.unMarshall rebuilds with NotificationModel.CREATOR. The
        // byte form is tried only when the Parcelable lookup gives null.
        NotificationModel notificationModel = (NotificationModel) intent.getParcelableExtra("notificationModel");
        if (notificationModel == null) {
            byte[] data = intent.getByteArrayExtra("notificationModel");
            if (data != null) {
                notificationModel = ParcelableUtil.unMarshall(data, NotificationModel.CREATOR);
            }
        }
        // If neither form is present, the broadcast is dropped without posting anything.
        if (notificationModel == null) {
            return;
        }

        // Every case of the switch below, the default included, assigns notificationIntent, so it
        // is non-null afterwards unless parsing throws. isNewTask is set only by case "0" and
        // later picks the PendingIntent flag.
        Intent notificationIntent = null;
        boolean isNewTask = false;
        String classType = notificationModel.getClassType();
        String title = notificationModel.getTitle();
        String content = notificationModel.getContent();
        // classType must be non-null, because a Java switch on a String calls hashCode on it, so a
        // null type throws NullPointerException before any case runs. Any type not listed falls to
        // the default and opens MainActivity with no extras.
        switch (classType) {
            // Medication-diary reminders open RecordMedicineActivity with no extras. This is also
            // the only type given a notification group further down.
            case "medicine_diary":
                notificationIntent = new Intent(context, RecordMedicineActivity.class);
                break;
            case "patient_appointment":
                notificationIntent = new Intent();
                break;
            // Both types expect the JSON payload to parse into an ActiveMessage. Its openurl and
            // title become the web view's url and title, and the raw JSON travels as pushjson next
            // to ispush=1, the pair that most push cases below repeat.
            case "push214":
            case "push100":
                notificationModel.getJosn();
                ActiveMessage activeMessage3 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                notificationIntent = new Intent(context, OneWebViewActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                notificationIntent.putExtra("url", activeMessage3.getOpenurl());
                notificationIntent.putExtra("title", activeMessage3.getTitle());
                break;
            case "push101":
                notificationIntent = new Intent(context, MySleepCoinActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push102":
                notificationIntent = new Intent(context, MyCouponsListActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push103":
                // The ids field of the parsed message is passed on unchanged as evaids for the
                // evaluation screen.
                ActiveMessage activeMessage1 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                String ids1 = activeMessage1.getIds();
                notificationIntent = new Intent(context, EvaluateNewActivity.class);
                notificationIntent.putExtra("evaids", ids1);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push104":
                notificationIntent = new Intent(context, BuyVipActivity.class);
                break;
            case "push106":
                notificationIntent = new Intent(context, TrainVideoListActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push107":
                notificationIntent = new Intent(context, RecordMedicineActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push105":
                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("notification_record", "1");
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            // push113 and push114 build the same ActivityInfoActivity intent with the message ids
            // as id and its title as title. They differ only in the key extra, "0" here and "1"
            // for push114.
            case "push113":
                ActiveMessage activeMessage4 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                String ids4 = activeMessage4.getIds();

                notificationIntent = new Intent(context, ActivityInfoActivity.class);
                notificationIntent.putExtra("key", "0");
                notificationIntent.putExtra("id", ids4);
                notificationIntent.putExtra("title", activeMessage4.getTitle());
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push114":

                ActiveMessage activeMessage5 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                String ids5 = activeMessage5.getIds();

                notificationIntent = new Intent(context, ActivityInfoActivity.class);
                notificationIntent.putExtra("key", "1");
                notificationIntent.putExtra("id", ids5);
                notificationIntent.putExtra("title", activeMessage5.getTitle());
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push115":
                notificationIntent = new Intent(context, TaskActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            // Unlike the other push cases, this one sets ispush to 2 and passes the message ids as
            // videoid. push202 below opens the same screen with ispush 1 and an id taken from
            // CommentMessage.getDid.
            case "push116":
                ActiveMessage activeMessage116 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);

                notificationIntent = new Intent(context, VideoDetailActivity.class);
                notificationIntent.putExtra("page", "sleepclass");
                notificationIntent.putExtra("key", "0");
                notificationIntent.putExtra("ispush", 2);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                notificationIntent.putExtra("videoid", activeMessage116.getIds());
                break;
            case "push203":
                notificationIntent = new Intent(context, MyDoctorAdviceMissionActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            // openurl picks the destination. "revisit" opens the revisit flow at step3, "appoint"
            // opens PhoneOrderDescActivity with the ids as busid, and "doctor" opens the doctor
            // flow at step3. A null, empty or other value falls back to MainActivity without
            // extras. For example, openurl "appoint" with ids "42" yields PhoneOrderDescActivity
            // carrying busid "42". None of these branches sets ispush.
            case "push205":
                ActiveMessage activeMessage205 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                String openurl205 = activeMessage205.getOpenurl();
                if (!TextUtils.isEmpty(openurl205)) {
                    if (openurl205.equals("revisit")) {
                        notificationIntent = new Intent(context, MedicalRevisitStepActivity.class);
                        notificationIntent.putExtra("revisit_step", "step3");
                        notificationIntent.putExtra("value_of_revisitid", activeMessage205.getIds());
                        notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                    } else if (openurl205.equals("appoint")) {
                        notificationIntent = new Intent(context, PhoneOrderDescActivity.class);
                        notificationIntent.putExtra("busid", activeMessage205.getIds());
                        notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                    } else if (openurl205.equals("doctor")) {
                        notificationIntent = new Intent(context, MedicalDoctorStepActivity.class);
                        notificationIntent.putExtra("revisit_step", "step3");
                        notificationIntent.putExtra("value_of_revisitid", activeMessage205.getIds());
                        notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                    } else {
                        notificationIntent = new Intent(context, MainActivity.class);
                    }
                } else {
                    notificationIntent = new Intent(context, MainActivity.class);
                }
                break;
            // Opens the same target as the revisit branch of push205 at step3, and also sets
            // value_of_need_request to true.
            case "push206":
                ActiveMessage activeMessage206 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                notificationIntent = new Intent(context, MedicalRevisitStepActivity.class);
                notificationIntent.putExtra("revisit_step", "step3");
                notificationIntent.putExtra("value_of_need_request", true);
                notificationIntent.putExtra("value_of_revisitid", activeMessage206.getIds());
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            // Mirrors push205 one step further on, with step4 instead of step3 and no "appoint"
            // branch. The revisit branch parses the same payload a second time, which gives the
            // same ids. Other or empty openurl values fall back to MainActivity.
            case "push209":
                ActiveMessage activeMessage209 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                String openurl209 = activeMessage209.getOpenurl();
                if (!TextUtils.isEmpty(openurl209)) {
                    if (openurl209.equals("revisit")) {
                        ActiveMessage revisitMessage209 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                        notificationIntent = new Intent(context, MedicalRevisitStepActivity.class);
                        notificationIntent.putExtra("revisit_step", "step4");
                        notificationIntent.putExtra("value_of_revisitid", revisitMessage209.getIds());
                        notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                    } else if (openurl209.equals("doctor")) {
                        notificationIntent = new Intent(context, MedicalDoctorStepActivity.class);
                        notificationIntent.putExtra("revisit_step", "step4");
                        notificationIntent.putExtra("value_of_revisitid", activeMessage209.getIds());
                        notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                    } else {
                        notificationIntent = new Intent(context, MainActivity.class);
                    }
                } else {
                    notificationIntent = new Intent(context, MainActivity.class);
                }
                break;
            // The comment types parse the payload as CommentMessage, not ActiveMessage, and use
            // its did as the target id.
            case "push202":
                CommentMessage commentMessage202 = JSONObject.parseObject(notificationModel.getJosn(), CommentMessage.class);
                String ids202 = commentMessage202.getDid();

                notificationIntent = new Intent(context, VideoDetailActivity.class);
                notificationIntent.putExtra("page", "sleepclass");
                notificationIntent.putExtra("key", "0");
                notificationIntent.putExtra("videoid", ids202);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;

            // Both types open the same community post, with did passed as trendid.
            case "push200":
            case "push201":
                CommentMessage commentMessage171 = JSONObject.parseObject(notificationModel.getJosn(), CommentMessage.class);
                String ids171 = commentMessage171.getDid();

                notificationIntent = new Intent(context, CommunityInfoActivity.class);
                notificationIntent.putExtra("trendid", ids171);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;

            // The sMsg types open their screens without ispush or pushjson. sMsg001 reuses the
            // notification_record extra that push105 also sets on MainActivity.
            case "sMsg000":
                notificationIntent = new Intent(context, SleepReport4Activity.class);
                break;
            case "sMsg001":
                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("notification_record", "1");
                break;
            case "sMsg002":
                notificationIntent = new Intent(context, RecordMedicineActivity.class);
                break;
            case "sMsg003":
            case "sMsg004":
            case "sMsg005":
                notificationIntent = new Intent(context, MyDoctorAdviceMissionActivity.class);
                break;
            // The message ids string is not used as an id directly. JsonUtils.getSinglePara reads
            // major_type and did out of it into a BuyMusicModel, which is passed as model with the
            // integer key 1. sMsg007 and push121 build the same intent, and push121 also adds
            // ispush and pushjson.
            case "sMsg006":
                ActiveMessage activeMessagesMsg006 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                BuyMusicModel buyModel1 = new BuyMusicModel();
                buyModel1.major_type = JsonUtils.getSinglePara(activeMessagesMsg006.getIds(), "major_type");
                buyModel1.did = JsonUtils.getSinglePara(activeMessagesMsg006.getIds(), "did");

                notificationIntent = new Intent(context, MusicNew2Activity.class);
                notificationIntent.putExtra("key", 1);
                notificationIntent.putExtra("model", buyModel1);
                break;
            case "sMsg007":
                ActiveMessage activeMessagesMsg007 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                BuyMusicModel buyModel00 = new BuyMusicModel();
                buyModel00.major_type = JsonUtils.getSinglePara(activeMessagesMsg007.getIds(), "major_type");
                buyModel00.did = JsonUtils.getSinglePara(activeMessagesMsg007.getIds(), "did");

                notificationIntent = new Intent(context, MusicNew2Activity.class);
                notificationIntent.putExtra("key", 1);
                notificationIntent.putExtra("model", buyModel00);
                break;

            // Here getSinglePara reads deviceid straight from the raw payload rather than from a
            // parsed message, and the value is passed on as equipmentid.
            case "push204":
                String deviceId = JsonUtils.getSinglePara(notificationModel.getJosn(), "deviceid");
                notificationIntent = new Intent(context, SleepBedListActivity.class);
                notificationIntent.putExtra("equipmentid", deviceId);
                break;
            // Both values come from the raw payload: roomid becomes targetId and memberid becomes
            // oid for the live room screen.
            case "push118":
                String memberId = JsonUtils.getSinglePara(notificationModel.getJosn(), "memberid");
                String roomId = JsonUtils.getSinglePara(notificationModel.getJosn(), "roomid");
                notificationIntent = new Intent(context, LiveRoomNewActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                notificationIntent.putExtra("targetId", roomId);
                notificationIntent.putExtra("oid", memberId);
                break;

            // push108, push109 and push110 build identical intents that land on MainActivity with
            // goto_hospitalize set to "1" next to ispush and pushjson.
            case "push108":
                notificationIntent = new Intent(context, MainActivity.class);

                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());

                notificationIntent.putExtra("goto_hospitalize", "1");
                break;
            case "push109":
                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                notificationIntent.putExtra("goto_hospitalize", "1");
                break;
            case "push110":
                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                notificationIntent.putExtra("goto_hospitalize", "1");
                break;
            case "push111":
                notificationIntent = new Intent(context, SMBProductActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push112":
                notificationIntent = new Intent(context, SleepReport4Activity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            // notification_discover here, and mission_topic in push120, are MainActivity extras
            // set to "1" next to the usual ispush and pushjson.
            case "push119":

                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("notification_discover", "1");
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push120":

                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("mission_topic", "1");
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;

            case "push121":

                ActiveMessage activeMessagesPush121 = JSONObject.parseObject(notificationModel.getJosn(), ActiveMessage.class);
                BuyMusicModel buyModelPush121 = new BuyMusicModel();
                buyModelPush121.major_type = JsonUtils.getSinglePara(activeMessagesPush121.getIds(), "major_type");
                buyModelPush121.did = JsonUtils.getSinglePara(activeMessagesPush121.getIds(), "did");

                notificationIntent = new Intent(context, MusicNew2Activity.class);
                notificationIntent.putExtra("key", 1);
                notificationIntent.putExtra("model", buyModelPush121);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push122":

                notificationIntent = new Intent(context, LiveAndVideoActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push123":

                notificationIntent = new Intent(context, MyMatchRecordActivity.class);
                notificationIntent.putExtra("ispush", 1);
                notificationIntent.putExtra("pushjson", notificationModel.getJosn());
                break;
            case "push212":

                notificationIntent = new Intent(context, SleepSchemeDaysActivity.class);
                break;
            // The payload is read field by field. type chooses the target, while datatype and
            // dataid become extras. The intent starts without a component, and a class is set only
            // for the types listed below. type must be non-null for the same String-switch reason
            // as the outer switch.
            case "push213":
                String datatype, dataid;
                String type;
                datatype = JsonUtils.getSinglePara(notificationModel.getJosn(), "datatype");
                dataid = JsonUtils.getSinglePara(notificationModel.getJosn(), "dataid");
                type = JsonUtils.getSinglePara(notificationModel.getJosn(), "type");

                notificationIntent = new Intent();
                switch (type) {
                    // For "sleep" no class is set. Instead, a goto_record event is posted on the
                    // default EventBus at once, when the broadcast arrives rather than when the
                    // notification is tapped. The notification is still posted with this
                    // class-less intent, as it is for unknown types.
                    case "sleep":
                        EventBus.getDefault().post(new EventBusModel("goto_record", null));
                        break;
                    case "medicine":
                        notificationIntent.setClass(context, RecordMedicineActivity.class);
                        break;
                    case "eva":
                        notificationIntent.setClass(context, EvaluateNewActivity.class);
                        notificationIntent.putExtra("evaids", dataid);
                        break;
                    // These three types share BxkcInfoActivity and differ only in the values
                    // carried: datatype is passed as type and dataid as dataId.
                    case "video":
                    case "evaluate":
                    case "kepu":
                        notificationIntent.setClass(context, BxkcInfoActivity.class);
                        notificationIntent.putExtra("type", datatype);
                        notificationIntent.putExtra("dataId", dataid);
                        break;
                    // music passes major_type and did as separate string extras plus fromactivity
                    // "1", rather than the BuyMusicModel used by sMsg006.
                    case "music":
                        notificationIntent.setClass(context, MusicNew2Activity.class);
                        notificationIntent.putExtra("major_type", datatype);
                        notificationIntent.putExtra("did", dataid);
                        notificationIntent.putExtra("fromactivity", "1");
                        break;
                    default:
                        break;
                }
                break;


            // Type "0" reuses a running MainActivity. CLEAR_TOP removes the activities above it in
            // its task, and SINGLE_TOP delivers the intent to that existing instance instead of
            // creating a new one.
            case "0":
                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                isNewTask = true;
                break;
            default:
                notificationIntent = new Intent(context, MainActivity.class);
                break;
        }

        // Without a NotificationManager the method returns after all the intent work above, and
        // nothing is shown.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Channels exist only from Android O (API 26). The channel is created on every broadcast.
        // Once a channel with id "main" exists, the system keeps the lights and vibration it was
        // first created with, so editing them here does not reach devices where the channel
        // already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /** 创建 NotificationChannel 通道*/
            NotificationChannel channel = new NotificationChannel("main", "好睡眠",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("好睡眠通知");
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
        /** 创建通知*/
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "main");
        // setAutoCancel removes the notification when it is tapped. setWhen stamps it with the
        // time the broadcast was handled.
        builder.setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setTicker("好睡眠365消息")
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(false)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.ic_notification_small_icon)
                .setColor(ContextCompat.getColor(context, R.color.notification_small_icon));

        // Only medication-diary notifications get a group key, equal to their type, so that
        // several of them can be bundled together. Every other type stays ungrouped.
        if ("medicine_diary".equals(classType)) {
            builder.setGroup(classType);
        }

        // The request code is both the PendingIntent request code and, below, the notification id.
        // The alarm's data URI is copied onto the intent so that alarms with different URIs get
        // separate PendingIntents. With FLAG_UPDATE_CURRENT, a second alarm with the same request
        // code, the same data URI and an intent for the same activity reuses the existing
        // PendingIntent and overwrites its extras, because extras are ignored when intents are
        // matched. For example, two alarms with code 7 and the same URI that both target
        // MainActivity will both open with the later alarm's extras. Only case "0"
        // uses FLAG_CANCEL_CURRENT, which cancels the old PendingIntent and creates a new one.
        notificationIntent.setData(intent.getData());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationModel.getRequestCode(),
                notificationIntent, isNewTask ? PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        // A notification is identified by its tag and id together. The tag is the broadcast's data
        // URI as text, or null when there is none, and the id is the request code. A later post
        // with the same pair replaces the earlier notification. For example, request code 7 with
        // two different URIs gives two notifications, while two posts with code 7 and no URI
        // replace each other.
        Uri uri = intent.getData();
        String tag = uri != null ? uri.toString() : null;
        NotificationManagerCompat.from(context).notify(tag, notificationModel.getRequestCode(), builder.build());

    }


}
