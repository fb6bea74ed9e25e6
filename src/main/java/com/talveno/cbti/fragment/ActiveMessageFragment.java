/*
 * Shows the ActiveMessage rows stored through GreenDao in a swipe-menu RecyclerView, or an
 * empty-state layout when there are none. BaseFragment calls initViews once views are bound.
 * initViews loads every row, reverses the list, then calls onBack to configure the RecyclerView
 * and build the adapter. onSave then chooses which of the list and the empty view is visible. The
 * swipe menu, swipe-item clicks and item clicks are delegated to listener classes that receive
 * this fragment. Data is loaded once per view creation, and initData does nothing.
 */
package com.talveno.cbti.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.ActiveMessageAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Collections;
import java.util.List;

public class ActiveMessageFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;

    @BindView(R.id.ll_no_message)
    LinearLayout ll_no_message;

    NotificationManager notificationManager;

    ActiveMessageAdapter adapter;

    ActiveMessageDao messageDao;
    /**
     * Filled in initViews; its size decides in onSave which of recyclerview and ll_no_message is
     * shown.
     */
    List<ActiveMessage> messages;

    StatsReporter helper;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_active_message;
    }

    @Override
    protected void initViews(View view) {
        helper = new StatsReporter();
        hideTitleBar();
        messageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
        messages = messageDao.loadAll();
        // Reverses in place the list returned by loadAll, so whatever loadAll returns last appears
        // at the top.
        Collections.reverse(messages);
        // getHostContext returns the context stored in onAttach, which has already run by the time
        // initViews is called from onViewCreated.
        notificationManager = (NotificationManager) getHostContext().getSystemService(Context.NOTIFICATION_SERVICE);
        onBack();
    }

    @Override
    protected void initData() {

    }

    private void onBack() {

        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Converts 1 dp to pixels for the item decoration, so the gap between rows scales with
        // screen density.
        recyclerview.addItemDecoration(new SpaceItemDecoration(0, (int) CommentUtil.dpToPx(getActivity(), 1.0F), 0, 0));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);

        recyclerview.setSwipeMenuCreator(swipeMenuCreator);

        recyclerview.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        adapter = new ActiveMessageAdapter(getHostContext(), messages);

        // Must come after the adapter is built, because the non-empty branch attaches that adapter
        // to the list.
        onSave();

        adapter.setOnItemClickListener(new ActiveMessageFragmentClickListener(this));
    }

    /**
     * These field initialisers run when the fragment is constructed, before initViews, so both
     * objects already exist when onBack registers them.
     */
    private SwipeMenuCreator swipeMenuCreator = new ActiveMessageSwipeMenuCreator(this);
    private com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener swipeMenuItemClickListener = new ActiveMessageSwipeListener(this);
    private void onSave() {
        // With no messages the adapter is never attached to recyclerview; only the empty-state
        // layout is shown.
        if (messages.size() == 0) {
            ll_no_message.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            ll_no_message.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            recyclerview.setAdapter(adapter);
            adapter.setMessages(messages);
        }
    }
}
