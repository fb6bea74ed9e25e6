/*
 * Shows a blurred bottom dialog that plays one video from a list and lets the user switch among
 * them. newInstance stores the settings in arguments, onAttach copies them into fields, then
 * onCreateDialog builds the view, parses the list and plays the entry at currentIndex, so onAttach
 * must run first. The listener classes in this package read and write videoList, currentIndex,
 * playing, endReported, tracker and videoPlayer directly.
 */
package com.talveno.cbti.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.model.VideoClassModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.VideoUtils;
import com.talveno.cbti.utils.http.HttpUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainVideoDialogFragment extends fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment {
    private AlertDialog.Builder builder;
    private boolean debug;
    private boolean dimming;
    private float downScaleFactor;
    /**
     * Written true only by TrainVideoProgressListener after its first playEnding report and never
     * reset in this class, so one fragment instance reports at most once.
     */
    boolean endReported;
    /**
     * Index in videoList of the playing entry; starts at the position argument and is moved by
     * TrainVideoItemClickListener.
     */
    int currentIndex;
    List<VideoClassModel> videoList;
    /**
     * Turned true by loadVideo and never back to false in this class; TrainVideoCloseListener
     * checks it before releasing players.
     */
    boolean playing;
    JCVideoPlayerStandard videoPlayer;
    private View dialogView;
    private String listJson;
    private int position;
    private int radius;
    StatsReporter tracker;
    private UserData userData;

    public TrainVideoDialogFragment() {
        this.playing = false;
        this.endReported = false;
        // Captured once here, so a later login is not seen by this instance's play urls.
        this.userData = App.getUserData();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        tracker = new StatsReporter();
        // Builder, view and player are kept in fields and created only when missing, so a second
        // onCreateDialog reuses them.
        if (this.builder == null) {
            this.builder = new AlertDialog.Builder(getActivity());
        }
        if (this.dialogView == null) {
            this.dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_train_video, null);
        }
        if (this.videoPlayer == null) {
            this.videoPlayer = (JCVideoPlayerStandard) this.dialogView.findViewById(R.id.train_video_video);
            this.videoPlayer.hideBackButton(false);
            this.videoPlayer.setPlayStatu(false);
            this.videoPlayer.setOnClickBackListener(new TrainVideoBackListener(this));
            this.videoPlayer.setOnClickFullscreenListener(new TrainVideoFullscreenListener(this));
        }
        this.dialogView.findViewById(R.id.train_video_show_close_click).setOnClickListener(new TrainVideoCloseListener(this));
        this.builder.setView(this.dialogView);
        // The list is parsed afresh each time, so isCheck flags start from the JSON; currentIndex
        // must lie inside it or loadVideo throws.
        this.videoList = JSONObject.parseArray(this.listJson, VideoClassModel.class);
        loadVideo(this.currentIndex);
        return this.builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 80 is Gravity.BOTTOM, -1 MATCH_PARENT and -2 WRAP_CONTENT: the dialog is anchored to the
        // bottom, full width, with height from its content.
        wl.gravity = 80;
        wl.width = -1;
        wl.height = -2;
        window.setAttributes(wl);
    }

    /**
     * Starts the chosen video with a signed url, its vname as title and a new progress listener
     * bound to it, then hands the player the list with the selection marked.
     */
    void loadVideo(int currentIndex) {
        this.playing = true;
        VideoClassModel videoClassModel = this.videoList.get(currentIndex);
        VideoUtils.autoPlayVideo(getActivity(), this.videoPlayer, buildPlayUrl(videoClassModel.did), videoClassModel.vname, new TrainVideoProgressListener(this, videoClassModel));
        // Marks the entry at the field currentIndex, not the parameter; callers set the two equal
        // first, and clearing the old mark is left to them.
        this.videoList.get(this.currentIndex).isCheck = true;
        this.videoPlayer.setVideoList(this.videoList, this.currentIndex);
        this.videoPlayer.setOnItemClickListener(new TrainVideoItemClickListener(this));
    }

    void reportPlayEnding(String videoId) {
        HttpUtils http = new HttpUtils(getActivity());
        Map params = new HashMap();
        params.put("videoid", videoId);
        http.request("https://api.example/v3/patient/TrainVideo/playEnding", params, new PlayEndingCallback(this));
    }

    // Signed play url; empty when no user is logged in.
    private String buildPlayUrl(String videoId) {
        // The same timestamp goes into the signed text and into the url, and the MD5 hex is
        // lowercased before use.
        String ts = "" + System.currentTimeMillis();
        if (this.userData == null) {
            return "";
        }
        String sign = SafeUtils.MD5(videoId + ts + "YOUR_SIGN_SALT").toLowerCase();
        return "https://api.example/v3/patient/play/init&userid=" + this.userData.getUserid() + "&type=video&id=" + videoId + "&timestamp=" + ts + "&sign=" + sign;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.BottomDialogAnimation;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The list is a JSON array of VideoClassModel and position is the index to play first;
     * onAttach reads back every key stored here.
     */
    public static TrainVideoDialogFragment newInstance(String list, int position, int radius, float downScaleFactor, boolean dimming, boolean debug) {
        TrainVideoDialogFragment fragment = new TrainVideoDialogFragment();
        Bundle args = new Bundle();
        args.putInt("radius", radius);
        args.putString("list", list);
        args.putFloat("downScaleFactor", downScaleFactor);
        args.putInt("position", position);
        args.putBoolean("dimming", dimming);
        args.putBoolean("debug", debug);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isDebugEnable() {
        return this.debug;
    }

    @Override
    protected boolean isDimmingEnable() {
        return this.dimming;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return true;
    }

    @Override
    protected int getBlurRadius() {
        return this.radius;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // getArguments is null unless the fragment came from newInstance or had arguments set, so
        // other construction paths fail here.
        this.radius = args.getInt("radius");
        this.downScaleFactor = args.getFloat("downScaleFactor");
        this.dimming = args.getBoolean("dimming");
        this.debug = args.getBoolean("debug");
        this.position = args.getInt("position");
        this.currentIndex = this.position;
        this.listJson = args.getString("list");
        System.out.println("--onAttach");
    }
}
