/*
 * Connects the app to Rong IM with a token and, once connected, prepares the session. It saves the
 * Rong user id, marks the link as up in App and swaps in the app's own input extension module. It
 * also picks a video call profile from the network type, watches unread private messages and posts
 * a link_rong_success event. A rejected token or a connection error marks the link as down.
 */
package com.talveno.cbti.chat;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.chatmessage.ChatMessageReceiver;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.common_lib.CommentUtil;
import com.orhanobut.logger.Logger;

import de.greenrobot.event.EventBus;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Iterator;
import java.util.List;

public class LinkRong {

    /**
     * 实现连接融云
     *
     * @param token
     */
    public void connect(String token) {
        // The receive listener is set in every process, before the process check below.
        RongIM.setOnReceiveMessageListener(new ChatMessageReceiver());
        // Only the process named after the package connects; other processes of the app skip the
        // connection.
        if (App.getInstance().getApplicationInfo().packageName.equals(App.getInstance().getCurProcessName())) {
            RongIMClient.ConnectCallback connectCallback = new RongIMClient.ConnectCallback() {
                /**
                 *  token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    App.getInstance().setRongLink(false);
                }

                /**
                 *  成功
                 *  @param userId
                 */
                @Override
                public void onSuccess(String userId) {
                    Logger.d("--融云连接Success" + "   userid:" + userId);

                    //将融云id保存到  存
                    UserSPUtil.put("rong_userid", userId);
                    App.getInstance().setRongLink(true);
                    App.RongLinkState = true;
                    // This runs inside the success callback after the flags are set, so the module
                    // swap happens only once a connection exists.
                    setMyExtensionModule();

                    // 根据网络情况设置视频清晰度
                    setVideoClarity();

                    if (RongIM.getInstance() != null) {
                        //监听是否有新的消息
                        RongIM.getInstance().setOnReceiveUnreadCountChangedListener(new MyReceiveUnreadCountChangedListener(),Conversation.ConversationType.PRIVATE);
                    }

                    // The event is posted last, so subscribers see the saved user id and link
                    // flags already set.
                    EventBus.getDefault().post(new EventBusModel("link_rong_success",""));
                }

                /**
                 *  错误
                 * @param errorCode 错误码。	 *
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Logger.e("--融云连接failed" + errorCode, new Object[0]);
                    App.getInstance().setRongLink(false);
                }
            };
            // Results arrive later through the callback above; connect returns without waiting.
            RongIM.connect(token, connectCallback);

        }
    }

    public void setMyExtensionModule() {
        // Only the first DefaultExtensionModule found is removed. MyExtensionModule is registered
        // only in that case, so with no default present nothing changes.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
            }
        }
    }

    /**
     * 根据网络情况目前状态  设置视频清晰度
     */
    final void setVideoClarity(){
        RongCallCommon.CallVideoProfile videoProfile=null;
        int netStatus= CommentUtil.getNetStatus(App.getInstance().getApplicationContext());
        // The network type maps to a profile: 1 gives 240P, 2 gives 360P and 3 gives 720P.
        switch (netStatus){
            case 1:
                videoProfile= RongCallCommon.CallVideoProfile.VIDEO_PROFILE_240P;
                break;
            case 2:
                videoProfile= RongCallCommon.CallVideoProfile.VIDEO_PROFILE_360P;
                break;
            case 3:
                videoProfile= RongCallCommon.CallVideoProfile.VIDEO_PROFILE_720P;
                break;
        }
        // 0 表示无网络
        if(netStatus!=0)
            RongCallClient.getInstance().setVideoProfile(videoProfile);

    }
}
