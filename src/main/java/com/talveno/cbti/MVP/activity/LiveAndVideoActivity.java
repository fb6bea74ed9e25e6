/*
 * Screen for a live room and its video lists. When opened from a push, it first marks the matching
 * stored message as read. It then sets up an immersive toolbar and a presenter backed by an
 * activity-scoped view model. Through the LiveView callbacks, showLiveLists builds one fragment
 * per video category, and showLive fills the collapsing header, attaches those fragments and the
 * tab titles to the pager, and registers the chatroom user. The live button opens the room only
 * after showLive has stored a model and that model carries no notice text; with notice text it
 * shows the text in a dialog instead.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.MVP.fragment.LiveAndVideoFragMent;
import com.talveno.cbti.MVP.live.LiveRoomNewActivity;
import com.talveno.cbti.MVP.model.LiveZhiboModel;
import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.MVP.presenter2.LiveAndVideoPresenter;
import com.talveno.cbti.MVP.presenter2.LiveAndVideoPresenterImpl;
import com.talveno.cbti.MVP.view.LiveView;
import com.talveno.cbti.MVP.viewmodel.LiveAndVideoViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.viewpager.XTabPagerAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveAndVideoActivity extends BaseActivity implements LiveView {
    //直播头部图片
    @BindView(R.id.live_header_img)
    ImageView liveHeaderImg;
    //直播间标题
    @BindView(R.id.live_header_title)
    TextView liveHeaderTitle;
    //直播间简介
    @BindView(R.id.live_header_content)
    TextView liveHeaderContent;
    //tab分类
    @BindView(R.id.live_and_video_indicator)
    XTabLayout liveIndicator;
    //viewpager
    @BindView(R.id.live_view_pager)
    ViewPager liveViewPager;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.head_layout)
    ConstraintLayout head_layout;
    private static final String TAG = "LiveAndVideoActivity";
    private LiveAndVideoPresenter presenter;

    private XTabPagerAdapter pagerAdapter;
    /**
     * Filled by showLiveLists and handed to the pager adapter in showLive. The tabs pair the pages
     * in this list with the title list by position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Null until showLive runs. onViewClicked checks it before opening the room.
     */
    private LiveZhiboModel liveModel;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_live_and_video;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        // Defaults to 0 when the extra is absent, so only an explicit 1 takes the push branch.
        int ispush = intent.getIntExtra("ispush", 0);
        if (ispush == 1) {
            String pushjson = intent.getStringExtra("pushjson");
            ActiveMessage activeMessage = JSONObject.parseObject(pushjson, ActiveMessage.class);
            ActiveMessageDao ad = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            // Looks up the stored message by the key carried in the push JSON. If nothing matches,
            // unique() returns null and nothing is updated.
            ActiveMessage unique = ad.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey())).unique();
            if (unique != null) {
                // The read flag is stored as the string "1", and update writes the change back to
                // the database.
                unique.setReaded("1");
                ad.update(unique);
            }
        }
        // ImmersionBar pads the toolbar below the status bar and switches to dark status-bar
        // icons. The base title bar is hidden because this toolbar replaces it.
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();
        hideTitleBar();

        presenter = new LiveAndVideoPresenterImpl(this, ViewModelProviders.of(this).get(LiveAndVideoViewModel.class));
        // observeData runs before the first stopLive call. refreshView repeats stopLive later
        // without observing again.
        presenter.observeData();
        presenter.stopLive();
        //处理toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_arrow_left_back);

        toolbar.setNavigationOnClickListener(new LiveAndVideoBackClickListener(this));

        app_bar_layout.addOnOffsetChangedListener(new LiveAndVideoOffsetChangedListener(this));
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    public void showLive(LiveZhiboModel model, List<String> list) {
        liveModel = model;
        if (!TextUtils.isEmpty(model.cover)) {
            Glide.with(this).load(model.cover).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(liveHeaderImg);
        }
        if (!TextUtils.isEmpty(model.title)) {
            // Long titles get smaller text: a 7-character title is shown at 14dip, a 6-character
            // one at 16dip. An empty title leaves the view as it was.
            if (model.title.length() > 6) {
                liveHeaderTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else {
                liveHeaderTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            liveHeaderTitle.setText(model.title);
        }
        if (!TextUtils.isEmpty(model.content)) {
            // Same rule for the intro with a cutoff of 8 characters: 9 characters gives 10dip, 8
            // gives 12dip.
            if (model.content.length() > 8) {
                liveHeaderContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

            } else {
                liveHeaderContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }
            liveHeaderContent.setText(model.content);
        }

        pagerAdapter = new XTabPagerAdapter(getSupportFragmentManager(), this, fragments, list);
        // Every page stays in memory. With four fragments the limit is 4. ViewPager raises a value
        // below 1, such as 0 from an empty list, to 1.
        liveViewPager.setOffscreenPageLimit(fragments.size());
        liveViewPager.setAdapter(pagerAdapter);
        liveIndicator.setTabMode(XTabLayout.MODE_FIXED);
        // Fixed mode spreads the tabs across the width. Their labels come from the adapter, which
        // was given the title list.
        liveIndicator.setupWithViewPager(liveViewPager);

        String headpic = model.headpic;
        String othername = model.othername;
        // Without a head picture, the chatroom avatar falls back to a local drawable resource.
        Uri uri = TextUtils.isEmpty(headpic) ? cn.rongcloud.chatroomdemo.utils.UriUtils.getResourceUri(this, R.drawable.my_dark) : Uri.parse(headpic);
        // The user id is the stored "rongkey" value, and the display name comes from the live
        // model.
        UserInfo currentUserInfo = new UserInfo(UserSPUtil.getString("rongkey"), othername, uri);
        cn.rongcloud.chatroomdemo.ChatroomManager.setCurrentUser(currentUserInfo);

    }

    @Override
    public void showLiveLists(ArrayList<VideoFragmentModel> redu, ArrayList<VideoFragmentModel> care, ArrayList<VideoFragmentModel> smear, ArrayList<VideoFragmentModel> effect) {
        // Clearing first keeps the list at exactly four pages if the lists are delivered again.
        fragments.clear();
        LiveAndVideoFragMent redu_frag = new LiveAndVideoFragMent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("models", redu);
        redu_frag.setArguments(bundle);
        fragments.add(redu_frag);

        // Pages are added in the order redu, smear, effect, care. That differs from the parameter
        // order, and it is the order the tab titles are paired with.
        LiveAndVideoFragMent smear_frag = new LiveAndVideoFragMent();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("models", smear);
        smear_frag.setArguments(bundle1);
        fragments.add(smear_frag);

        LiveAndVideoFragMent effect_frag = new LiveAndVideoFragMent();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("models", effect);
        effect_frag.setArguments(bundle2);
        fragments.add(effect_frag);

        LiveAndVideoFragMent care_frag = new LiveAndVideoFragMent();
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("models", care);
        // Only the care page gets "key" = 1 in its arguments, which sets it apart from the other
        // three.
        bundle3.putInt("key", 1);
        care_frag.setArguments(bundle3);
        fragments.add(care_frag);

    }

    @Override
    protected void refreshView() {
        super.refreshView();
        presenter.stopLive();
    }

    @OnClick({R.id.live_button_click})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.live_button_click) {
            if (liveModel == null) {
                showToast("获取数据失败，请重试");
                return;
            }
            // When this notice text is present, it is shown in a dialog and the room is not
            // opened. The room opens only when the text is empty.
            String gengxin = liveModel.gengxin;
            if (TextUtils.isEmpty(gengxin)) {
                Intent intent = new Intent(this, LiveRoomNewActivity.class);
                // The room activity receives the room id as "targetId" and the model's oid as
                // "oid".
                intent.putExtra("targetId", liveModel.roomid);
                intent.putExtra("oid", liveModel.oid);
                startActivity(intent);
            } else {
                new CommonAlertDialog(this, 0)
                        .build()
                        .setMessage(gengxin)
                        .setNegativeButton("确定", null)
                        .show();
            }
        }
    }
}
