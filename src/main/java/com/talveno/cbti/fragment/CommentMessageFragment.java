/*
 * Lists the comment messages stored in the local GreenDAO database that are no older than seven
 * days. initViews loads every CommentMessage and keeps those whose sendtime date falls after the
 * cutoff. It then reverses the kept list, hands it to a vertical RecyclerView through onBack, and
 * shows the empty-state panel only when nothing is left. The notification manager and the DAO stay
 * in fields after set-up.
 */
package com.talveno.cbti.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.CommentMessageAdapter;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CommentMessageFragment extends BaseFragment {
    @BindView(R.id.comment_message_rcy)
    RecyclerView commentMessageRcy;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;

    List<CommentMessage> messages = new ArrayList<>();
    NotificationManager notificationManager;
    CommentMessageDao commentMessageDao;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comment_message;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        notificationManager =(NotificationManager)getHostContext().getSystemService(Context.NOTIFICATION_SERVICE);
        long dygl = System.currentTimeMillis();
        // The cutoff is now minus 1000 × 60 × 60 × 24 × 7 = 604,800,000 ms, one week. The product
        // still fits in int, so the int arithmetic does not overflow.
        long threeDayAgo = dygl - 1000 * 60 * 60 * 24 * 7;// 保留近一周
        commentMessageDao = GreenDaoDBUtil.getDaoSession().getCommentMessageDao();
        List<CommentMessage> notifications = commentMessageDao.loadAll();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date minDate = null;
        for (int i = 0; i < notifications.size(); i++) {
            CommentMessage message = notifications.get(i);
            try {
                // The pattern holds only a date, so any time of day after it is ignored and each
                // message counts from local midnight. An unparsable date skips that message after
                // printing the stack trace.
                minDate = formatter.parse(message.getSendtime());
                if (minDate.getTime() > threeDayAgo) {
                    messages.add(notifications.get(i));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Reverses the order returned by loadAll before display.
        Collections.reverse(messages);
        // The adapter is built only after filtering and reversing, so it starts with the final
        // list.
        onBack();
        if (messages.size()==0){
            llNoMessage.setVisibility(View.VISIBLE);
        }else {
            llNoMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }



    private void onBack() {
        LinearLayoutManager manager = new LinearLayoutManager(getHostContext(), OrientationHelper.VERTICAL, false);
        commentMessageRcy.setLayoutManager(manager);
        // The adapter holds the same messages list that initViews filled.
        CommentMessageAdapter adapter = new CommentMessageAdapter(messages, getHostContext());
        commentMessageRcy.setAdapter(adapter);

        // The listener receives the fragment and the adapter.
        adapter.setOnItemClickListener(new CommentMessageClickListener(this,adapter));
    }

}
