/*
 * Shows a list of activities in a RecyclerView inside a pull-to-refresh layout, with a separate
 * no-data layout. An ActivityListPresenter is created with this fragment as its view and attached
 * to the host activity when the views are built, when loading starts and when an "updata_all_fr"
 * event arrives. It reports back through the ActiveListView callbacks. setupViews() builds the
 * list and refresh layout that showList() later refills. Other callbacks switch between the list
 * and the empty layout or post a delayed refresh. EventBus registration follows the view lifetime.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.model.ActivityListModel;
import com.talveno.cbti.MVP.presenter2.ActivityListPresenter;
import com.talveno.cbti.MVP.presenter2.ActivityPlayerView;
import com.talveno.cbti.MVP.view.ActiveListView;
import com.talveno.cbti.MVP.viewmodel.ActivityListViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.ActivityListAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;
import com.talveno.common_lib.CommentUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ActiveListFragment extends BaseFragment implements ActiveListView {
    @BindView(R.id.activity_rcy)
    RecyclerView activityRcy;
    @BindView(R.id.activity_trefresh)
    TwinklingRefreshLayout activityTrefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLayout;
    /**
     * The same list object is handed to the adapter in showContent(); showList() refills it in
     * place rather than replacing it, then notifies the adapter.
     */
    List<ActivityListModel> activityList;
    StatsReporter tracker;
    /**
     * Set in onAttach from the host context and used as the target of every presenter attach and
     * detach call.
     */
    BaseActivity hostActivity;
    /**
     * Built during field initialisation with this fragment as its view, so it exists before
     * onAttach; it is attached to the host activity only later.
     */
    ActivityPlayerView presenter = new ActivityListPresenter(this);
    private ActivityListViewModel viewModel;

    private ActivityListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseActivity; any other host makes onAttach throw
        // ClassCastException.
        hostActivity = (BaseActivity) context;
        setHttpErrorEnabled(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_active_list;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        // Registration here is paired with the unregister in onDestroyView, so event delivery
        // follows the lifetime of the view.
        EventBus.getDefault().register(this);
        viewModel = ViewModelProviders.of(this).get(ActivityListViewModel.class);
        tracker = new StatsReporter();
        // On every build of the views the presenter is first detached from the host and only then
        // attached, in that order.
        presenter.detach(hostActivity);
        presenter.attach(hostActivity);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        // Each new loading pass re-attaches the presenter, the same call the update event below
        // uses to reload.
        presenter.attach(hostActivity);
    }

    /**
     * Despite its name, this only sets up the pull-to-refresh layout: a loading footer, a custom
     * header, no overscroll, a floating header, header sizes, the RecyclerView as scroll target
     * and a refresh listener holding this fragment.
     */
    private void showNetError() {
        LoadingView loadingView = new LoadingView(getHostContext());
        activityTrefresh.setBottomView(loadingView);
        MyPullToRefreshHeader headerView = new MyPullToRefreshHeader(getHostContext(), null, 0);
        activityTrefresh.setHeaderView(headerView);
        activityTrefresh.setEnableOverScroll(false);
        activityTrefresh.setFloatRefresh(true);
        activityTrefresh.setHeaderHeight(70);
        activityTrefresh.setMaxHeadHeight(150);
        activityTrefresh.setTargetView(activityRcy);
        activityTrefresh.setOnRefreshListener(new ActiveListRefreshListener(this));
    }

    private void showContent() {
        // A fresh list on each call; showList() depends on this having run, since it clears this
        // field and notifies the adapter made below.
        activityList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext(), OrientationHelper.VERTICAL, false);
        activityRcy.setLayoutManager(layoutManager);
        // The 30 dp spacing is converted using the host context and cut to an int by the cast
        // before it becomes the decoration's first argument.
        int space = (int) CommentUtil.dpToPx(getHostContext(), 30);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space, 0, 0, 0);
        activityRcy.addItemDecoration(spaceItemDecoration);
        adapter = new ActivityListAdapter(activityList, getHostContext());
        activityRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new ActiveListItemClickListener(this));
    }

    /**
     * 显示视图
     */
    @Override
    public void setupViews() {
        // showContent() must have run before showList() or onItemClick() can work, because it
        // creates the list and the adapter they use.
        showContent();
        showNetError();
    }


    /**
     * 显示列表数据
     *
     * @param activityList
     */
    @Override
    public void showList(List<ActivityListModel> activityList) {
        // Clearing first makes this a full replacement: 5 old rows followed by a 3-item list leave
        // exactly 3 rows.
        this.activityList.clear();
        this.activityList.addAll(activityList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 列表刷新
     */

    @Override
    public void onBack() {
        // A no-argument Handler uses the calling thread's looper, so the refresh task runs on that
        // thread 800 ms later.
        new Handler().postDelayed(new ActiveListRefreshTask(this), 800);
    }

    /**
     * 列表item点击事件
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // The position indexes activityList directly, so it must be a valid row of the list last
        // given to showList(); every extra is read from that same row.
        Intent intent = new Intent(getHostContext(), ActivityInfoActivity.class);
        intent.putExtra("id", activityList.get(position).activeid);
        intent.putExtra("model", activityList.get(position).sharedata);
        intent.putExtra("title", activityList.get(position).title);
        // The "key" extra is always the string "0" from this screen.
        intent.putExtra("key", "0");
        startActivity(intent);
    }

    @Override
    public void onSave() {
        // Passes the message "no more data" to the base fragment's main-thread helper.
        runOnMainThread("没有更多数据了");
    }

    @Override
    public void onEdit() {
        // Opposite of showContent_(): this state shows only the empty layout, that one only the
        // list.
        activityRcy.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void showContent_() {
        hideNoDataWithDelay();
        activityRcy.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNetError_() {
        // Schedules the delayed no-data display, then the same 800 ms delayed refresh as onBack().
        showNoDataWithDelay();
        onBack();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUpdateEvent(EventBusModel eventBusModel) {
        // Delivered on the main thread by the subscription mode. Comparing from the literal side
        // means an event with a null code is ignored instead of throwing.
        if ("updata_all_fr".equals(eventBusModel.getCode())) {
            //刷新列表
            if (!isDetached()) {
                presenter.attach(hostActivity);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tracker != null) {
            // Begin and end use the same page key so the reports pair up; the null check covers a
            // resume before initViews has created the tracker.
            tracker.reportPageBegin(getHostContext(), "p015");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tracker != null) {
            tracker.reportPageEnd(getHostContext(), "p015");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check limits unregister to a fragment that did register in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
