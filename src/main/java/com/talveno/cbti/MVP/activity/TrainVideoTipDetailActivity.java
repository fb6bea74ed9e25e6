/*
 * Displays one training-video tip with its author picture, name, time, text and comment list, plus
 * pull-to-refresh and an emotion-keyboard comment bar. initView calls initData, which reads the
 * trend id from the launching intent, connects four LiveData streams of the view model to observer
 * objects, builds the comment RecyclerView and installs the emotion fragment. initHttpData then
 * asks the view model for the trend info and its comments using that id. showTrendInfo fills the
 * header views from a CbtiTrendInfo and passes its comment list to the adapter. showDeleteDialog
 * asks for confirmation before a comment delete, and submitComment sends the shared commentData to
 * the view model as JSON.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.viewmodel.TrainVideoTipDetailViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.TrainVideoTipsDetailAdapter;
import com.talveno.cbti.model.CbtiTrendInfo;
import com.talveno.cbti.model.SendCommentData2;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainVideoTipDetailActivity extends BaseActivity implements android.arch.lifecycle.LifecycleOwner {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcy_tip_detail)
    RecyclerView rcyTipDetail;
    @BindView(R.id.fr_emotionview)
    FrameLayout frEmotionview;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.trefresh)
    TwinklingRefreshLayout trefresh;
    @BindView(R.id.tv_all_comments)
    TextView tv_all_comments;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Created only in initViewModel; initHttpData and submitComment both dereference it, so they
     * need initView to have run first.
     */
    TrainVideoTipDetailViewModel viewModel;
    /**
     * Read from the "trendid" intent extra; when the extra is absent this is null and is passed on
     * unchanged to both loads.
     */
    String trendId;
    String commentNum;
    EmotionMainFragment emotionFragment;
    /**
     * Set in initEmotionView to a third of the display height.
     */
    int keyboardHeight = 0;
    /**
     * Sort key sent with every comment load; it starts as "0".
     */
    String sortType = "0";
    CbtiTrendInfo.Comment pendingComment;
    /**
     * One instance is reused for every submission, so a value set on it stays in place until it is
     * overwritten.
     */
    SendCommentData2 commentData = new SendCommentData2();
    static final Object lock = new Object();
    TrainVideoTipsDetailAdapter adapter;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_train_video_tip_detail;
    }

    @Override
    protected void initView() {
        // initData must come first because it creates the view model and the adapter that
        // showTrendInfo and initHttpData rely on.
        initData();
        setMyTitle("心得详情");
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        final LoadingView bottomView = new LoadingView(this);
        trefresh.setEnableRefresh(true);
        MyPullToRefreshHeader headerView= new MyPullToRefreshHeader(this,null,0);
        trefresh.setHeaderView(headerView);
        trefresh.setEnableOverScroll(false);
        trefresh.setFloatRefresh(true);
        trefresh.setHeaderHeight(70);
        trefresh.setMaxHeadHeight(150);
        trefresh.setBottomView(bottomView);
        // The listener receives the activity, so its refresh and load-more callbacks can reach the
        // activity's fields.
        trefresh.setOnRefreshListener(new TipDetailRefreshListener(this));
    }


    @Override
    protected void initHttpData() {
        // Both requests use the same trendId read in initData.
        viewModel.loadTrendInfo(trendId);
        viewModel.loadComments(trendId, sortType);
    }

    private void initData() {
        trendId = getIntent().getStringExtra("trendid");
        initViewModel();
        initRecyclerView();
        initEmotionView();
    }

    private void initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned after a configuration change such as rotation.
        viewModel = ViewModelProviders.of(this).get(TrainVideoTipDetailViewModel.class);
        // Passing this as the LifecycleOwner ties each observer to the activity's lifecycle.
        viewModel.getResult().observe(this, new TrendInfoObserver(this));
        viewModel.commentList.observe(this, new CommentListObserver(this));
        viewModel.commentMessage.observe(this, new CommentAddObserver(this));
        viewModel.trendMessage.observe(this, new CommentDeleteObserver(this));
    }


    public void showTrendInfo(CbtiTrendInfo trendInfo) {
        // Glide.with(this) ties the image request to the activity's lifecycle.
        Glide.with(this).load(trendInfo.info.pic).into(imgHead);
        tvName.setText(trendInfo.info.othername);
        tvContent.setText(trendInfo.info.content);
        // Kept as the raw string from the server, unparsed.
        commentNum = trendInfo.info.num;
        tvTime.setText(trendInfo.info.time);
        // Relies on the adapter created in initRecyclerView, which initData runs before any
        // request is made.
        adapter.setComments(trendInfo.commentlists.lists);
        // For num "12" the label reads 全部评论(12); a null num is printed as the text "null".
        tv_all_comments.setText("全部评论(" +trendInfo.info.num+")");

    }

    /**
     * 初始化recyclerview对象
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcyTipDetail.setLayoutManager(layoutManager);
        adapter = new TrainVideoTipsDetailAdapter(this);
        // The delete listener is attached before the adapter goes onto the RecyclerView, so rows
        // never exist without it.
        adapter.setOnCommentDeleteListener(new CommentDeleteRequestListener(this));
        rcyTipDetail.setAdapter(adapter);
    }


    void showDeleteDialog(final CbtiTrendInfo.Comment comment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要删除该条评论吗？");
        // With cancel disabled, back presses and outside touches do not close the dialog; only one
        // of the two buttons does.
        builder.setCancelable(false);
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        // The chosen comment is handed to the confirm listener, so the dialog itself keeps no
        // reference to it.
        builder.setPositiveButton("确定",new ConfirmDeleteCommentListener(this,comment));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 初始化表情布局底部评论布局
     */
    public void initEmotionView() {
        // Integer division of the default display height, e.g. 1920 pixels gives 640; any
        // remainder is dropped.
        keyboardHeight = this.getWindowManager().getDefaultDisplay().getHeight() / 3;
        frEmotionview.addOnLayoutChangeListener(new TrainVideoTipLayoutChangeListener(this));
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);
        bundle.putBoolean("isCommunity", true);
        bundle.putBoolean("is_train_video", true);
        bundle.putString("default_hint_text", "先说点什么评论一下...");
        emotionFragment = EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionFragment.bindToContentView(llContent);
        emotionFragment.setOnSendButtonClickListener(new EmotionSendClickListener(this));
        emotionFragment.setOnclickCommunityShowListener(new TipEmotionInputListener(this));

        //替换fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment takes the place of whatever is in fr_emotionview.
        transaction.replace(R.id.fr_emotionview, emotionFragment);
        // Adding the transaction to the back stack means a back press first pops this fragment
        // before leaving the activity.
        transaction.addToBackStack(null);
        transaction.commit();
        // commit() only schedules the transaction, so this listener is attached before the
        // fragment's views are created.
        emotionFragment.setFinishFindViewIDListener(new TipEmotionCloseListener(this));
    }

    final void submitComment(){
        // fastjson serializes the current fields of the shared commentData instance into a JSON
        // string for the view model.
        viewModel.addComment(JSON.toJSONString(commentData));
    }

}
