/*
 * Plays one track and shows its details: title, guidance list, seek bar, spinning art and the buy
 * prompts. The track id comes from the intent, either EXTRA_DID or, when "key" is nonzero, the did
 * of a serialized BuyMusicModel. initHttpData hands that id to a MusicDetailPresenter built on
 * MusicDetailViewModel. The presenter answers through the MusicDetailView methods. showMusicDetail
 * fills the screen and starts playback, and updateProgress sets the duration and resets the sleep
 * timer. The controller, countdown and storage-permission fragments report back through the
 * listener interfaces. Purchase events close the screen and reopen it for the same track.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.fragment.Music4ControllerFragment;
import com.talveno.cbti.MVP.fragment.MusicCountDownFragment;
import com.talveno.cbti.MVP.fragment.StoragePermissionFragment;
import com.talveno.cbti.MVP.model.MusicDetailModel;
import com.talveno.cbti.MVP.presenter2.MusicDetailPresenter;
import com.talveno.cbti.MVP.presenter2.MusicDetailPresenterContract;
import com.talveno.cbti.MVP.view.MusicDetailView;
import com.talveno.cbti.MVP.viewmodel.MusicDetailViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.BuyMusicActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.adapter.recyclerview.MusicDetailGuidanceAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.AwardToastModel;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.RelaxMusicGuidance;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.AnimUtils;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.ShareUtils;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.MusicDetailAnimView;
import com.talveno.cbti.view.RotateImageView;
import com.talveno.cbti.view.toast.AwardToast;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.Locale;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MusicDetailActivity extends BaseActivity
		implements
		MusicDetailView,
		Music4ControllerFragment.MusicControllerListener,
		MusicCountDownFragment.CountDownListener,
		StoragePermissionFragment.PermissionResultListener {
	/**
	 * Intent key for the track id, written by start and read by handleIntent when "key" is 0.
	 */
	private static final String EXTRA_DID = "extra_music_did";
	private static final String TAG = "MusicDetailActivity";
	/**
	 * Used both as the permission dialog's fragment tag and to recognise its result in
	 * onPermissionResult.
	 */
	private static final String TAG_PERMISSION = "TAG_STORAGE_PERMISSION";
	@BindView(R.id.img_left_back)
	ImageView imgLeftBack;
	@BindView(R.id.img_share)
	ImageView imgShare;
	@BindView(R.id.img_rotate_art)
	RotateImageView imgRotateArt;
	@BindView(R.id.tv_music_name)
	TextView tvMusicName;
	@BindView(R.id.tv_music_type)
	TextView tvMusicType;
	@BindView(R.id.img_music_line)
	ImageView imgMusicLine;
	@BindView(R.id.recycler_guide)
	RecyclerView recyclerGuide;
	@BindView(R.id.loading_view)
	LoadingView loadingView;
	@BindView(R.id.top_place_holder)
	View topPlaceHolder;
	@BindView(R.id.seekbar)
	SeekBar seekbar;
	@BindView(R.id.tv_time_play)
	TextView tvTimePlay;
	@BindView(R.id.tv_time_total)
	TextView tvTimeTotal;
	@BindView(R.id.music_detail_anim_view)
	MusicDetailAnimView musicDetailAnimView;
	@BindView(R.id.tv_buy_vip_notice)
	TextView tvBuyVipNotice;
	@BindView(R.id.ll_buy_vip_notice)
	LinearLayout llBuyVipNotice;
	@BindView(R.id.fr_share)
	FrameLayout fr_share;
	/**
	 * Shown inside llContainer; its total duration is reset whenever a new track length arrives,
	 * unless singleLoop is set.
	 */
	private MusicCountDownFragment countDownFragment;
	@BindView(R.id.ll_container)
	LinearLayout llContainer;
	@BindView(R.id.tv_music_time_close)
	TextView tvMusicTimeClose;
	/**
	 * Built in initView, so initHttpData, onNewIntent and onResume depend on initView having run.
	 */
	MusicDetailPresenterContract presenter;
	private Music4ControllerFragment controllerFragment;
	private MusicDetailGuidanceAdapter guidanceAdapter;
	/**
	 * 手动选择单曲循环或定时后为true，此后不再随时长自动重设定时器
	 */
	private boolean singleLoop = false;
	
	private boolean exitAnim = false;      //退出页面的时候是否执行动画
	
	@Override
	public void finish() {
		super.finish();
		if (exitAnim) {
			// Applied right after super.finish() so the exit transition replaces the default one,
			// and only for intents that set "isExitAnim".
			overridePendingTransition(R.anim.ac_no, R.anim.ac_down);
		}
	}
	
	/**
	 * The loaded track; null until showMusicDetail runs and again right after onNewIntent, so
	 * onResume and the share paths test it first.
	 */
	private MusicDetailModel musicDetail;
	/**
	 * Track length taken from updateProgress and treated as milliseconds by formatTime. It stays 0
	 * until a length arrives, which blocks the sleep timer panel.
	 */
	private int duration;
	private String musicDid;
	private SeekBar.OnSeekBarChangeListener seekBarListener = new MusicDetailSeekBarListener(this);
	
	/**
	 * Sets only EXTRA_DID, so handleIntent reads "key" as 0 and takes the id from that extra.
	 */
	public static void start(Context context, String did) {
		Intent starter = new Intent(context, MusicDetailActivity.class);
		starter.putExtra(EXTRA_DID, did);
		context.startActivity(starter);
	}
	
	@Override
	protected int getContentLayoutRes() {
		return R.layout.activity_music_detail;
	}
	
	@Override
	protected void initView() {
		hideTitleBar();
		lucencyNotification();
		// Must precede initHttpData so musicDid is set, and it needs the bound views because it
		// toggles fr_share.
		handleIntent(getIntent());
		loadingView.showImmediately();
		tvMusicName.setSelected(true);
		// Both fragments are declared in the layout and found by id; the casts fail if the layout
		// holds other types.
		controllerFragment = (Music4ControllerFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_controller);
		controllerFragment.setController(this);
		countDownFragment = (MusicCountDownFragment) getSupportFragmentManager().findFragmentById(R.id.count_down_fragment);
		// duration is still 0 here; the real length is passed in later by updateProgress.
		countDownFragment.setTotalDuration(duration);
		countDownFragment.setCountDownListener(this);//设置倒计时监听
		MusicDetailViewModel viewModel = ViewModelProviders.of(this).get(MusicDetailViewModel.class);
		presenter = new MusicDetailPresenter(viewModel, this);
		presenter.observeData(this);
		seekbar.setOnSeekBarChangeListener(seekBarListener);
	}
	
	@Override
	protected void lucencyNotification() {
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
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored so later getIntent calls see the new track. Playback is then stopped and
		// musicDetail cleared, so onResume does not restart the old track before the new one
		// loads.
		setIntent(intent);
		handleIntent(intent);
		presenter.stopPlayback();
		musicDetail = null;
		initHttpData();
	}
	
	private void handleIntent(Intent intent) {
		// For a push-opened screen, the matching stored ActiveMessage, found by messagekey, is
		// marked read with "1"; nothing changes if no row matches.
		int ispush = intent.getIntExtra("ispush", 0);
		exitAnim = intent.getBooleanExtra("isExitAnim", false);
		if (ispush == 1) {
			ActiveMessage activeMessage = JSONObject.parseObject(intent.getStringExtra("pushjson"), ActiveMessage.class);
			ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
			ActiveMessage activeMessageQuery = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey()), new WhereCondition[0]).unique();
			if (activeMessageQuery != null) {
				activeMessageQuery.setReaded("1");
				activeMessageDao.update(activeMessageQuery);
			}
		}
		// A nonzero "key" means the caller sent a serialized BuyMusicModel and the id is its did.
		if (intent.getIntExtra("key", 0) == 0) {
			musicDid = intent.getStringExtra(EXTRA_DID);
		} else {
			BuyMusicModel model = (BuyMusicModel) intent.getSerializableExtra("model");
			Log.d(TAG, "handIntent: model=" + model.toString());
			musicDid = model.did;
		}
		// The share guide overlay shows only when the intent asks for it and is hidden otherwise,
		// so a reused screen does not keep an old overlay.
		if (intent.getBooleanExtra("show_share_guide", false)) {
			fr_share.setVisibility(View.VISIBLE);
		} else {
			fr_share.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void initHttpData() {
		presenter.setPlayerData(musicDid);//presenter对象需要在initView中被初始化
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Playback resumes only once a track is loaded; on the first resume musicDetail is still
		// null and showMusicDetail starts it instead.
		if (musicDetail != null) {
			presenter.togglePlay(musicDetail);
		}
		if (musicDetailAnimView.isRunning()) {
			musicDetailAnimView.resume();
		}
	}
	
	@OnClick({R.id.img_left_back, R.id.img_share, R.id.ll_buy_vip_notice, R.id.fr_share})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_share:
				// Tapping the icon or the guide overlay hides the overlay. Sharing starts only
				// when the loaded track carries share data.
				fr_share.setVisibility(View.GONE);
				if (musicDetail != null && musicDetail.sharedata != null) {
					requestSharePermission();
				}
				break;
			case R.id.fr_share:
				fr_share.setVisibility(View.GONE);
				if (musicDetail != null && musicDetail.sharedata != null) {
					requestSharePermission();
				}
				break;
			case R.id.img_left_back:
				// The presenter is released before the screen is removed, so playback does not
				// outlive it.
				presenter.release();
				removeActivity(this);
				break;
			case R.id.ll_buy_vip_notice:
				presenter.onBuyClick(musicDetail);
				break;
		}
	}
	
	@Override
	protected void refreshView() {
		super.refreshView();
		initHttpData();
	}
	
	@Override
	public void setPlayMode(int progress) {
		seekbar.setProgress(progress);
		tvTimePlay.setText(formatTime(progress));
	}
	
	@Override
	public void showMusicDetail(MusicDetailModel model) {
		loadingView.hide();
		this.musicDetail = model;
		//弹出奖励提示
		if (!TextUtils.isEmpty(model.popup) && !TextUtils.isEmpty(model.popup)) {
			AwardToastModel awardToastModel = JSON.parseObject(model.popup, AwardToastModel.class);
			AwardToast.create(App.getInstance(), awardToastModel, 0).show();
		}
		// The buy-VIP bar shows only when the server sends tips text, and that text becomes its
		// label.
		if (TextUtils.isEmpty(model.tips)) {
			llBuyVipNotice.setVisibility(View.GONE);
		} else {
			llBuyVipNotice.setVisibility(View.VISIBLE);
			tvBuyVipNotice.setText(model.tips);
		}
		tvMusicName.setText(TextUtils.isEmpty(model.title) ? "" : model.title);
		tvMusicType.setText(TextUtils.isEmpty(model.subtitle) ? "" : model.subtitle);
		
		setupGuidance(model.guidance);
		// Elapsed time starts at 00:00 and the total shows the server's play_time string until
		// updateProgress replaces it with the measured length.
		tvTimePlay.setText(formatTime(0));
		tvTimeTotal.setText(model.play_time);
		// Loading a track also starts playing it.
		presenter.togglePlay(model);
	}
	
	@Override
	public void hideLoading() {
		loadingView.hide();
	}
	
	@Override
	public void setFavorite(boolean favorite) {//根据播放状态更新界面
		controllerFragment.setPlayingState(favorite);
		if (favorite) {
			imgRotateArt.startRotation();
			if (musicDetailAnimView.isRunning()) {
				musicDetailAnimView.resume();
			} else {
				musicDetailAnimView.start();
			}
		} else {
			imgRotateArt.stopRotation();
			musicDetailAnimView.pause();
		}
	}
	
	@Override
	public void updateProgress(int max) {
		duration = max;
		seekbar.setMax(max);
		tvTimeTotal.setText(formatTime(max));//更新总时长
		tvTimePlay.setText(formatTime(0));
		//更新定时器总计时时长
		if (!singleLoop && duration > 0 && countDownFragment != null) {
			countDownFragment.setTotalDuration(duration);
			presenter.onPlayCountClick();
		}
	}
	
	@Override
	public void onPlayClick() {
		// Playback is paused before the login flow opens, so the track does not keep playing
		// behind it.
		presenter.pausePlayback();
		LoginUtil.login(this, "41", false);
	}
	
	@Override
	public void showMessage(String msg) {
		// The message is passed to BuyMusicActivity as "majortype", with "key" set to 1.
		presenter.pausePlayback();
		Intent intent = new Intent(this, BuyMusicActivity.class);
		intent.putExtra("majortype", msg);
		intent.putExtra("key", 1);
		startActivity(intent);
	}
	
	@Override
	public void onPauseClick() {
		// Pauses first so the track is silent while the VIP purchase screen is open.
		presenter.pausePlayback();
		startActivity(new Intent(this, BuyVipActivity.class));
	}
	
	@Override
	public void onNextClick() {
		removeActivity(this);
	}
	
	@Override
	public void onPreviousClick() {
		if (controllerFragment != null) {
			// Forwarded only if the controller fragment was found in initView.
			controllerFragment.onSave();
		}
	}
	
	/**
	 * A new adapter is made for each loaded track, and the list is hidden when the guidance gives
	 * no items.
	 */
	private void setupGuidance(RelaxMusicGuidance guidance) {
		recyclerGuide.setLayoutManager(new LinearLayoutManager(this));
		guidanceAdapter = new MusicDetailGuidanceAdapter(guidance);
		recyclerGuide.setAdapter(guidanceAdapter);
		if (guidanceAdapter.getItemCount() == 0) {
			recyclerGuide.setVisibility(View.GONE);
		} else {
			recyclerGuide.setVisibility(View.VISIBLE);
		}
	}
	
	private String formatTime(int time) {
		// Adding 500 rounds to the nearest second: 59,500 becomes 60 s and shows 01:00, and
		// 3,725,400 becomes 3,725 s and shows 1:02:05. Hours appear only when nonzero and are not
		// zero-padded.
		int totalSeconds = (time + 500) / 1000;
		int seconds = totalSeconds % 60;
		int totalMinutes = totalSeconds / 60;
		int hours = totalMinutes / 60;
		int totalMins = totalMinutes % 60;
		StringBuilder builder = new StringBuilder();
		if (hours > 0) builder.append(hours).append(":");
		builder.append(String.format(Locale.getDefault(), "%02d", totalMins))
				.append(":")
				.append(String.format(Locale.getDefault(), "%02d", seconds));
		return builder.toString();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Only the animation pauses here; onResume resumes it if it was running.
		musicDetailAnimView.pause();
	}
	
	private void requestSharePermission() {
		// Skips showing the dialog if one with this tag is already present, so repeated taps do
		// not stack dialogs.
		if (getSupportFragmentManager().findFragmentByTag(TAG_PERMISSION) == null) {
			StoragePermissionFragment.newInstance("分享").show2(getSupportFragmentManager(), TAG_PERMISSION);
		}
	}
	
	@Override
	public void onPermissionResult(String tag, boolean granted) {
		// Sharing goes ahead only for this dialog's tag and only when access is granted.
		if (TAG_PERMISSION.equals(tag) && granted) {
			shareContent();
		}
	}
	
	@Override
	public void onCloseRequested() {
		// Closes the timer panel only if it is open, and tells the presenter with false, the same
		// value the back key sends.
		if (llContainer.getVisibility() == View.VISIBLE) {
			AnimUtils.hideTranslateAnim(llContainer);
			presenter.setPlayingState(false);
		}
	}
	
	@Override
	public void onCountDownSelected() {
		// Setting singleLoop first stops later track lengths from overwriting the chosen timer.
		// Playback then resumes and the panel closes.
		singleLoop = true;
		controllerFragment.onBack();
		if (musicDetail != null) {
			presenter.togglePlay(musicDetail);
		}
		onCloseRequested();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results so the share SDK can finish the flow it opened.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
	
	private void shareContent() {
		// Reads musicDetail.sharedata without a check; the click handlers check it before asking
		// for permission.
		ShareUtils.getInstance(this).share(MusicDetailActivity.this, musicDetail.sharedata.title, musicDetail.sharedata.url,
				musicDetail.sharedata.desc, musicDetail.sharedata.pic, new MusicDetailShareListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open timer panel; otherwise it releases the presenter and closes
		// the screen. Both paths consume the key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (llContainer.getVisibility() == View.VISIBLE) {
				AnimUtils.hideTranslateAnim(llContainer);
				presenter.setPlayingState(false);
				return true;
			} else {
				presenter.release();
				removeActivity(this);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onPlayPauseClicked(boolean playing) {//播放暂停按钮被点击了
		// playing is the state before the tap: playing pauses, and stopped resumes the loaded
		// track.
		if (playing) {
			presenter.pausePlayback();
		} else {
			presenter.togglePlay(musicDetail);
		}
	}
	
	@Override
	public void onLoopClicked() {//循环按钮被点击了
		// Marks a manual choice so updateProgress stops resetting the timer, then hands the track
		// to onCountDownFinished.
		singleLoop = true;
		showToast("单曲循环播放");
		presenter.onCountDownFinished(musicDetail);
	}
	
	@Override
	public void onTimeStopClicked() {//定时关闭按钮被点击了
		Log.d(TAG, "onClickCountDownBtn: ");
		// The timer panel opens only once a track length is known. The presenter gets true when
		// the panel opens, matching the false it gets when the panel closes.
		if (duration > 0) {
			if (llContainer.getVisibility() != View.VISIBLE) {
				Log.d(TAG, "onClickCountDownBtn: showTranslateAnim");
				presenter.setPlayingState(true);
				AnimUtils.showTranslateAnim(llContainer);
			}
		} else {
			showToast("获取音乐信息失败，无法定时关闭");
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onEvent(EventBusModel eventBusModel) {
		String code = eventBusModel.getCode();
		switch (code) {
			case "finish_buy_activity":
			case "buy_music_finish":
			case "on_payment_successed":
			case "buy_vip_activity":
				removeActivity(this);
				start(MusicDetailActivity.this, musicDid);
				break;
		}
		
	}
	
	/**
	 * Reports a finished share of the current musicDid to the server, with MusicDetailCallback
	 * handling the reply.
	 */
	final void reportShareSuccess() {
		RetrofitSingleton.get().shareMusicSuccess(musicDid).enqueue(new MusicDetailCallback(this));
	}
}
