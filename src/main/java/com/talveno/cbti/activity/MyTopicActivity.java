/*
 * Shows the current user's topics in a vertically scrolling list with pull-to-refresh, loads them
 * from the server and lets the user like an entry in place. topicList is the one list shared by
 * the adapter, the refresh paths and both request callbacks. maxId is the paging cursor: empty
 * means the first page, and after each non-empty page it holds the last item's Lz_oid. Both
 * refresh paths reset maxId and clear the list before calling initHttpData, which appends whatever
 * the response contains.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.model.BaseModel;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.utils.http.BaseHttpRequestCallback;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的话题
 */
public class MyTopicActivity extends BaseActivity {
	@BindView(R.id.trefresh)
	TwinklingRefreshLayout trefresh;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.ll_no_data)
	LinearLayout ll_no_data;
	/**
	 * Created in initRecyclerView and handed to the adapter, so it must stay the same instance.
	 * Refreshing clears it in place instead of replacing it.
	 */
	List<DiscoverCommunityModel> topicList;
	CommunityAdapter adapter;
	/**
	 * Sent as maxid. It is empty for the first page, and otherwise holds the Lz_oid of the last
	 * item received.
	 */
	String maxId = "";

	@Override
	protected int getContentLayoutRes() {
		return R.layout.activity_communitys;
	}

	@Override
	protected void initView() {
		setStatueBarColor("#FFFFFF");
		setMyTitle("\u6211\u7684\u8bdd\u9898");
		goneAllView();
		// initRecyclerView must run before setupRefresh and before any request. The refresh
		// listener and the callbacks dereference topicList and adapter.
		initRecyclerView();
		setupRefresh();

	}

	@Override
	protected void refreshView() {
		super.refreshView();
		// Resetting the cursor and emptying the list makes initHttpData fetch page one again
		// instead of appending the next page.
		maxId = "";
		topicList.clear();
		initHttpData();
	}

	private void setupRefresh() {
		MyPullToRefreshHeader headerView = new MyPullToRefreshHeader(this, null, 0);
		trefresh.setHeaderView(headerView);
		trefresh.setEnableOverScroll(false);
		trefresh.setFloatRefresh(true);
		trefresh.setHeaderHeight(70f);//控制下拉刷新回弹后，显示的位置
		trefresh.setMaxHeadHeight(150);//控制下拉可以超出屏幕的高度
		trefresh.setTargetView(recyclerview);
		// Load-more is disabled, so new data is reached through pull-to-refresh.
		trefresh.setEnableLoadmore(false);
		trefresh.setOnRefreshListener(new RefreshListenerAdapter() {// 刷新监听

			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {// 下拉刷新
				maxId = "";
				topicList.clear();
				// Notifying right after clearing keeps the RecyclerView from showing rows of the
				// emptied list while the request is in flight.
				adapter.notifyDataSetChanged();
				initHttpData();
			}
		});
	}

	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerview.setLayoutManager(layoutManager);
		topicList = new ArrayList<>();
		adapter = new CommunityAdapter(this, topicList,false);
		adapter.setOnItemClickListener(new MyTopicItemClickListener(this));
		adapter.setOnClickDZListener(new MyTopicLikeClickListener(this));
		adapter.setOnItemTopicClickListener(new MyTopicKeywordClickListener(this));
		recyclerview.setAdapter(adapter);

	}

	/**
	 * Likes a topic. On code 1001, the item that was at position, if still listed, is replaced with the first returned record
	 * so its state redraws. The position is the index at click time.
	 */
	final void likeTopic(String id, final int position) {
		HttpUtils httpUtils = new HttpUtils(this);
		Map<String, String> map = new HashMap<>();
		map.put("type", "topic");
		map.put("trendid", id);
		// get throws IndexOutOfBoundsException if position no longer falls within topicList when
		// this runs.
		final DiscoverCommunityModel item = topicList.get(position);
		httpUtils.request("https://api.app-server.example/v3/patient/Discovery/clickGood", map, new BaseHttpRequestCallback<String>() {
			@Override
			protected void requestSuccess(String result) {
				BaseModel bean = JSON.parseObject(result, BaseModel.class);
				if (Integer.parseInt(bean.getCode()) == 1001) {
					List<DiscoverCommunityModel> list = JSONObject.parseArray(bean.getData(), DiscoverCommunityModel.class);
					int index = topicList.indexOf(item);
					if (index >= 0) {
						topicList.set(index, list.get(0));
						adapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			protected void requestError(int errorCode, String msg) {
				showToast(msg);
			}
		});
	}

	@Override
	protected void initHttpData() {
		HttpUtils httpUtils = new HttpUtils(this);
		httpUtils.setBaseActivity(this);
		Map<String, String> map = new HashMap<>();
		map.put("maxid", maxId);
		httpUtils.request("https://api.app-server.example/v3/patient/Personal/mytopic", map, new BaseHttpRequestCallback<String>() {
			@Override
			protected void requestSuccess(String result) {
				// The refresh header is finished before the code is checked, so it closes whatever
				// the server answers.
				trefresh.finishRefreshing();
				BaseModel bean = JSON.parseObject(result, BaseModel.class);
				if (Integer.parseInt(bean.getCode()) == 1001) {
					// An empty data field means there are no records. On the first page (empty
					// maxId) the empty-state view is shown; otherwise only the load-more state is
					// ended.
					if (TextUtils.isEmpty(bean.getData())) {
						if (TextUtils.isEmpty(maxId)) {
							ll_no_data.setVisibility(View.VISIBLE);
						} else {
							trefresh.finishLoadmore();
						}
					} else {
						ll_no_data.setVisibility(View.GONE);
						List<DiscoverCommunityModel> list = JSONObject.parseArray(bean.getData(), DiscoverCommunityModel.class);
						// Advances the cursor. If the last record of this page has Lz_oid "57",
						// the next request sends maxid=57.
						maxId = list.get(list.size() - 1).getLz_oid();
						topicList.addAll(list);
						adapter.notifyDataSetChanged();
						trefresh.finishLoadmore();
					}
				}
			}

			@Override
			protected void requestError(int errorCode, String msg) {
				// The header is also finished on failure, otherwise it would stay expanded.
				trefresh.finishRefreshing();
				showToast(msg);
			}
		});
	}

}
