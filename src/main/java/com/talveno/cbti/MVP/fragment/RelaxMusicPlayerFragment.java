/*
 * Runs the relax-music player screen as the view half of a presenter pair. initViews takes two
 * ViewModels scoped to the host activity and builds a PlayerPresenter from them. The presenter
 * then drives the screen through the MusicPlayerView callbacks: progress, duration, track info,
 * loading, loop count, share and purchase prompts. User clicks arrive in onClickView, and EventBus
 * events arrive between onStart and onStop; both are forwarded to the presenter. A guidance child
 * fragment and the rotating cover art take turns being visible, and the shooting-star animation
 * runs only while the fragment is resumed and visible.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.RelaxMusicActivity;
import com.talveno.cbti.MVP.presenter2.MusicPlayerController;
import com.talveno.cbti.MVP.presenter2.PlayerPresenter;
import com.talveno.cbti.MVP.model.PlayMusicBusModel;
import com.talveno.cbti.MVP.model.ShareModel;
import com.talveno.cbti.MVP.view.MusicPlayerView;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyMusicActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MusicModel;
import com.talveno.cbti.model.RelaxMusicGuidance;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.ShareUtils;
import com.talveno.cbti.view.RotateImageView;
import com.talveno.cbti.view.SeekBarSnowView;
import com.talveno.cbti.view.ShootingStarView;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Locale;

public class RelaxMusicPlayerFragment extends BaseFragment implements MusicPlayerView {
    private final static String TAG = "RelaxMusicPlayerFragment";

    /**
     * Resumes or pauses the shooting stars when pager visibility changes. The isResumed() guard
     * leaves the not-yet-resumed case to onResume, which checks the same hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            if (isVisibleToUser) {
                shootingStar.resume();
            } else {
                shootingStar.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            shootingStar.resume();
        }
    }

    public RelaxMusicPlayerFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_relax_music_player;
    }

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ViewModels come from the activity's ViewModelProviders, so sibling fragments of the
     * same activity see the same instances, such as the pager fragment that observes isPlaying.
     */
    @Override
    protected void initViews(View view) {
        RelaxMusicViewModel musicViewModel = ViewModelProviders.of(getActivity()).get(RelaxMusicViewModel.class);
        RelaxMusicPlayerViewModel playerViewModel = ViewModelProviders.of(getActivity()).get(RelaxMusicPlayerViewModel.class);
        presenter = new PlayerPresenter(getActivity(), this, musicViewModel, playerViewModel);
        snow_view.setupWithSeekBar(seekBar);
        // The observers use this fragment as lifecycle owner, so they stop delivering when the
        // fragment's lifecycle ends.
        snow_view.observePlayState(this, playerViewModel.isPlaying, playerViewModel.isLoading);

        snow_view.addOnSeekBarChangeListener(seekBarChangeListener);
        // Both buttons start dimmed; showMusic raises them to full alpha when the track has
        // guidance or a video URL. onBack reads the instruction button's alpha as its has-guidance
        // flag.
        btn_instruction.setAlpha(DIMMED_ALPHA);
        btn_video.setAlpha(DIMMED_ALPHA);
        tvTitle.setSelected(true);
        tv_duration.setText(formatTime(0));
        // 初始化进度
        tv_progress.setText(formatTime(0));
        BottomSheetBehavior.from(container_frag_recommend_music_list).setBottomSheetCallback(new SheetSlideCallback(this));
        shootingStar.start();
    }

    @BindView(R.id.btn_play_pause)
    ImageButton btn_play_pause;
    @BindView(R.id.img_art)
    RotateImageView img_art;
    @BindView(R.id.snow_view)
    SeekBarSnowView snow_view;
    @BindView(R.id.btn_instruction)
    View btn_instruction;
    @BindView(R.id.btn_video)
    View btn_video;
    @BindView(R.id.container_frag_recommend_music_list)
    View container_frag_recommend_music_list;
    @BindView(R.id.view_shadow)
    View view_shadow;
    @BindView(R.id.frag_recommend)
    View frag_recommend;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.shooting_star)
    ShootingStarView shootingStar;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.seekbarBG)
    SeekBar seekBarBg;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    /**
     * Alpha for unavailable actions. onBack compares against exactly 1f, so any value here other
     * than 1f counts as unavailable.
     */
    private static final float DIMMED_ALPHA = 0.4f;

    /**
     * Progress is in milliseconds, matching formatTime. Both bars are kept equal so the background
     * bar tracks the visible one.
     */
    @Override
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
        seekBarBg.setProgress(progress);
        tv_progress.setText(formatTime(progress));
    }

    /**
     * Both bars get the new max, but only the text label is reset to 00:00. The bars keep their
     * old progress until the next setProgress.
     */
    @Override
    public void updateDuration(int duration) {
        seekBar.setMax(duration);
        seekBarBg.setMax(duration);
        tv_duration.setText(formatTime(duration));
        // 进度置为0
        tv_progress.setText(formatTime(0));
    }

    /**
     * Rounds to the nearest second by adding 500 ms before dividing, then splits the total into
     * h:mm:ss and drops the hour when it is zero. For example, 59,500 gives 60 s, shown as
     * "01:00". 3,725,000 gives 3,725 s, which is 1 h, 2 min and 5 s, shown as "1:02:05".
     */
    private String formatTime(int milliseconds){
        int seconds = (milliseconds + 500) / 1000 % 60;
        int minute = (milliseconds + 500) / 1000 / 60;
        int hour   =  minute / 60;
        minute %= 60;

        StringBuilder sb = new StringBuilder();
        if (hour > 0)
            sb.append(hour).append(":");
        return sb.append(String.format(Locale.getDefault(),"%02d", minute))
                .append(":").append(String.format(Locale.getDefault(),"%02d", seconds)).toString();
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_loop_count)
    TextView tv_loop_count;
    /**
     * Created with the field and attached to the snow view in initViews.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new ProgressSeekListener(this);
    /**
     * Stays null until initViews runs; clicks and EventBus handlers dereference it.
     */
    MusicPlayerController presenter;

    @Override
    public void showMusic(MusicModel music) {
        updateTitle(music);
        updateGuidance(music.guidance);
        // A null or empty video_url leaves the video button dimmed.
        boolean hasVideo = !TextUtils.isEmpty(music.video_url);
        btn_video.setAlpha(hasVideo ? 1.0f : DIMMED_ALPHA);
    }

    /**
     * Picks one of three cases in order: not logged in (islogin "N") shows a registration prompt;
     * buystatus "0" shows a trial notice with a purchase link; anything else shows the plain
     * title. Only the first two make the title clickable, and a title click calls
     * presenter.buyMusic().
     */
    private void updateTitle(MusicModel music) {
        if(App.getUserData().getIslogin().equals("N")){
            //未登录
            String title = "<font color=\"#FFFB87\">新用户注册后即可享受7天免费使用>></font>";
            tvTitle.setText(CommentUtil.htmlToText(title));
            tvTitle.setClickable(true);
        }else if(CommentUtil.isEquals(music.buystatus,"0")){

            //试用
            String title = "正在试听-"+music.title+", <font color=\"#FFFB87\">购买获取完整版>></font>";
            tvTitle.setText(CommentUtil.htmlToText(title));
            tvTitle.setClickable(true);
        }else {
            tvTitle.setText(music.title);
            tvTitle.setClickable(false);
        }
    }

    /**
     * Sets the instruction button alpha from whether guidance exists, then updates or creates the
     * guidance child fragment in container_guidance. When that fragment exists and guidance is
     * null, it is hidden and the art fades back in if it was not visible.
     */
    private void updateGuidance(RelaxMusicGuidance guidance) {
        btn_instruction.setAlpha(guidance == null ? DIMMED_ALPHA : 1f);
        FragmentManager fm = getChildFragmentManager();
        RelaxMusicGuidanceFragment fragment = (RelaxMusicGuidanceFragment) fm.findFragmentById(R.id.container_guidance);
        if (fragment != null) {
            fragment.updateGuidance(guidance);
            if (guidance == null) {
                fm.beginTransaction()
                        .hide(fragment)
                        .commit();

                if (img_art.getVisibility() != View.VISIBLE)
                    animateArt(true);
            }
        } else {
            // On the first call the fragment is added already hidden, even when guidance is
            // non-null. It appears only when the instruction button toggles it in onBack, so the
            // art is shown directly without animation.
            fragment = RelaxMusicGuidanceFragment.newInstance(guidance);
            fragment.setOnClickRcyListener(new GuidanceDismissListener(this));
            fm.beginTransaction()
                    .add(R.id.container_guidance, fragment)
                    .hide(fragment)
                    .commit();

            if (img_art.getVisibility() != View.VISIBLE)
                img_art.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread, and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPlayMusicEvent(PlayMusicBusModel event) {
        presenter.onPlayCommand(event);
    }

    //关闭播放器
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBusModel(EventBusModel event) {
        if (event.getCode().equals("close_relax_music")) {
            presenter.release();
        }
    }

    /**
     * The play button's selected state mirrors loading, and onClickView reads it to choose between
     * pause and togglePlay. The art rotates only while isLoading is true.
     */
    @Override
    public void setLoading(boolean isLoading) {
        btn_play_pause.setSelected(isLoading);
        if (isLoading)
            img_art.startRotation();
        else
            img_art.stopRotation();
    }

    @OnClick({R.id.container_frag_recommend_music_list, R.id.tv_title, R.id.btn_play_pause, R.id.btn_instruction,
            R.id.btn_video, R.id.ll_recommend_list, R.id.btn_loop_count, R.id.btn_next, R.id.btn_prev})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                presenter.buyMusic();
                break;
            case R.id.btn_play_pause:
                if (btn_play_pause.isSelected()) {
                    presenter.pause();
                } else {
                    presenter.togglePlay();
                }
                break;
            case R.id.btn_instruction:
                onBack();
                break;
            case R.id.btn_next:
                presenter.playNext();
                break;
            case R.id.btn_prev:
                presenter.playPrevious();
                break;
            case R.id.btn_video:
                presenter.playVideo();
                break;
            // Switches the host to its pager page without the select-music toast.
            case R.id.ll_recommend_list:
                setPlaying(false);
                break;
            case R.id.container_frag_recommend_music_list:
                //打开底部，推荐歌单
                BottomSheetBehavior.from(container_frag_recommend_music_list)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.btn_loop_count:
                presenter.cyclePlayNum();
                break;
        }
    }

    /**
     * Opens the host activity's drawer only while the fragment is attached.
     */
    private void openActivity() {
        RelaxMusicActivity act = (RelaxMusicActivity) getActivity();
        if (act != null)
            act.openDrawer();
    }

    @Override
    public void showShare(ShareModel share) {
        ShareUtils.getInstance(getHostContext()).share(getActivity(), share.title, share.url, share.desc,
                share.pic, null);
    }

    /**
     * Does nothing while detached. When isSelectMusic is true, it also shows the select-music
     * toast after switching pages.
     */
    @Override
    public void setPlaying(boolean isSelectMusic) {
        RelaxMusicActivity activity = ((RelaxMusicActivity) getActivity());
        if (activity != null) {
            activity.showPagerPage();
            if (isSelectMusic)
                CommentUtil.showSingleToast(getHostContext(), getString(R.string.toast_select_music));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus registration pairs with onStart. The stars pause here and are resumed by onResume
     * when the fragment is visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        shootingStar.pause();
    }

    /**
     * A count from 0 to 9 is shown as-is; for example, 3 gives label "3" and, while playing, the
     * message "播放3次". Any other value, such as -1 or 10, clears the label and passes the
     * unlimited-play message instead.
     */
    @Override
    public void setItemState(int playNum, boolean isPlaying) {
        String playNumText;
        if (playNum >= 0 && playNum <= 9) {
            playNumText = String.valueOf(playNum);
            if (isPlaying)
                runOnMainThread("播放" + playNumText + "次");
        } else {
            playNumText = null;
            if (isPlaying)
                runOnMainThread("无限播放");
        }
        tv_loop_count.setText(playNumText);
    }

    /**
     * Toggles the guidance overlay against the cover art. A dimmed instruction button means there
     * is no guidance, so only a toast is shown. Otherwise, a hidden guidance fragment fades in
     * while the art fades out, and the reverse happens when it is shown.
     */
    public void onBack() {
        if (btn_instruction.getAlpha() != 1f) {
            CommentUtil.showSingleToast(getActivity(), getString(R.string.relax_music_toast_no_guidance));
            return;
        }

        FragmentManager fm = getChildFragmentManager();
        RelaxMusicGuidanceFragment fragment = (RelaxMusicGuidanceFragment) fm.findFragmentById(R.id.container_guidance);
        if (fragment != null) {
            FragmentTransaction ft;
            if (fragment.isHidden()) {  //展开引导并显示
                ft = fm.beginTransaction();
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).show(fragment).commit();

                animateArt(false);
            } else {    //隐藏引导
                ft = fm.beginTransaction();
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).hide(fragment).commit();
                animateArt(true);
            }
        }
    }

    /**
     * Fades the art in or out over 400 ms. The target state goes to ArtVisibilityListener, which
     * receives the animation's start and end events.
     */
    void animateArt(boolean show) {
        AlphaAnimation anim;
        if (show)
            anim = new AlphaAnimation(0f, 1f);
        else
            anim = new AlphaAnimation(1f, 0f);

        anim.setAnimationListener(new ArtVisibilityListener(this, show));
        anim.setDuration(400);
        img_art.startAnimation(anim);
    }

    @Override
    public void showMessage(String vip_message) {
        RelaxMusicActivity activity = (RelaxMusicActivity) getActivity();
        if (activity != null)
            activity.showVideoFragment(vip_message);
    }

    /**
     * Starts the LoginUtil login flow from the host activity.
     */
    @Override
    public void onSave() {
        LoginUtil.login(getActivity(), "41", false);
    }

    @Override
    public void onEdit() {
        startActivity(new Intent(getHostContext(), BuyVipActivity.class));
    }

    /**
     * Opens the music purchase screen for the track's major_type.
     */
    @Override
    public void updateMusic(MusicModel music) {
        Intent intent = new Intent(getHostContext(), BuyMusicActivity.class);
        intent.putExtra("majortype", music.major_type);
        intent.putExtra("key", 1);
        startActivity(intent);
    }

    /**
     * 收起底部的推荐歌单
     */
    public boolean hideRecommendList() {
        // Returns true only when the sheet was not collapsed and was told to collapse, so a caller
        // can tell whether anything was closed.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(container_frag_recommend_music_list);
        if (behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }
}
