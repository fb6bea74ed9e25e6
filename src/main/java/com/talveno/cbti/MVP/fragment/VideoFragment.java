/*
 * Video list screen that fills a pull-to-refresh RecyclerView of videos and a separate type list
 * from VideoTypePresenter callbacks. initViews creates the presenter and sets up both lists and
 * the refresh layout, and initData makes the first request. The presenter answers through the
 * VideoListView methods, which refill the lists in place and then choose which of the video list,
 * llNoData, the type panel and viewNetError is visible. A tap on the no-data retry text shows a
 * spinning loader and requests both videos and types again.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.MVP.model.VideoTypeModel;
import com.talveno.cbti.MVP.presenter2.VideoTypePresenter;
import com.talveno.cbti.MVP.presenter2.VideoTypePresenterImpl;
import com.talveno.cbti.MVP.view.VideoListView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.VideoFragmentAdapter;
import com.talveno.cbti.adapter.recyclerview.VideoTypeAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.talveno.common_lib.CommentUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements VideoListView {

    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.rcy_choose_type)
    RecyclerView rcyChooseType;
    @BindView(R.id.ll_change_video_type)
    LinearLayout llChangeVideoType;
    @BindView(R.id.video_trefresh)
    TwinklingRefreshLayout videoTrefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;


    //异常页面->数据空页面
    @BindView(R.id.view_net_error)
    LinearLayout viewNetError;
    @BindView(R.id.tv_net_error_msg)
    TextView tvNetErrorMsg;
    @BindView(R.id.img_net_error_circle)
    ImageView imgNetErrorCircle;
    @BindView(R.id.tv_net_error_loading_msg)
    TextView tvNetErrorLoadingMsg;
    @BindView(R.id.tv_no_data_click)
    TextView tvNoDataClick;


    /**
     * Created in initViews; initData and retryLoad both call it, so neither may run before
     * initViews.
     */
    VideoTypePresenter presenter;

    /**
     * Type keyword that retryLoad passes to loadVideosByType.
     */
    String keyword = "";
    private VideoFragmentAdapter videoAdapter;

    /**
     * Each list is the instance handed to its adapter's constructor, so it is cleared and refilled
     * in place, never reassigned, before each notifyDataSetChanged.
     */
    List<VideoFragmentModel> videoList = new ArrayList<>();
    List<VideoTypeModel> typeList = new ArrayList<>();
    private VideoTypeAdapter typeAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initViews(View mRoot) {
        hideTitleBar();
        presenter = new VideoTypePresenterImpl(this);


        // Initial label for the selected type, set before any type list arrives.
        tvTypeName.setText("全部");

        initRefresh();
        initVideoList();
        initTypeList();
    }

    @Override
    protected void initData() {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        presenter.attach((BaseActivity) getActivity());
    }

    //初始化上拉刷新界面的内容
    private void initRefresh() {
        LoadingView loadingView = new LoadingView(getHostContext());
        videoTrefresh.setBottomView(loadingView);

        MyPullToRefreshHeader headerView = new MyPullToRefreshHeader(getHostContext(), null, 0);

        videoTrefresh.setHeaderView(headerView);


        videoTrefresh.setEnableOverScroll(false);
        // With load-more off, this layout produces only pull-down refreshes for the listener set
        // below.
        videoTrefresh.setEnableLoadmore(false);
        videoTrefresh.setFloatRefresh(true);

        // The header rests at 70 and can be pulled to at most 150.
        videoTrefresh.setHeaderHeight(70);
        videoTrefresh.setMaxHeadHeight(150);


        videoTrefresh.setTargetView(recyclerViewVideo);
        videoTrefresh.setOnRefreshListener(new VideoRefreshListener(this));



    }

    private void initVideoList() {
//设置RecyclerView 布局
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getHostContext());
        videoAdapter = new VideoFragmentAdapter(videoList, getHostContext());
        videoAdapter.setOnItemClickListener(new VideoListItemClickListener(this));
        recyclerViewVideo.setLayoutManager(layoutManager4);
        recyclerViewVideo.setAdapter(videoAdapter);

    }


    private void initTypeList() {
//设置RecyclerView 布局
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(getHostContext());
        rcyChooseType.setLayoutManager(layoutManager5);
        typeAdapter = new VideoTypeAdapter(getHostContext(), typeList);
        typeAdapter.setOnItemClickListener(new VideoTypeClickListener(this));
        rcyChooseType.setAdapter(typeAdapter);

    }


    @OnClick({R.id.ll_choose_type, R.id.ll_change_video_type,R.id.tv_no_data_click})
    void onViewClick(View view) {
        // Tapping ll_choose_type opens the type panel llChangeVideoType, and tapping that panel
        // closes it; tv_no_data_click retries the load.
        switch (view.getId()) {
            case R.id.ll_choose_type:
                llChangeVideoType.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_change_video_type:
                llChangeVideoType.setVisibility(View.GONE);
                break;
            case R.id.tv_no_data_click:
                retryLoad();
                break;
        }
    }

    @Override
    public void onBack() {
        // Posts VideoRefreshFinishTask 800 ms later on a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(new VideoRefreshFinishTask(this), 800);
    }

    @Override
    public void showVideos(List<VideoFragmentModel> models) {
        updateVideoList(models);
    }

    @Override
    public void appendVideos(List<VideoFragmentModel> models) {
        // appendVideos also goes through updateVideoList, which clears the list first, so the
        // incoming list replaces what is shown.
        updateVideoList(models);
    }

    @Override
    public void onSave() {
        hideLoading();
        // Leaves viewNetError as the only visible state view: llNoData, the refresh layout and the
        // type panel are all hidden.
        llNoData.setVisibility(View.GONE);
        videoTrefresh.setVisibility(View.GONE);
        llChangeVideoType.setVisibility(View.GONE);
        viewNetError.setVisibility(View.VISIBLE);

    }

    @Override
    public void showVideoTypes(List<VideoTypeModel> models) {
        typeList.clear();
        // An empty result is shown as one placeholder entry with an empty second field, so the
        // type list never renders blank.
        if (CommentUtil.isEmpty(models)) {
            VideoTypeModel model = new VideoTypeModel("暂无数据", "");
            typeList.add(model);
        } else {
            typeList.addAll(models);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEdit() {
        // Always shows the same single placeholder entry as an empty showVideoTypes result.
        typeList.clear();
        VideoTypeModel model = new VideoTypeModel("暂无数据", "");
        typeList.add(model);
        typeAdapter.notifyDataSetChanged();
    }

    private void updateVideoList(List<VideoFragmentModel> models) {
        hideLoading();
        // The contents are replaced in place, and the adapter is notified before the visible view
        // is chosen.
        videoList.clear();
        videoList.addAll(models);
        videoAdapter.notifyDataSetChanged();

        // An empty result shows llNoData; otherwise the refresh layout is shown. Both branches
        // close the type panel and hide viewNetError.
        if (CommentUtil.isEmpty(videoList)) {
            llNoData.setVisibility(View.VISIBLE);
            videoTrefresh.setVisibility(View.GONE);
            llChangeVideoType.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
        } else {
            videoTrefresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            llChangeVideoType.setVisibility(View.GONE);
            viewNetError.setVisibility(View.GONE);
        }
    }

    private void hideLoading() {
        // Posts VideoNetErrorResetTask 800 ms later rather than changing any views now.
        new Handler().postDelayed(new VideoNetErrorResetTask(this), 800);
    }

    //重新加载
    private void retryLoad() {
        // VideoFragment_ViewBinding.unbind sets these views to null, so a retry after unbinding
        // returns here without touching the views or the presenter.
        if (tvNoDataClick == null || tvNetErrorMsg == null || tvNetErrorLoadingMsg == null || imgNetErrorCircle == null) {
            return;
        }

        // Swaps the error message and the retry text for the loading text and the spinner circle.
        tvNetErrorMsg.setVisibility(View.GONE);
        tvNoDataClick.setVisibility(View.GONE);
        tvNetErrorLoadingMsg.setVisibility(View.VISIBLE);
        imgNetErrorCircle.setVisibility(View.VISIBLE);

        Animation loadAnimation = AnimationUtils.loadAnimation(
                getHostContext(), R.anim.loading_round_rotate);
        // Linear interpolation keeps the spin at a constant speed.
        LinearInterpolator lin = new LinearInterpolator();

        loadAnimation.setInterpolator(lin);
        if (loadAnimation != null) {
            imgNetErrorCircle.startAnimation(loadAnimation);//开始动画
        }
        //1，Fragment数据加载
        presenter.loadVideosByType((BaseActivity) getActivity(), keyword);
        // The type list is requested again along with the videos, and both calls need the host
        // activity to be a BaseActivity.
        presenter.loadVideoTypes((BaseActivity) getActivity());
    }


}
