/*
 * Hosts the relaxing-music screen, which combines a two-page ViewPager (the player at position 0,
 * a second pager page at 1), a right-side drawer that the user cannot swipe open, a recommend-list
 * fragment, an optional video container and a guide overlay shown on the first visit. initView
 * sets up the pager, drawer and view models, and then observeViewModels merges the player view
 * model's volume and speed LiveData into one Rx stream that is consumed on the main thread. The
 * back key and the close button both go through handleBackPressed, which unwinds one layer per
 * press. Sharing first shows a storage-permission fragment, and its result arrives in
 * onPermissionResult.
 */
package com.talveno.cbti.MVP.activity;

import android.app.Activity;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.talveno.cbti.MVP.fragment.RelaxMusicPagerFragment;
import com.talveno.cbti.MVP.fragment.RelaxMusicPlayerFragment;
import com.talveno.cbti.MVP.fragment.RelaxMusicRecommendListFragment;
import com.talveno.cbti.MVP.fragment.StoragePermissionFragment;
import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.fragment.SimpleVideoFragment;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.ShareUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.view.TranslationPageTransformer;
import com.talveno.cbti.view.viewpager.ViewPagerPeekHelper;
import com.talveno.common_lib.CommentUtil;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * @Description 睡前放松音波（舒缓音乐页面）
 */
