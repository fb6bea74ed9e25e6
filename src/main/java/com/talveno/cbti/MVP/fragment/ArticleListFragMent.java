/*
 * Shows the articles of one knowledge type in a pull-to-refresh list, with the type taken from the
 * "knowledgetype" argument. A presenter wired to a ViewModel starts observing in initViews and
 * loads in initData, then answers through ArticleListView. onItemClick() builds the refresh layout
 * and the list, so it must run before showArticles(), which appends rows and notifies the adapter.
 * onBack() shows the empty layout and onEdit() posts a delayed refresh runnable.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.MVP.presenter2.ArticleListPresenter;
import com.talveno.cbti.MVP.presenter2.ArticleListPresenterImpl;
import com.talveno.cbti.MVP.view.ArticleListView;
import com.talveno.cbti.MVP.viewmodel.ArticleListFragmentViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.ArticleListAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.ArticleListModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class ArticleListFragMent extends BaseFragment implements ArticleListView {
    @BindView(R.id.article_rcy)
    RecyclerView articleRcy;
    @BindView(R.id.article_trefresh)
    TwinklingRefreshLayout articleTrefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLayout;
    StatsReporter tracker;
    /**
     * Created in initRecyclerView() and handed to the adapter; showArticles() only appends to it.
     */
    List<ArticleListModel> dataList;
    String knowledgeType;//知识库分类
    ArticleListPresenter presenter;
    private ArticleListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_article_list;
    }

    @Override
    protected void initViews(View view) {
        // getArguments() must be non-null here; a missing key leaves knowledgeType null for the
        // load call.
        knowledgeType = getArguments().getString("knowledgetype");
        presenter = new ArticleListPresenterImpl(this, ViewModelProviders.of(this).get(ArticleListFragmentViewModel.class));
        presenter.observeData();
    }


    @Override
    protected void initData() {
        presenter.loadArticles(knowledgeType, true);
    }

    @Override
    public void onItemClick() {
        // Despite its name, this is the view setup step: the tracker, title bar state, refresh
        // layout and list are all built here.
        tracker = new StatsReporter();
        hideTitleBar();
        initRefreshLayout();
        initRecyclerView();
    }


    /**
     * 网络异常
     */
    @Override
    public void onBack() {
        // Failure state: only the empty layout shows and the list is hidden.
        noDataLayout.setVisibility(View.VISIBLE);
        articleRcy.setVisibility(View.GONE);
    }

    @Override
    public void onSave() {
        runOnMainThread("没有更多数据了");
    }

    @Override
    public void onEdit() {
        // A no-argument Handler uses the calling thread's looper, so the runnable holding this
        // fragment runs there 800 ms later.
        new Handler().postDelayed(new ArticleRefreshRunnable(this), 800);
    }


    @Override
    public void showArticles(List<ArticleListModel> dataList) {
        noDataLayout.setVisibility(View.GONE);
        articleRcy.setVisibility(View.VISIBLE);
        // Appends instead of replacing, so rows build up across calls: a first batch of 10 and a
        // second of 10 give 20 rows.
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext(), OrientationHelper.VERTICAL, false);
        articleRcy.setLayoutManager(layoutManager);
        // The adapter gets this same list instance, which showArticles() later grows.
        adapter = new ArticleListAdapter(dataList, getHostContext());
        articleRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new ArticleListItemClickListener(this));
    }

    private void initRefreshLayout() {
        LoadingView loadingView = new LoadingView(getHostContext());
        articleTrefresh.setBottomView(loadingView);
        MyPullToRefreshHeader headerView = new MyPullToRefreshHeader(getHostContext(), null, 0);
        articleTrefresh.setHeaderView(headerView);
        articleTrefresh.setEnableOverScroll(false);
        articleTrefresh.setFloatRefresh(true);
        articleTrefresh.setHeaderHeight(70);
        articleTrefresh.setMaxHeadHeight(150);
        // Pull gestures on the RecyclerView drive this layout; the refresh listener is given this
        // fragment.
        articleTrefresh.setTargetView(articleRcy);
        articleTrefresh.setOnRefreshListener(new ArticleListRefreshListener(this));
    }


}
