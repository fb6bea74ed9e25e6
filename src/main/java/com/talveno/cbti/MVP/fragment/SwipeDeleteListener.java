package com.talveno.cbti.MVP.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import de.greenrobot.event.EventBus;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Handles clicks on the swipe menu of a message row. Only menu index 0 acts, and SwipeMenuCreator
 * adds a single item.
 */
class SwipeDeleteListener implements com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener {
    final MessageFragment fragment;

    SwipeDeleteListener(MessageFragment messagefragment) {
        fragment = messagefragment;
    }

    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.swipe.Closeable menuBridge, int i, int j, int k) {
        menuBridge.smoothCloseMenu();
        if (j == 0) {
            ActiveMessage activemessage = fragment.messages.get(i);
            // The stored row is removed first, so the emptiness check below reflects the database,
            // not the in-memory list.
            fragment.messageDao.delete(activemessage);
            if (fragment.messageDao.loadAll().size() == 0) {
                fragment.ll_no_message.setVisibility(View.VISIBLE);
                fragment.recyclerview.setVisibility(View.GONE);
            }
            // The list entry is removed before the adapter is told, so adapter positions stay in
            // step with the list.
            fragment.messages.remove(i);
            fragment.adapter.notifyItemRemoved(i);
            // Only push300 rows with a message key carry a RongIM conversation whose unread status
            // is cleared.
            if ("push300".equals(activemessage.getPushtype()) && !TextUtils.isEmpty(activemessage.getMessagekey()))
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, activemessage.getMessagekey(), new ClearUnreadCallback(this));
            // j and k are reused as count holders here. The event value is the number of rows from
            // the first query plus the comment rows.
            j = GreenDaoDBUtil.getDaoSession().getActiveMessageDao().queryBuilder().where(ActiveMessageDao.Properties.readed.eq("0"), new org.greenrobot.greendao.query.WhereCondition[] {
                ActiveMessageDao.Properties.pushtype.notEq("push200"), ActiveMessageDao.Properties.pushtype.notEq("push201"), ActiveMessageDao.Properties.pushtype.notEq("push202")
            }).list().size();
            k = GreenDaoDBUtil.getDaoSession().getCommentMessageDao().queryBuilder().where(CommentMessageDao.Properties.readedProperty.eq("0"), new org.greenrobot.greendao.query.WhereCondition[0]).list().size();
            EventBus.getDefault().post(new EventBusModel("main_message_num", Integer.valueOf(j + k)));
        }
    }
}
