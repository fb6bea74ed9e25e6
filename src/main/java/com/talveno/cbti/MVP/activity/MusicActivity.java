/*
 * Shows the music catalogue as one tab per category, with a search bar that opens
 * MusicSearchActivity. initView applies the status-bar style and creates the view model, and
 * initHttpData asks it to load the catalogue. Each new RelaxMusic4Model the view model publishes
 * replaces the pager adapter and re-links the tabs. Reloads also happen on a new intent, on
 * refreshView, and when a purchase or evaluation event arrives.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.MVP.fragment.Music4ListFragment;
import com.talveno.cbti.MVP.model.RelaxMusic4Model;
import com.talveno.cbti.MVP.viewmodel.MusicViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MusicActivity extends BaseActivity {
	private static final String TAG = "MusicActivity";
	
	@BindView(R.id.top_place_holder)
	View topPlaceHolder;
	@BindView(R.id.img_search_back)
	ImageView imgSearchBack;
	@BindView(R.id.et_search)
	EditText etSearch;
	@BindView(R.id.ll_top_title)
	LinearLayout llTopTitle;
	@BindView(R.id.tab_music)
	XTabLayout tabMusic;
	@BindView(R.id.music_viewpager)
	ViewPager musicViewpager;
	@BindView(R.id.fr_search)
	FrameLayout frSearch;
	/**
	 * Assigned in initViewModel, so initHttpData, which calls it, must not run before initView.
	 */
	MusicViewModel viewModel;
	
	@Override
	protected int getContentLayoutRes() {
		return R.layout.activity_music;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		initHttpData();
	}
	
	@Override
	protected void initView() {
		hideTitleBar();
		lucencyNotification();
		initViewModel();
	}
	
	@Override
	protected void lucencyNotification() {
		// The light status bar flag exists only from API 23, so older devices keep the default bar
		// and hide the placeholder. Newer ones let content draw under the transparent bar, and the
		// visible placeholder keeps the top title clear of it.
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			topPlaceHolder.setVisibility(View.VISIBLE);
			Window window = getWindow();
			{
				//清除透明状态栏
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				//设置颜色为ui控件原色，文字为黑色
				window.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				//设置颜色透明
				window.setStatusBarColor(Color.TRANSPARENT);
			}
		} else {
			topPlaceHolder.setVisibility(View.GONE);
		}
	}
	
	private void initViewModel() {
		viewModel = ViewModelProviders.of(this).get(MusicViewModel.class);
		// The observer is tied to this activity's lifecycle, so updates arrive only while it is
		// started and stop after it is destroyed.
		viewModel.getResult().observe(this, new Observer<RelaxMusic4Model>() {
			@Override
			public void onChanged(@Nullable RelaxMusic4Model model) {
				showMusicPages(model);
			}
		});
	}
	
	@Override
	protected void initHttpData() {
		viewModel.loadMusic();
	}
	
	@OnClick({R.id.img_search_back, R.id.et_search, R.id.fr_search})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_search_back:
				// Any other clicked id falls through the switch and does nothing.
				removeActivity(this);
				break;
			case R.id.et_search:
			case R.id.fr_search:
				// The edit text and the frame around it both lead to the same search screen; no
				// text is typed here.
				startActivity(MusicSearchActivity.class);
				overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
				break;
		}
	}
	
	void showMusicPages(RelaxMusic4Model model) {
		// A fresh adapter on every result, so the pages always match the latest category list.
		musicViewpager.setAdapter(new MusicPagerAdapter(getSupportFragmentManager(), model));
		// More than four categories become a scrollable strip; for example, five scroll and four
		// share the width.
		if (model.musicdata.size() > 4) {
			tabMusic.setTabMode(XTabLayout.MODE_SCROLLABLE);//可滚动
		} else {
			tabMusic.setTabMode(XTabLayout.MODE_FIXED);//固定
		}
		// Called after the adapter is set, so the tabs are built from its count and page titles.
		tabMusic.setupWithViewPager(musicViewpager);
	}
	
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onEvent(EventBusModel eventBusModel) {
		String code = eventBusModel.getCode();
		Log.d(TAG, "musicActivityBuyFinish: code=" + code);
		switch (code) {
			case "finish_buy_activity":
			case "buy_music_finish":
			case "on_payment_successed":
			case "buy_vip_activity":
			case "update_Evaluated":
				initHttpData();
				break;
		}
	}
	
	@Override
	protected void refreshView() {
		super.refreshView();
		initHttpData();
	}
	
	/**
	 * Serves one page per entry in model.musicdata, taking the tab title from that entry.
	 */
	private static class MusicPagerAdapter extends FragmentPagerAdapter {
		private RelaxMusic4Model model;
		
		public MusicPagerAdapter(FragmentManager fm, RelaxMusic4Model model) {
			super(fm);
			this.model = model;
		}
		
		@Override
		public Fragment getItem(int position) {
			// Only the index is passed, so the fragment must find its own category data for that
			// position.
			return Music4ListFragment.newInstance(position);
		}
		
		@Override
		public int getCount() {
			return model.musicdata.size();
		}
		
		@Nullable
		@Override
		public CharSequence getPageTitle(int position) {
			return model.musicdata.get(position).title;
		}
	}
	
}
