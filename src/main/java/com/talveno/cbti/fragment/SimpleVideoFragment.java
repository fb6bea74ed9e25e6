/*
 * Plays a single video inside a panel that slides up from the bottom of the screen. newInstance
 * stores an id in the arguments. onViewCreated binds the views, sets up the JCVideoPlayerStandard,
 * and then passes that id to startPlayVideo. startPlayVideo slides the panel in if it is hidden,
 * builds a one-item VideoClassModel list, and starts playback through VideoUtils.autoPlayVideo.
 * The close image calls hideVideoPanel, which slides the play view back down. host is picked up in
 * onAttach only when the activity implements VideoHostListener, and it is cleared in onDetach.
 */
package com.talveno.cbti.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.model.VideoClassModel;
import com.talveno.cbti.utils.VideoUtils;
import com.talveno.common_lib.CommentUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.Map;

public class SimpleVideoFragment extends Fragment {

    /**
     * Argument key used by newInstance to write the id and by onViewCreated to read it back.
     */
    private static final String EXTRA_DID_KEY = "EXTRA_DID";

    /**
     * Outer container. If its visibility is GONE, startPlayVideo has to animate the panel in
     * first.
     */
    @BindView(R.id.main_video_show)
    View mainVideoShow;
    /**
     * The view moved by both the slide-in and the slide-out animations.
     */
    @BindView(R.id.main_video_play)
    View mainVideoPlay;
    @BindView(R.id.main_video_video)
    JCVideoPlayerStandard mainVideoVideo;
    @BindView(R.id.main_video_show_close_click)
    ImageView mainVideoShowCloseClick;

    /**
     * Null when the attaching context does not implement VideoHostListener, and again after
     * onDetach, so any use needs a null check.
     */
    VideoHostListener host;

    public interface VideoHostListener {
        void onVideoStart(String did, Map<String, String> param);
        void onVideoBack();
    }

    /**
     * The id goes into the arguments Bundle, so the framework restores it when the fragment is
     * recreated.
     */
    public static SimpleVideoFragment newInstance(String did) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DID_KEY, did);
        SimpleVideoFragment videoFragment = new SimpleVideoFragment();
        videoFragment.setArguments(args);
        return videoFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the interface leaves host null instead of throwing
        // ClassCastException.
        if (context instanceof VideoHostListener) {
            host = (VideoHostListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the detached fragment no longer holds the activity.
        host = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_simple_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the player calls below, because mainVideoVideo and the other fields are
        // null until bound.
        ButterKnife.bind(this, view);

        mainVideoVideo.hideBackButton(false);
        mainVideoVideo.setPlayStatu(false);
        mainVideoVideo.setHaveNum(true);
        mainVideoVideo.hideTitle();
        // Back clicks go to SimpleVideoPlayerListener, which holds a reference to this fragment.
        mainVideoVideo.setOnClickBackListener(new SimpleVideoPlayerListener(this));

        Bundle params = getArguments();
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance, and then no video starts.
        if (params != null) {
            startPlayVideo(params.getString(EXTRA_DID_KEY));
        }

    }


    /**
     * The same string is used as the model's did and as the playback url given to autoPlayVideo.
     * The method is package-private so helper classes in this package can call it.
     */
    final void startPlayVideo(String url) {
        System.out.println("startPalyVideo  url=" + url);
        final ArrayList<VideoClassModel> videList = new ArrayList<>();

        // If the panel is already visible, playback restarts in place with no slide animation.
        if (mainVideoShow.getVisibility() == View.GONE) {
            showVideoPanel();
        }
        // The model has a fixed title, isCheck false and locked "N". The same vname is passed to
        // the player as its title.
        VideoClassModel model = new VideoClassModel();
        model.did = url;
        model.vname = "评估的重要性";
        model.isCheck = false;
        model.locked = "N";
        videList.add(model);

        VideoUtils.autoPlayVideo(getActivity(), mainVideoVideo, url, model.vname, new SimpleVideoPlayerCallback(this));

        // The listener receives the one-element list, so item clicks can only refer to this single
        // video.
        mainVideoVideo.setOnItemClickListener(new SimpleVideoItemClickListener(this, videList));

    }


    private void showVideoPanel(){
        // The play view starts CommentUtil.dpToPx(450) below its final place and moves to 0 over
        // 500 ms. fillAfter keeps it at the end position.
        float yFormValue = CommentUtil.dpToPx(App.getInstance(), 450);
        float yToValue = 0;
        TranslateAnimation scaleAnimation = new TranslateAnimation(0, 0, yFormValue, yToValue);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new VideoPlayAnimationEndListener(this));
        // The container is made visible before the animation starts, so the play view is drawn
        // while it slides in.
        mainVideoShow.setVisibility(View.VISIBLE);
        mainVideoPlay.startAnimation(scaleAnimation);
    }

    public void hideVideoPanel(){
        // The reverse movement, from 0 down to the same 450 dp offset. mainVideoShow's visibility
        // is not changed here, and fillAfter leaves the play view offset. The end of the animation
        // is reported to VideoShowAnimationListener.
        float yToValue = CommentUtil.dpToPx(App.getInstance(), 450);
        float yFormValue = 0;
        TranslateAnimation scaleAnimation = new TranslateAnimation(0, 0, yFormValue, yToValue);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new VideoShowAnimationListener(this));
        mainVideoPlay.startAnimation(scaleAnimation);
    }

    @OnClick(R.id.main_video_show_close_click)
    public void onClickView(View view) {
        // Only the close image is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.main_video_show_close_click:
                hideVideoPanel();
                break;
            default:
                break;
        }
    }
}
