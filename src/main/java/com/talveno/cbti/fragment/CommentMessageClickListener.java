/*
 * Opens the target of a tapped comment message, marks the message read, and refreshes the unread
 * counts. A "video" message opens the video detail screen with the message's did as the video id.
 * Any other type opens the community post screen with did as the trend id. The read flag is saved
 * through the DAO before the totals are queried, so the tapped message no longer counts in the
 * main message number posted over EventBus.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.activity.CommunityInfoActivity;
import com.talveno.cbti.adapter.recyclerview.CommentMessageAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

import de.greenrobot.event.EventBus;

class CommentMessageClickListener implements CommentMessageAdapter.OnCommentClickListener {
    final CommentMessageFragment fragment;
    final CommentMessageAdapter adapter;


    CommentMessageClickListener(CommentMessageFragment fragment, CommentMessageAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Cancels the notification posted with id 0 on the fragment's notification manager before
        // the screen switch.
        this.fragment.notificationManager.cancel(0);
        CommentMessage message = this.fragment.messages.get(position);
        Intent intent;
        // getType() must be non-null here, or equals throws.
        if (message.getType().equals("video")) {
            intent = new Intent(this.fragment.getHostContext(), VideoDetailActivity.class);
            intent.putExtra("page", "sleepclass");
            intent.putExtra("key", "0");
            intent.putExtra("videoid", message.getDid());
            this.fragment.startActivity(intent);
        } else {
            intent = new Intent(this.fragment.getHostContext(), CommunityInfoActivity.class);
            intent.putExtra("trendid", message.getDid());
            this.fragment.startActivity(intent);
        }

        // The item in the shared list is changed in place, so the adapter redraws from it and the
        // DAO update writes the same object.
        message.setReaded("1");
        this.adapter.notifyDataSetChanged();
        this.fragment.commentMessageDao.update(message);
        EventBus.getDefault().post(new EventBusModel("refresh_comment_message_badge", (Object)null));
        // unread count over active messages (excluding push200-202) and comment messages
        List activeMessages = GreenDaoDBUtil.getDaoSession().getActiveMessageDao().queryBuilder().where(ActiveMessageDao.Properties.readed.eq("0"), new WhereCondition[]{ActiveMessageDao.Properties.pushtype.notEq("push200"), ActiveMessageDao.Properties.pushtype.notEq("push201"), ActiveMessageDao.Properties.pushtype.notEq("push202")}).list();
        // GreenDao ANDs all the where conditions, so a row counts only if it is unread and matches
        // none of the three push types. Only the list sizes are used.
        int activeCount = activeMessages.size();
        List commentMessages = GreenDaoDBUtil.getDaoSession().getCommentMessageDao().queryBuilder().where(CommentMessageDao.Properties.readedProperty.eq("0"), new WhereCondition[0]).list();
        int commentCount = commentMessages.size();
        // The posted total is unread active messages plus unread comments. For example, 3 + 2
        // posts 5.
        EventBus.getDefault().post(new EventBusModel("main_message_num", activeCount + commentCount));
    }
}
