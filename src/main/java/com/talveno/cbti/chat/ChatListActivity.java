/*
 * Shows the Rong conversation list layout and, during view setup, installs a custom listener for
 * actions on that list; it makes no network calls.
 */
package com.talveno.cbti.chat;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;

import io.rong.imkit.RongIM;

public class ChatListActivity extends BaseActivity {
    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void initView() {
        //设置会话列表界面操作的监听器。
        RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListenerTwo());
    }

    @Override
    protected void initHttpData() {

    }
}
