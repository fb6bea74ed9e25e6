/*
 * Lists text-and-image consultations. initView creates the presenter, an adapter bound to
 * tuwenList and a click listener; refreshView calls initHttpData to load. The presenter answers
 * through showTuWenList or showLoadError. tuwenList is shared with TuWenItemClickListener, which
 * reads it by position.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.packagelv.adapter.AdapterTuwen;
import com.talveno.cbti.packagelv.contract.TuWenView;
import com.talveno.cbti.packagelv.entity.TuWenBean;
import com.talveno.cbti.packagelv.presenter.TuWenPresenter;

import java.util.ArrayList;
import java.util.List;

/**图文咨询*/
public class TuWenConsultationActivity extends BaseActivity implements TuWenView {

	@BindView(R.id.recycler)
	RecyclerView recycler;
	@BindView(R.id.view_no_data)
	View view_nodata;

	TuWenPresenter presenter;
	List<TuWenBean> tuwenList = new ArrayList<>();
	AdapterTuwen adapter;

	@Override
	protected int getContentLayoutRes() {
		return R.layout.activity_tu_wen_consultation;
	}

	@Override
	protected void initView() {
		setMyTitle("图文咨询");
		goneAllView();

		presenter = new TuWenPresenter(this);
		recycler.setLayoutManager(new LinearLayoutManager(this));
		// The adapter gets the tuwenList object itself, so later updates must change that list
		// rather than replace it.
		adapter = new AdapterTuwen(R.layout.itemtuwen,tuwenList,this);
		recycler.setAdapter(adapter);
		adapter.setOnItemClickListener(new TuWenItemClickListener(this));
	}

	@Override
	protected void refreshView() {
		super.refreshView();
		initHttpData();
	}

	@Override
	protected void initHttpData() {
		presenter.loadTuWen(this,null);
	}

	@Override
	public void showTuWenList(List<TuWenBean> list) {
		showHaveDateView();

		// On null or empty, tuwenList and the adapter keep their old contents; only the visibility
		// changes.
		if(list == null || list.size()==0){
			view_nodata.setVisibility(View.VISIBLE);
			recycler.setVisibility(View.GONE);
			return;
		} else {
			// Copies into the same list object, so the adapter and the click listener keep
			// referring to the current data.
			tuwenList.clear();
			tuwenList.addAll(list);
			adapter.setData(tuwenList);
			view_nodata.setVisibility(View.GONE);
			recycler.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showLoadError() {
		showNoDateView();
	}
}