public class RelaxMusicActivity extends BaseActivity implements StoragePermissionFragment.PermissionResultListener, SimpleVideoFragment.VideoHostListener {
    /**
     * Tag of the permission dialog: showShareDialog uses it to avoid showing a second copy, and
     * onPermissionResult uses it to filter callbacks.
     */
    private static final String STORAGE_PERMISSION_TAG = "TAG_STORAGE_PERMISSION";
    /**
     * Holds the share data read by shareContent; onClickView checks it and its sharedata for null
     * before opening the permission dialog, because shareContent dereferences both without
     * checking.
     */
    RelaxMusicModel relaxMusicModel;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.layout_guider)
    LinearLayout layoutGuider;
    @BindView(R.id.page_indicator)
    View page_indicator;
    /**
     * Two indicator dots in id order; dot 0 starts selected in initView to match pager page 0.
     */
    @BindViews({R.id.dot_1, R.id.dot_2})
    List<View> dots;
    private RelaxMusicPagerAdapter pagerAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The list fragment is added only on a fresh start; after recreation the FragmentManager
        // restores it, and adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_recommend_list, new RelaxMusicRecommendListFragment())
                    .commit();
        }
    }

    @Override
    protected void initView() {
        // Applies a purchase extra from the launching intent; onNewIntent repeats this for intents
        // delivered later.
        handleBuyMusicIntent(getIntent());

        setMyTitle("放松音乐");
        ViewPagerPeekHelper viewPagerPeekHelper = new ViewPagerPeekHelper(this, 1.5f, CommentUtil.getDisplayWidth(this));
        viewPagerPeekHelper.attach(view_pager);

        pagerAdapter = new RelaxMusicPagerAdapter(getSupportFragmentManager());
        view_pager.setAdapter(pagerAdapter);
        view_pager.setPageTransformer(false, new TranslationPageTransformer());
        dots.get(0).setSelected(true);
        // ViewModelProviders.of(this) returns the same activity-scoped instance on each call, so
        // the page listener here and observeViewModels share one RelaxMusicPlayerViewModel.
        RelaxMusicPlayerViewModel relaxMusicPlayerViewModel = ViewModelProviders.of(this).get(RelaxMusicPlayerViewModel.class);
        view_pager.addOnPageChangeListener(new RelaxMusicPageChangeListener(this, relaxMusicPlayerViewModel));

        drawer_layout.setDrawerShadow(R.drawable.drawer_shadow_right, Gravity.RIGHT);
        // Locked closed, so the user cannot swipe the drawer open; openDrawer opens it in code and
        // handleBackPressed closes it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer_layout.addDrawerListener(new RelaxMusicDrawerListener(this));
        observeViewModels();
        setupGuider();
    }

    private void setupGuider() {
        boolean isVisit = UserSPUtil.getBoolean("has_visit_relax_music");
        if (isVisit) {
            if (layoutGuider.getVisibility() != View.GONE) {
                layoutGuider.setVisibility(View.GONE);
            }
        } else {
            // The visit flag is written as soon as the guide is shown, so the guide appears only
            // once even if the user leaves without dismissing it.
            UserSPUtil.put("has_visit_relax_music", true);
            if (layoutGuider.getVisibility() != View.VISIBLE) {
                layoutGuider.setVisibility(View.VISIBLE);
            }
            // Loads the arrow animation from assets asynchronously; GuiderAnimationListener
            // receives the finished composition.
            LottieComposition.Factory.fromAssetFileName(this, "decline_arrows.json", new GuiderAnimationListener(this));
            // One-element arrays let the touch listener keep the down position between events,
            // because captured locals must be final.
            final float downPosX[] = new float[]{0f};
            final float downPosY[] = new float[]{0f};
            layoutGuider.setOnTouchListener(new GuiderTouchListener(this, downPosX, downPosY));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the launching one.
        setIntent(intent);
        handleBuyMusicIntent(intent);
    }

    /**
     * 处理付费单曲
     */
    private void handleBuyMusicIntent(Intent intent) {
        // Only key == 1 marks a purchased single track; a missing extra defaults to 0 and is
        // ignored.
        if (intent.getIntExtra("key", 0) == 1) {
            BuyMusicModel buyMusicModel = (BuyMusicModel) intent.getSerializableExtra("model");
            ViewModelProviders.of(this).get(RelaxMusicViewModel.class).getBuyMusic().setValue(buyMusicModel);
        }
    }

    private void observeViewModels() {
        RelaxMusicViewModel relaxMusicViewModel = ViewModelProviders.of(this).get(RelaxMusicViewModel.class);
        relaxMusicViewModel.getRelaxMusic().observe(this, new RelaxMusicViewObserver(this));
        RelaxMusicPlayerViewModel relaxMusicPlayerViewModel = ViewModelProviders.of(this).get(RelaxMusicPlayerViewModel.class);
        // Each publisher is tied to this activity's lifecycle through LiveDataReactiveStreams, so
        // its emissions follow the activity rather than outliving it.
        Flowable volumeStream = Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, relaxMusicPlayerViewModel.volumeLevel));
        Flowable speedStream = Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, relaxMusicPlayerViewModel.speed));

        // startWith(0f) gives each stream an initial item, because combineLatest emits nothing
        // until every source has emitted once; a volume change that arrives before any speed value
        // is therefore combined with speed 0.
        Flowable.combineLatest(volumeStream.startWith(0f), speedStream.startWith(0f), new PlayerStateCombiner(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayerStateConsumer(this));
    }

    @OnClick({R.id.btn_close, R.id.btn_share})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                handleBackPressed();
                break;
            case R.id.btn_share: {
                // Sharing starts only once share data is present; otherwise the tap does nothing.
                if (relaxMusicModel != null && relaxMusicModel.sharedata != null) {
                    showShareDialog();
                }
                break;
            }
        }
    }

    /**
     * Unwinds one layer per back press, in this order: an open drawer, a video panel, the second
     * pager page, then the recommend list on the player page; only when none of these applies is
     * close_relax_music posted and the activity removed.
     */
    public void handleBackPressed() {
        if (drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
            drawer_layout.closeDrawer(Gravity.RIGHT);
        } else if (getSupportFragmentManager().findFragmentById(R.id.container_video) != null) {
            ((SimpleVideoFragment) getSupportFragmentManager().findFragmentById(R.id.container_video)).hideVideoPanel();
        } else if (view_pager.getCurrentItem() != 0) {
            view_pager.setCurrentItem(0);
        } else {
            // The player page is found by the tag FragmentPagerAdapter gives position 0 of this
            // ViewPager.
            RelaxMusicPlayerFragment playerFragment = (RelaxMusicPlayerFragment) getSupportFragmentManager().findFragmentByTag(CommentUtil.makeFragmentName(R.id.view_pager, 0));
            // A null fragment, or a false result from hideRecommendList, falls through to closing
            // the page.
            if (playerFragment == null || !playerFragment.hideRecommendList()) {
                EventBus.getDefault().post(new EventBusModel("close_relax_music", null));
                removeActivity(this);
            }
        }
    }

    @Override
    public void removeActivity(Activity activity) {
        // refresh_service_buy is posted only when this activity itself is removed, not when it
        // removes another activity.
        super.removeActivity(activity);
        //通知刷新已购服务
        if (activity == this) {
            EventBus.getDefault().post(new EventBusModel("refresh_service_buy", ""));
        }
    }

    private void showShareDialog() {
        // Skips showing the dialog if one with this tag already exists, so rapid taps do not stack
        // duplicates.
        if (getSupportFragmentManager().findFragmentByTag(STORAGE_PERMISSION_TAG) == null) {
            StoragePermissionFragment.newInstance("分享").show2(getSupportFragmentManager(), STORAGE_PERMISSION_TAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng share SDK, so that share callbacks can complete after the
        // user returns from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isCustomTitleBar() {
        return true;
    }

    @Override
    protected boolean isCustomLayout() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_relax_music;
    }

    @Override
    protected void initHttpData() {
    }

    public void showPagerPage() {
        // Moves to page 1; handleBackPressed returns to page 0.
        view_pager.setCurrentItem(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the key-down back event; returning true stops the default finish, so
        // handleBackPressed decides what closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void showVideoFragment(String url) {
        // replace keeps at most one video fragment in the container; handleBackPressed hides its
        // panel and onVideoBack removes it.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_video, SimpleVideoFragment.newInstance(url))
                .commit();
    }

    @Override
    public void onVideoBack() {
        SimpleVideoFragment fragment = (SimpleVideoFragment) getSupportFragmentManager().findFragmentById(R.id.container_video);
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal go through even if this callback fires
            // after the state has been saved.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onVideoStart(String testUrl, Map<String, String> map) {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBuyFinishEvent(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "buy_music_finish":
                //完成购买专辑音频,关闭该界面并重新跳转到舒缓音乐界面
                removeActivity(this);
                // removeActivity(this) also posts refresh_service_buy before the new instance
                // starts.
                startActivity(RelaxMusicActivity.class);
                break;
        }
    }

    @Override
    public void onPermissionResult(String fragmentTag, boolean isSuccess) {
        // Only the dialog opened by showShareDialog can trigger sharing; a denied result does
        // nothing.
        if (STORAGE_PERMISSION_TAG.equals(fragmentTag)) {
            if (isSuccess) {
                shareContent();
            }
        }
    }

    private void shareContent() {
        // Relies on relaxMusicModel and its sharedata being non-null, which onClickView checks
        // before the dialog is opened.
        ShareUtils.getInstance(this).share(this, relaxMusicModel.sharedata.title, relaxMusicModel.sharedata.url, relaxMusicModel.sharedata.desc, relaxMusicModel.sharedata.pic, null);
    }

    public void openDrawer() {
        drawer_layout.openDrawer(Gravity.RIGHT, true);
    }

    /**
     * Always two pages: position 0 is the player fragment that handleBackPressed looks up by tag,
     * and any other position is the pager fragment.
     */
    private class RelaxMusicPagerAdapter extends FragmentPagerAdapter {

        public RelaxMusicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem runs only when the FragmentManager has no fragment under that page's tag, so
            // each call builds a new instance.
            if (position == 0) {
                return new RelaxMusicPlayerFragment();
            }
            return new RelaxMusicPagerFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

    }
}
