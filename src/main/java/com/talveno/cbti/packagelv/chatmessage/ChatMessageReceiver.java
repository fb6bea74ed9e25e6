package com.talveno.cbti.packagelv.chatmessage;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.chatroomdemo.ChatroomManager;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.broadcastreceiver.AlarmNotificationReceiver;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.NotificationModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.TimeUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 消息接收器
 */
public class ChatMessageReceiver implements RongIMClient.OnReceiveMessageListener {
    private EventBus eventBus = EventBus.getDefault();

    @Override
    public boolean onReceived(Message message, int i) {
        String sendUserId = message.getSenderUserId();
        String objectName = message.getObjectName();
        if (UserSPUtil.getString("rongkey").equals(sendUserId)) {
            return false;
        }

        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            MessageContent messageContent = message.getContent();
            UserInfo messageUserInfo = messageContent.getUserInfo();
            ChatroomManager.handleMessage(0, message);
        } else if (!TextUtils.isEmpty(sendUserId)) {
            if (sendUserId.equals("admin")) {
                return handlePushMessage(message);
            } else {
                //单聊
                eventBus.post(new EventBusModel("Chat_received", message.getSenderUserId()));
                if (objectName.equals("")) {
                    InformationNotificationMessage informationNotificationMessage = (InformationNotificationMessage) message.getContent();
                    String noticeMsg = informationNotificationMessage.getExtra();
                    if (!TextUtils.isEmpty(noticeMsg)) {
                        eventBus.post(new EventBusModel("System_tip_msg", noticeMsg, message.getSenderUserId()));
                    }
                } else {
                    if ("imgtext:close".equals(objectName)) {//关闭聊天
                        eventBus.post(new EventBusModel("imgtext_close", null));
                    } else if ("imgtext:open".equals(objectName)) {//关闭后重新聊天
                        eventBus.post(new EventBusModel("imgtext_open", null));
                    }
                }
                saveChatMessage(message);
            }
        }
        return false;
    }

    /**
     * 保存消息
     */
    private void saveChatMessage(Message message) {
        if ("imgtext:space".equals(message.getObjectName())) {
            return;
        }
        EventBus.getDefault().post(new EventBusModel("chatmessage", message));
        String title = "";
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof TextMessage) {
            title = ((TextMessage) messageContent).getExtra();
        } else if (messageContent instanceof VoiceMessage) {
            title = ((VoiceMessage) messageContent).getExtra();
        } else if (messageContent instanceof ImageMessage) {
            title = ((ImageMessage) messageContent).getExtra();
        } else if (messageContent instanceof RichContentMessage) {
            title = ((RichContentMessage) messageContent).getExtra();
        }
        if (TextUtils.isEmpty(title) || "111".equals(title)) {
            saveMessageWithUserInfo(message);
        } else {
            String extra = JsonUtils.getSinglePara(title, "customData");
            String pushtype = JsonUtils.getSinglePara(extra, "pushtype");
            //保存到数据库
            ActiveMessage activeMessage = new ActiveMessage();
            activeMessage.setTitle(JsonUtils.getSinglePara(extra, "title"));
            activeMessage.setSendTime(TimeUtils.millis2String(message.getSentTime(), new SimpleDateFormat("yyyy-MM-dd")));
            activeMessage.setContent(JsonUtils.getSinglePara(extra, "content"));
            activeMessage.setMessagekey(JsonUtils.getSinglePara(extra, "messagekey"));
            activeMessage.setPushtype(pushtype);
            activeMessage.setOpenurl(JsonUtils.getSinglePara(extra, "picurl"));
            activeMessage.setMessageid(message.getSenderUserId());
            activeMessage.setUpdateTime(message.getSentTime());
            if ("imgtext:close".equals(message.getObjectName())) {
                activeMessage.setContent("");
            } else if ("imgtext:open".equals(message.getObjectName())) {
                activeMessage.setContent("");
            }
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            List<ActiveMessage> list = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messageid.eq(message.getSenderUserId())).list();
            if (list != null && list.size() != 0) {
                activeMessage.setId(list.get(0).getId());
                //是否在聊天界面
                if (App.isChatUi) {
                    activeMessage.setBadge(0);
                } else {
                    activeMessage.setBadge(list.get(0).getBadge() + 1);
                }
                activeMessageDao.update(activeMessage);
            } else {
                activeMessage.setBadge(1);
                activeMessageDao.insert(activeMessage);
            }
            refreshUnreadCount();
        }

    }

    /**
     * 保存消息
     */
    private void saveMessageWithUserInfo(Message message) {
        Request request = NoHttp.createStringRequest("https://api.example/v3/patient/Index/getInfoByRongToken", RequestMethod.POST);
        Map<String, String> itemMap = new HashMap<>();
        UserData userData = App.getUserData();
        if (userData != null) {
            itemMap.put("userid", userData.getUserid());
            itemMap.put("utoken", userData.getUtoken());
            itemMap.put("islogin", userData.getIslogin());
            itemMap.put("timestamp", System.currentTimeMillis() / 1000 + "");
        }
        itemMap.put("rkey", message.getSenderUserId());
        request.add("params", SafeUtils.rerankMap(itemMap, true));
        Response response = NoHttp.startRequestSync(request);
        if (response.isSucceed()) {
            String result = (String) response.get();
            Logger.d(result);
            String data = JsonUtils.getSinglePara(result, "data");
            String headpic = JsonUtils.getSinglePara(data, "headpic");
            String name = JsonUtils.getSinglePara(data, "name");
            ActiveMessage activeMessage = new ActiveMessage();
            activeMessage.setTitle(name);
            activeMessage.setSendTime(TimeUtils.millis2String(message.getSentTime(), new SimpleDateFormat("yyyy-MM-dd")));
            MessageContent messageContent = message.getContent();
            String content = "";
            if (messageContent instanceof TextMessage) {
                content = ((TextMessage) messageContent).getContent();
            } else if (messageContent instanceof VoiceMessage) {
                content = "";
            } else if (messageContent instanceof ImageMessage) {
                content = "";
            } else if (messageContent instanceof RichContentMessage) {
                content = "";
            } else if ("imgtext:close".equals(message.getObjectName())) {
                content = "";
            } else if ("imgtext:open".equals(message.getObjectName())) {
                content = "";
            }
            activeMessage.setContent(content);
            activeMessage.setMessagekey(message.getSenderUserId());
            activeMessage.setPushtype("push300");
            activeMessage.setOpenurl(headpic);
            activeMessage.setMessageid(message.getSenderUserId());
            activeMessage.setUpdateTime(message.getSentTime());
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            List<ActiveMessage> list = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messageid.eq(message.getSenderUserId())).list();
            if (list != null && list.size() != 0) {
                activeMessage.setId(list.get(0).getId());
                //是否在聊天界面
                if (App.isChatUi) {
                    activeMessage.setBadge(0);
                } else {
                    activeMessage.setBadge(list.get(0).getBadge() + 1);
                }
                activeMessageDao.update(activeMessage);
            } else {
                activeMessage.setBadge(1);
                activeMessageDao.insert(activeMessage);
            }
            refreshUnreadCount();
        }
    }

    private ActiveMessage activeMessage;

    private CommentMessage commentMessage;

    /**
     * 处理推送消息
     */
    private boolean handlePushMessage(Message message) {
        TextMessage textMessage = (TextMessage) message.getContent();
        String extra=textMessage.getExtra();
        Log.i("test123",String.valueOf(extra));
        if (TextUtils.isEmpty(extra)) {
            return false;
        }
        String customData = JsonUtils.getSinglePara(extra, "customData");
        String pushType = JsonUtils.getSinglePara(customData, "pushtype");
        Log.i("ReceiveMessageListener", "pushtype===" + pushType);
        if (TextUtils.isEmpty(pushType)) {
            return false;
        }
        switch (pushType) {
            case "push205":
                saveSimpleMessage(extra, message.getSentTime());
                eventBus.post(new EventBusModel("patient_prescribe_call_finish", extra));
                if (App.getInstance().isBehind) {
                    Random random = new Random();
                    sendNotification("", JsonUtils.getSinglePara(extra, "messageText"), pushType, JSONObject.toJSONString(activeMessage), random.nextInt(10000));
                }
                break;
            case "push206":
                eventBus.post(new EventBusModel("patient_prescribe_doctor_refused", extra));
                // 之后与下面的简单消息一样保存并通知
            case "push100":
            case "push101":
            case "push102":
            case "push103":
            case "push104":
            case "push105":
            case "push106":
            case "push107":
            case "push108":
            case "push109":
            case "push110":
            case "push111":
            case "push112":
            case "push113":
            case "push114":
            case "push115":
            case "push116":
            case "push119":
            case "push120":
            case "push121":
            case "push122":
            case "push123":
            case "push203":
            case "push214":
            case "push209":
                saveSimpleMessage(extra, message.getSentTime());
                if (App.getInstance().isBehind) {
                    Random random = new Random();
                    sendNotification("", JsonUtils.getSinglePara(extra, "messageText"), pushType, JSONObject.toJSONString(activeMessage), random.nextInt(10000));
                }
                break;
            case "push204":
                if (App.getInstance().isBehind) {
                    sendNotification("", JsonUtils.getSinglePara(extra, "messageText"), pushType, customData, 998);
                }
                break;
            case "push200":
            case "push201":
            case "push202":
                saveComment(extra);
                saveActiveMessage(extra, message.getSentTime());
                if (App.getInstance().isBehind) {
                    sendNotification("", JsonUtils.getSinglePara(extra, "messageText"), pushType, JSONObject.toJSONString(commentMessage), 0);
                }
                break;
            case "push118":
                if (App.getInstance().isBehind) {
                    sendNotification("", JsonUtils.getSinglePara(extra, "messageText"), pushType, customData, 997);
                }
                break;
            case "push008":
                eventBus.post(new EventBusModel("video_call_finish", extra));
                break;
            case "push006":
                eventBus.post(new EventBusModel("doctor_video_received", extra));
                break;
            case "push003":
                eventBus.post(new EventBusModel("doctor_received", extra));
                break;
            case "push212":
                savePidMessage(extra, message.getSentTime());
                if (App.getInstance().isBehind) {
                    Random random = new Random();
                    sendNotification(JsonUtils.getSinglePara(customData, "title"), JsonUtils.getSinglePara(extra, "messageText"), pushType, JSONObject.toJSONString(activeMessage), random.nextInt(10000));
                }
                break;
            case "push213":
                saveDataMessage(extra, message.getSentTime());
                if (App.getInstance().isBehind) {
                    Random random = new Random();
                    sendNotification(JsonUtils.getSinglePara(customData, "title"), JsonUtils.getSinglePara(extra, "messageText"), pushType, JSONObject.toJSONString(activeMessage), random.nextInt(10000));
                }
                break;
            case "push210":
                String lessonName = JsonUtils.getSinglePara(customData, "content");
                EventBus.getDefault().post(new EventBusModel("live_room_notification", lessonName));
                break;
            case "push207":
                EventBus.getDefault().post(new EventBusModel("live_room_speak_status", extra));
                break;
            case "push005":
                EventBus.getDefault().post(new EventBusModel("now_call_finish", extra));
                break;
            case "push000":
                Logger.i(JsonUtils.getSinglePara(customData, "pushcontent"));
                break;
            case "sMsg000":
            case "sMsg001":
            case "sMsg002":
            case "sMsg003":
            case "sMsg004":
            case "sMsg005":
            case "sMsg006":
            case "sMsg007":
                if (App.getInstance().isBehind) {
                    String customDataStr = JsonUtils.getSinglePara(extra, "customData");
                    String sendTime = JsonUtils.getSinglePara(extra, "sendTime");
                    String sendDate = sendTime.split(" ")[0];
                    activeMessage = JSONObject.parseObject(customDataStr, ActiveMessage.class);
                    activeMessage.setSendTime(sendDate);
                    sendNotification("", JsonUtils.getSinglePara(extra, "messageText"), pushType, JSONObject.toJSONString(activeMessage), 1);
                }
                break;
            default:
                return false;
        }
        return true;

    }

    /**
     * 发送通知
     */
    private void sendNotification(String title, String content, String pushType, String customData, int notifyId) {
        Intent intent = new Intent(App.getInstance(), AlarmNotificationReceiver.class);
        intent.putExtra("notificationModel", new NotificationModel(title, content, pushType, customData, notifyId));
        App.getInstance().sendBroadcast(intent);
    }

    /**
     * 保存评论相关消息
     */
    private void saveComment(String extra) {
        String customDataStr = JsonUtils.getSinglePara(extra, "customData");
        String sendTime = JsonUtils.getSinglePara(extra, "sendTime");
        String sendDate = sendTime.split(" ")[0];
        commentMessage = JSONObject.parseObject(customDataStr, CommentMessage.class);
        commentMessage.setSendtime(sendDate);
        commentMessage.setReaded("0");
        GreenDaoDBUtil.getDaoSession().getCommentMessageDao().insert(commentMessage);
    }

    /**
     * 保存活动相关消息
     */
    private void saveActiveMessage(String extra, long updateTime) {
        String customDataStr = JsonUtils.getSinglePara(extra, "customData");
        String sendTime = JsonUtils.getSinglePara(extra, "sendTime");
        String sendDate = sendTime.split(" ")[0];
        ActiveMessage activeMessage = JSONObject.parseObject(customDataStr, ActiveMessage.class);
        activeMessage.setSendTime(sendDate);
        activeMessage.setUpdateTime(updateTime);
        activeMessage.setTitle("");
        ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
        // 任一评论类型的消息（或条件）
        List<ActiveMessage> list = activeMessageDao.queryBuilder().whereOr(ActiveMessageDao.Properties.pushtype.eq("push200"), ActiveMessageDao.Properties.pushtype.eq("push201"), new WhereCondition[]{ActiveMessageDao.Properties.pushtype.eq("push202")}).list();
        if (list != null && list.size() != 0) {
            activeMessage.setId(list.get(0).getId());
            activeMessageDao.update(activeMessage);
        } else {
            activeMessageDao.insert(activeMessage);
        }
        refreshUnreadCount();
    }

    /**
     * 刷新未读消息
     */
    private void refreshUnreadCount() {
        List<ActiveMessage> activeMessageList = GreenDaoDBUtil.getDaoSession().getActiveMessageDao().queryBuilder().where(ActiveMessageDao.Properties.readed.eq("0"), new WhereCondition[]{ActiveMessageDao.Properties.pushtype.notEq("push200"), ActiveMessageDao.Properties.pushtype.notEq("push201"), ActiveMessageDao.Properties.pushtype.notEq("push202")}).list();
        int num = 0;
        for (int i = 0; i < activeMessageList.size(); i++) {
            num += activeMessageList.get(i).getBadge();
        }
        List<CommentMessage> commentMessageList = GreenDaoDBUtil.getDaoSession().getCommentMessageDao().queryBuilder().where(CommentMessageDao.Properties.readedProperty.eq("0")).list();
        num = num + commentMessageList.size();
        EventBus.getDefault().post(new EventBusModel("main_message_num", num));
        EventBus.getDefault().post(new EventBusModel("refresh_message_list", num));
    }

    /**
     * 保存data中包含数据文字的消息
     */
    private void saveDataMessage(String extra, long updateTime) {
        String customDataStr = JsonUtils.getSinglePara(extra, "customData");
        String sendTime = JsonUtils.getSinglePara(extra, "sendTime");
        String datatype = JsonUtils.getSinglePara(customDataStr, "datatype");
        String dataid = JsonUtils.getSinglePara(customDataStr, "dataid");
        String type = JsonUtils.getSinglePara(customDataStr, "type");
        String msgText = JsonUtils.getSinglePara(extra, "messageText");
        String sendDate = sendTime.split(" ")[0];
        activeMessage = JSONObject.parseObject(customDataStr, ActiveMessage.class);
        activeMessage.setSendTime(sendDate);
        activeMessage.setUpdateTime(updateTime);
        activeMessage.setBadge(1);
        activeMessage.setDatatype(datatype);
        activeMessage.setDataid(dataid);
        activeMessage.setType(type);
        activeMessage.setMessageText(msgText);
        GreenDaoDBUtil.getDaoSession().getActiveMessageDao().insert(activeMessage);
        refreshUnreadCount();
    }

    /**
     * 保存无特殊性的简单消息
     */
    private void saveSimpleMessage(String extra, long updateTime) {
        String customDataStr = JsonUtils.getSinglePara(extra, "customData");
        String sendTime = JsonUtils.getSinglePara(extra, "sendTime");
        String sendDate = sendTime.split(" ")[0];
        activeMessage = JSONObject.parseObject(customDataStr, ActiveMessage.class);
        activeMessage.setSendTime(sendDate);
        activeMessage.setUpdateTime(updateTime);
        activeMessage.setBadge(1);
        GreenDaoDBUtil.getDaoSession().getActiveMessageDao().insert(activeMessage);
        refreshUnreadCount();
    }

    private void savePidMessage(String extra, long updateTime) {
        String customDataStr = JsonUtils.getSinglePara(extra, "customData");
        String sendTime = JsonUtils.getSinglePara(extra, "sendTime");
        String pid = JsonUtils.getSinglePara(customDataStr, "pid");
        String sendDate = sendTime.split(" ")[0];
        activeMessage = JSONObject.parseObject(customDataStr, ActiveMessage.class);
        activeMessage.setSendTime(sendDate);
        activeMessage.setUpdateTime(updateTime);
        activeMessage.setBadge(1);
        activeMessage.setPid(pid);
        GreenDaoDBUtil.getDaoSession().getActiveMessageDao().insert(activeMessage);
        refreshUnreadCount();
    }

    private void saveKeyMessage(String extra, long updateTime) {
        String customDataStr = JsonUtils.getSinglePara(extra, "customData");
        String sendTime = JsonUtils.getSinglePara(extra, "sendTime");
        String key = JsonUtils.getSinglePara(extra, "key");
        String sendDate = sendTime.split(" ")[0];
        activeMessage = JSONObject.parseObject(customDataStr, ActiveMessage.class);
        activeMessage.setSendTime(sendDate);
        activeMessage.setUpdateTime(updateTime);
        activeMessage.setMessagekey(key);
        activeMessage.setBadge(1);
        GreenDaoDBUtil.getDaoSession().getActiveMessageDao().insert(activeMessage);
        refreshUnreadCount();
    }
}
