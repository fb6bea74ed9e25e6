/*
 * Shows the tips for one training video type in a pull-to-refresh list backed by a
 * CbtTrendViewModel shared through the host activity. initData reads the type argument, gets the
 * view model and observes its result; initViews builds the list and refresh layout and starts a
 * refresh at once. Loads go through viewModel.loadTrend with type and maxId: onSave resets maxId
 * to "0" to reload from the start, while onEdit sends the current value. A reload also follows a
 * successful return from AddVideoTipsActivity and the say_count_refresh EventBus code.
 */
package com.talveno.cbti.MVP.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.AddVideoTipsActivity;
import com.talveno.cbti.MVP.viewmodel.CbtTrendViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.TrainVideoTipsAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class TrainVideoTipsFragment extends BaseFragment implements android.arch.lifecycle.LifecycleOwner {


    @BindView(R.id.tv_tips_count)
    TextView tvTipsCount;
    @BindView(R.id.ll_add_tips)
    LinearLayout llAddTips;
    @BindView(R.id.rcy_tips)
    RecyclerView rcyTips;
    @BindView(R.id.trefresh)
    TwinklingRefreshLayout trefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    TrainVideoTipsAdapter adapter;

    private CbtTrendViewModel viewModel;

    private String type;
    /**
     * Cursor passed to loadTrend; "0" is the start value and onSave is the only shown method that
     * sets it.
     */
    String maxId="0";

    /**
     * Matched in onActivityResult to recognise the reply from AddVideoTipsActivity.
     */
    public static final int REQUEST_CODE_ADD_TIPS = 888;


    public TrainVideoTipsFragment() {
    }

    /**
     * Stores param1 under "type", the key initData reads back.
     */
    public static TrainVideoTipsFragment newInstance(String param1) {
        TrainVideoTipsFragment fragment = new TrainVideoTipsFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViews(View v) {
        hideTitleBar();
        initRecyclerView();
         onBack();
    }


    private void onBack() {
        LoadingView loadingView = new LoadingView(getHostContext());
        trefresh.setEnableRefresh(true);
        MyPullToRefreshHeader sectionedHeaderView1 = new MyPullToRefreshHeader(getHostContext(), null, 0);
        trefresh.setHeaderView(sectionedHeaderView1);
        trefresh.setEnableOverScroll(false);
        trefresh.setFloatRefresh(true);
        trefresh.setHeaderHeight(70);
        trefresh.setMaxHeadHeight(150);
        trefresh.setBottomView(loadingView);
        trefresh.setOnRefreshListener(new TrainVideoTipsRefreshListener(this));
        // Starts a refresh as soon as the layout is set up; any load it leads to through onSave or
        // onEdit needs viewModel, which only initData assigns.
        trefresh.startRefresh();
    }





     /**
      * Reloads from the start; viewModel must already be set by initData, or this throws
      * NullPointerException.
      */
     final void onSave() {
         maxId= "0";
         viewModel.loadTrend(type,maxId);
     }

    /**
     * Loads with maxId as it stands, without resetting it.
     */
    final void onEdit() {
        viewModel.loadTrend(type,maxId);
    }



    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        // Activity scope gives every fragment of that activity the same CbtTrendViewModel and
        // result; observing with this fragment as owner ties delivery to its lifecycle.
        viewModel = ViewModelProviders.of(getActivity()).get(CbtTrendViewModel.class);
        viewModel.getResult().observe(this, new TrainVideoTipsDataObserver(this));
    }

    @OnClick({R.id.ll_add_tips,R.id.tv_add_tips})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_add_tips:
            case R.id.tv_add_tips:
                // Both the row and its text open AddVideoTipsActivity with this fragment's type
                // and wait for a result.
                Intent intent = new Intent(getActivity(), AddVideoTipsActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, REQUEST_CODE_ADD_TIPS);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADD_TIPS:
                // Only RESULT_OK reloads; any other result leaves the list and maxId as they were.
                if (resultCode == Activity.RESULT_OK) {
                    //刷新
                    onSave();
                }
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getHostContext());
        rcyTips.setLayoutManager(manager);
        rcyTips.setNestedScrollingEnabled(false);
        adapter = new TrainVideoTipsAdapter(getHostContext());
        rcyTips.setAdapter(adapter);
        adapter.setOnItemClickListener(new TrainVideoTipClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription covers the
        // fragment's whole life, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventBusModel message){
        String messageString = message.getCode();
        // Only say_count_refresh is handled, reloading from the start through onSave; other codes
        // are ignored.
        if(messageString.equals("say_count_refresh")){
            onSave();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_video_tips;
    }

}
