/*
 * Shows the relax music catalogue as tabs, one RelaxMusicListFragment per NewMusicModel category,
 * with a purchase hint for the track being played. Both view models are scoped to the activity, so
 * this fragment and its pages share their state. onLoadSuccess rebuilds the pager from a loaded
 * catalogue. An Rx chain pairs each currentMusic change with the latest loaded catalogue, and
 * onLoadPlayingMusic sets the hint from the result. A hint click opens login, VIP purchase or
 * single-track purchase according to login state and the track's buystatus and buytype, and posts
 * a pause command.
 */
package com.talveno.cbti.MVP.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.PlayMusicBusModel;
import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyMusicActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.MusicModel;
import com.talveno.cbti.model.NewMusicModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.LoadingView;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class RelaxMusicPagerFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    @BindView(R.id.tv_click_to_buy_music)
    TextView tv_click_to_buy_music;
    /**
     * Last track given to onLoadPlayingMusic; it is null until the first call.
     */
    private MusicModel currentMusic;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_relax_music_pager;
    }

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        tv_click_to_buy_music.setSelected(true);

        onEdit();
    }

    @SuppressLint("CheckResult")
    private void onEdit() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RelaxMusicViewModel musicViewModel = ViewModelProviders.of(activity).get(RelaxMusicViewModel.class);
            // Each successful load replaces the pager adapter; LOADING and ERROR drive the loading view.
            musicViewModel.getRelaxMusic().observe(this, new LoadStateObserver(this));

            // The playing track is looked up by did in a map of the last successfully loaded
            // catalogue, and the purchase hint follows that catalogue entry.
            RelaxMusicPlayerViewModel playerViewModel = ViewModelProviders.of(activity).get(RelaxMusicPlayerViewModel.class);
            // withLatestFrom drops any currentMusic value that arrives before a catalogue has
            // loaded successfully. A later catalogue load does not replay it, so the hint waits
            // for the next track change. Results are observed on the main thread because the
            // consumer touches views.
            Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, playerViewModel.currentMusic))
                    .withLatestFrom(Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, musicViewModel.getRelaxMusic()))
                            .filter(new LoadSuccessPredicate(this))
                            .map(new MusicMapFunction(this)),
                            new MusicLookupFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlayedMusicConsumer(this));
        }
    }

    /**
     * Flattens every category into one map keyed by did. When the same did appears in two
     * categories, the later category's entry replaces the earlier one. For example, if categories
     * 0 and 1 both hold did "a", the map keeps the entry from category 1.
     */
    Map<String, MusicModel> buildMusicMap(RelaxMusicModel musicModel) {
        Map<String, MusicModel> musicMap = new HashMap<>();
        for (NewMusicModel model : musicModel.musicdata) {
            for (MusicModel musicModel1 : model.lists) {
                musicMap.put(musicModel1.did, musicModel1);
            }
        }
        return musicMap;
    }

    @OnClick({R.id.tv_click_to_buy_music})
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_click_to_buy_music) {
            // Clicks before the first onLoadPlayingMusic call do nothing.
            if (currentMusic != null) {
                handleBuyClick(currentMusic);
            }
        }
    }

    private void handleBuyClick(MusicModel currentMusic) {
        // When getIslogin() is "N", the login flow opens and playback pauses, whatever the track's
        // state.
        if (App.getUserData().getIslogin().equals("N")) {
            onBack();
            pausePlayback();
            return;
        }
        // A buystatus of "0" leads to purchase. A buytype of "vip" opens VIP purchase, and
        // anything else opens single-track purchase; playback pauses either way. Any other
        // buystatus does nothing.
        if (CommentUtil.isEquals(currentMusic.buystatus, "0")) {
            if (CommentUtil.isEquals(currentMusic.buytype, "vip")) {
                onSave();
            } else {
                openBuyMusic(currentMusic);
            }
            pausePlayback();
        }
    }

    private void pausePlayback() {
        // The pause is sent over EventBus with index -1 and no track, leaving the subscriber to
        // act on the command alone.
        EventBus.getDefault().post(new PlayMusicBusModel(-1, null, PlayMusicBusModel.PlayCommand.PAUSE));
    }

    public void onBack() {
        LoginUtil.login(getActivity(), "41", false);
    }

    public void onSave() {
        startActivity(new Intent(getHostContext(), BuyVipActivity.class));
    }

    public void openBuyMusic(MusicModel model) {
        // The purchase screen receives the track's major_type and a fixed key of 1.
        Intent intent = new Intent(getHostContext(), BuyMusicActivity.class);
        intent.putExtra("majortype", model.major_type);
        intent.putExtra("key", 1);
        startActivity(intent);
    }

    /**
     * Stores the track for later hint clicks, then sets one of three hint states. A logged-out
     * user gets a clickable registration hint. A logged-in user with buystatus "0" gets a
     * clickable trial line naming the title. Every other case gets an empty, non-clickable hint.
     */
    void onLoadPlayingMusic(MusicModel musicModel) {
        currentMusic = musicModel;
        if (App.getUserData().getIslogin().equals("N")) {
            tv_click_to_buy_music.setText(CommentUtil.htmlToText("<font color=\"#FFFB87\">新用户注册后即可享受7天免费使用>></font>"));
            tv_click_to_buy_music.setClickable(true);
        } else {
            if (CommentUtil.isEquals(musicModel.buystatus, "0")) {
                String text = "正在试听-" + musicModel.title + ", <font color=\"#FFFB87\">购买获取完整版>></font>";
                tv_click_to_buy_music.setText(CommentUtil.htmlToText(text));
                tv_click_to_buy_music.setClickable(true);
            } else {
                tv_click_to_buy_music.setText(null);
                tv_click_to_buy_music.setClickable(false);
            }
        }
    }

    void onLoadSuccess(RelaxMusicModel musicModel) {
        // A new adapter is made for each successful load, and the tabs are attached after it so
        // their titles come from getPageTitle.
        view_pager.setAdapter(new MusicPagerAdapter(getChildFragmentManager(), musicModel));
        tab_layout.setupWithViewPager(view_pager);
    }

    /**
     * One page per category: page n shows musicdata[n] and takes its title, and n is passed on as
     * the list fragment's tab index.
     */
    private static class MusicPagerAdapter extends FragmentPagerAdapter {

        private RelaxMusicModel model;

        public MusicPagerAdapter(FragmentManager fm, RelaxMusicModel musicModel) {
            super(fm);
            this.model = musicModel;
        }

        @Override
        public Fragment getItem(int position) {
            NewMusicModel musicModel = model.musicdata.get(position);
            return RelaxMusicListFragment.newInstance(musicModel, position);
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
