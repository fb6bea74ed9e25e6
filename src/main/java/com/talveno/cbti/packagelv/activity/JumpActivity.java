/*
 * Opens a chat view. It reads a target id and a title from the launching intent, puts a
 * ChatNewFragment for them in the container, and posts a main_read event carrying the target id.
 * It then passes EventBus events to that fragment: incoming messages, a Chat_received id,
 * send-status tips, and close and open signals for image-text input. All three subscribers run on
 * the main thread and check the event code, because each EventBusModel reaches every one of them.
 */
package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.fragment.ChatNewFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import io.rong.imlib.model.Message;

public class JumpActivity extends BaseActivity {

    ChatNewFragment chatFragment;

    // 该Activity目标Id
    String targetId = "";
    // 该Activity标题
    String title = "";
    Message lastMessage;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_jump;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        hideTitleBar();
        // getStringExtra returns null when an extra is absent, which replaces the empty-string
        // defaults, and the values go to the fragment and the event unchanged.
        targetId = getIntent().getStringExtra("targetId");
        title = getIntent().getStringExtra("title");
        chatFragment = new ChatNewFragment(targetId, title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, chatFragment);
        transaction.commit();
        EventBus.getDefault().post(new EventBusModel("main_read", targetId));
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent; nothing here reads it again, so the open chat keeps the
        // target id and title read in initView.
        setIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onChatMessage(EventBusModel model) {
        if ("chatmessage".equals(model.getCode())) {
            // The cast expects a Message for this code, and the last one is also kept in
            // lastMessage.
            lastMessage = (Message) model.getObject();
            chatFragment.onMessageReceived(lastMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)

    public void onChatReceived(EventBusModel model) {
        if ("Chat_received".equals(model.getCode())) {
            String toid = (String) model.getObject();
            chatFragment.onGagged(toid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)

    public void onSystemTip(EventBusModel model) {
        String code = model.getCode();
        if ("System_tip_msg".equals(code)) {
            String message = (String) model.getObject();
            // Here the event's second object carries the send status that goes along with the
            // message text.
            String sendStatus = (String) model.getSecondObject();
            chatFragment.onSendStatusChanged(message, sendStatus);
        } else if ("rong_chart_list_click".equals(code)) {
            //问诊列表消息点击在此无需处理
        } else if ("imgtext_close".equals(code)) {
            // Closing image-text input tells the fragment to save, and opening it below switches
            // the fragment to editing.
            chatFragment.onSave();
        } else if ("imgtext_open".equals(code)) {
            chatFragment.onEdit();
        }
    }
}
