/*
 * Shows one page in a Tencent SDK WebView, with a loading overlay and a no-data panel. initViews
 * makes the WebView transparent, shows the spinning loading image and then calls onEdit. onEdit
 * passes the WebView, the string from onBack and the map from onSave to WebViewUtils, and attaches
 * a progress client. Subclasses must implement both abstract methods, and each onEdit call,
 * including a retry tap, reads them again. Hiding or showing the no-data panel also queues message
 * 0 on handler4 after 800 ms.
 */
package com.talveno.cbti.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public abstract class BaseWebViewFragment extends BaseFragment {
	@BindView(R.id.sleep_report_webview)
	WebView sleepReportWebview;

	// 请求报告
	@BindView(R.id.loading_nodata_show_base)
	TextView loadingNodataShowBase;
	@BindView(R.id.loading_img_show_base)
	ImageView loadingImgShowBase;
    @BindView(R.id.loading_text_show_base)
    TextView loadingTextShowBase;
	@BindView(R.id.main_fr_no_data_click_base)
	TextView mainFrNoDataClickBase;
	@BindView(R.id.no_data_show_base)
	LinearLayout noDataShowBase;
	/**
	 * The handler is bound to this fragment; it receives the delayed message 0 from hideNoData and
	 * showNoData.
	 */
	private Handler handler4 = new BaseWebViewLoadingHandler(this);
	
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_sleep_report;
	}

	@Override
	protected void initViews(View view) {
		sleepReportWebview.setHorizontalScrollBarEnabled(false);// 水平不显示小方块
		sleepReportWebview.setVerticalScrollBarEnabled(false); // 垂直不显示小方块

		sleepReportWebview.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
		// The alpha goes to 0 on the background drawable that the line above has just set, so
		// anything behind the WebView shows through.
		sleepReportWebview.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

		sleepReportWebview.setOnTouchListener(new WebViewTouchListener(this));

		// The loading UI is shown before onEdit starts the page, so the spinner is visible while
		// the page loads.
		hideTitleBar();
		showLoading();
		onEdit();
	}

	@Override
	protected void initData() {
	}

	/**
	 * Each call makes a new request with the current onBack and onSave values and installs a new
	 * chrome client for this fragment. It runs at start-up and on every retry tap.
	 */
	private void onEdit() {
		WebViewUtils.getWebViewPage(sleepReportWebview,onBack(),onSave());
		sleepReportWebview.setWebChromeClient(new WebViewProgressClient(this));
	}
	protected abstract String onBack();

	protected abstract HashMap<String, String> onSave();
	/**
	 * Package-visible so helpers in this package can call it. The null check skips everything once
	 * the views are unbound, so message 0 is queued only while the panel exists.
	 */
	final void hideNoData() {
        if (noDataShowBase != null) {
            noDataShowBase.setVisibility(View.GONE);
            handler4.sendEmptyMessageDelayed(0,800);
        }
    }

	/**
	 * Unlike hideNoData, there is no null check here, so this must run while the views are bound.
	 */
	private void showNoData() {
		noDataShowBase.setVisibility(View.VISIBLE);
        handler4.sendEmptyMessageDelayed(0,800);
	}

	/**
	 * The retry button and no-data text are hidden while the loading text and rotating image show.
	 */
	private void showLoading() {
		mainFrNoDataClickBase.setVisibility(View.GONE);
		loadingNodataShowBase.setVisibility(View.GONE);
		loadingTextShowBase.setVisibility(View.VISIBLE);
		loadingImgShowBase.setVisibility(View.VISIBLE);

		Animation rotate = AnimationUtils.loadAnimation(getHostContext(), R.anim.loading_round_rotate);
		LinearInterpolator lin = new LinearInterpolator();
		// A linear interpolator keeps the rotation at a constant speed.
		rotate.setInterpolator(lin);
		if (rotate != null) {
			loadingImgShowBase.startAnimation(rotate);
		}
	}

	/**
	 * A retry tap only re-runs onEdit; it does not show the loading UI again.
	 */
	@OnClick(R.id.main_fr_no_data_click_base)
	public void onViewClicked() {
		onEdit();
	}
}
