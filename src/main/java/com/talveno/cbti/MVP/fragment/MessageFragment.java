package com.talveno.cbti.MVP.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MessageAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

/**
 * Lists stored active messages with swipe menus, or a placeholder when there are none. It
 * refreshes on bus events.
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @BindView(R.id.ll_no_message)
    LinearLayout ll_no_message;
    NotificationManager notificationManager;

    ActiveMessageDao messageDao;
    List<ActiveMessage> messages;
    MessageAdapter adapter;
    /**
     * -1 means no row is selected. Badge refresh events are ignored until it is set.
     */
    int selectedPosition = -1;
    StatsReporter tracker;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(R.id.tv_title).init();
        tracker = new StatsReporter();
        messageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
        // Loaded once here. onEdit later refills this same list.
        messages = messageDao.queryBuilder().orderDesc(ActiveMessageDao.Properties.updateTime).list();
        notificationManager = (NotificationManager) getHostContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Must run after messages is loaded, because it builds the adapter over that list.
        onBack();
    }

    @Override
    protected void initData() {

    }

    private com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener swipeItemClickListener = new SwipeDeleteListener(this);

    private SwipeMenuCreator swipeMenuCreator = new MessageSwipeMenuCreator(this);

    /**
     * Call once per view. Each call adds another item decoration and replaces the adapter.
     */
    private void onBack() {
        recyclerview.setHasFixedSize(true);   //让RecyclerView避免重新计算大小
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.addItemDecoration(new SpaceItemDecoration(0, (int) CommentUtil.dpToPx(getActivity(), 1), 0, 0));

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerview.setLayoutManager(manager);

        recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recyclerview.setSwipeMenuItemClickListener(swipeItemClickListener);
        adapter = new MessageAdapter(getHostContext(), messages);
        onSave();
        adapter.setOnItemClickListener(new MessageItemClickListener(this));//点击adapter
    }

    /**
     * The adapter is attached only when there is at least one message. An empty list hides the
     * RecyclerView instead.
     */
    private void onSave() {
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


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered without a guard, so this must stay paired one-to-one with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMessage(EventBusModel messageEvent) {
        String code = messageEvent.getCode();
        if ("refresh_message_list".equals(code)) {
            onEdit();
        } else if ("refresh_comment_message_badge".equals(code)) {
            if (selectedPosition != -1) {
                adapter.refreshItem(selectedPosition);
            }
        } else if ("updata_all_fr".equals(code)) {
            onEdit();
        } else if ("main_read".equals(code)) {
            // Finds the row whose message key matches the string form of the event object.
            int position = -1;
            String key = messageEvent.getObject().toString();
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMessagekey().equals(key)) {
                    position = i;
                    break;
                }
            }
            //修改状态为已读
            ActiveMessage message = messages.get(position);
            message.setReaded("1");
            message.setBadge(0);
            messageDao.update(message);
            messages.get(position).setReaded("1");
            messages.get(position).setBadge(0);
            adapter.refreshItem(position);
            // Rebuilds the total unread count from the database. It adds the badges of active
            // messages filtered on readed and pushtype to the number of comment messages filtered on
            // Readed. For example, badges 2 and 3 plus 4 comments post 9.
            List<ActiveMessage> activeMessages = GreenDaoDBUtil.getDaoSession().getActiveMessageDao().queryBuilder().
                    where(ActiveMessageDao.Properties.readed.eq("0"), ActiveMessageDao.Properties.pushtype.notEq("push200"),
                            ActiveMessageDao.Properties.pushtype.notEq("push201"), ActiveMessageDao.Properties.pushtype.notEq("push202")).list();

            int num = 0;
            for (int i = 0; i < activeMessages.size(); i++) {
                num += activeMessages.get(i).getBadge();
            }
            int size = GreenDaoDBUtil.getDaoSession().getCommentMessageDao().queryBuilder()
                    .where(CommentMessageDao.Properties.readedProperty.eq("0")).list().size();
            EventBusModel eventBusModel = new EventBusModel("main_message_num", (num + size));
            EventBus.getDefault().post(eventBusModel);
        }
    }


    /**
     * Refills the existing list rather than replacing it, so the adapter built over this same
     * instance sees the new rows.
     */
    private void onEdit() {
        if(messages == null){
            messages = messageDao.queryBuilder().orderDesc(ActiveMessageDao.Properties.updateTime).list();
        }else{
            messages.clear();
            messages.addAll(messageDao.queryBuilder().orderDesc(ActiveMessageDao.Properties.updateTime).list());
        }
        onSave();
    }

}
