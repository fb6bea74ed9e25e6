package com.talveno.cbti.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveno.cbti.R;

/**
 * A settings panel with a music on/off group and a three-level video quality group. Clicks on the
 * five radio buttons become calls on one listener. The last chosen modes are cached, starting at
 * music on and the highest video level, and the listener is called only when a click changes a
 * mode. isMusicOn reads the button itself rather than the cache. setMusicEnabled and
 * setTitleVisible change only the bound views.
 */
public class LiveRoomSettingView extends ConstraintLayout {

    @BindView(R.id.textview_title)
    TextView title;
    @BindView(R.id.rg_video)
    RadioGroup rgVideo;
    @BindView(R.id.rg_music)
    RadioGroup rgMusic;
    @BindView(R.id.rb_music_open)
    RadioButton rbMusicOpen;
    @BindView(R.id.rb_music_close)
    RadioButton rbMusicClose;
    @BindView(R.id.rb_video_flu)
    RadioButton rbVideoFlu;
    @BindView(R.id.rb_video_stand)
    RadioButton rbVideoStand;
    @BindView(R.id.rb_video_high)
    RadioButton rbVideoHigh;

    // music 0 关 1 开；video 0 流畅 1 标清 2 超清
    private int musicMode = 1;
    /**
     * The starting values decide which first click is reported: tapping high quality before any
     * other choice calls nothing.
     */
    private int videoMode = 2;

    public LiveRoomSettingView(Context context) {
        this(context, null);
    }

    public LiveRoomSettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_live_room_setting, this);
        ButterKnife.bind(this);
    }

    public void setOnSelectedListener(OnSettingSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The field is public, so it can be assigned directly as well as through
     * setOnSelectedListener.
     */
    public OnSettingSelectedListener listener;

    @OnClick({R.id.rb_music_open, R.id.rb_music_close, R.id.rb_video_flu, R.id.rb_video_stand, R.id.rb_video_high})
    void onClick(View view) {
        // Returning here also leaves the cached modes unchanged. A choice made while no listener
        // is set is therefore reported when the same button is clicked again after a listener is
        // set.
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rb_music_open:
                // Repeated clicks on the option already chosen are silent. For example, close,
                // close, open calls onMusicClosed once and then onMusicOpened once.
                if (musicMode != 1) {
                    musicMode = 1;
                    listener.onMusicOpened();
                }
                break;
            case R.id.rb_music_close:
                if (musicMode != 0) {
                    musicMode = 0;
                    listener.onMusicClosed();
                }
                break;
            case R.id.rb_video_flu:
                if (videoMode != 0) {
                    videoMode = 0;
                    listener.onVideoFluent();
                }
                break;
            case R.id.rb_video_stand:
                if (videoMode != 1) {
                    videoMode = 1;
                    listener.onVideoStandard();
                }
                break;
            case R.id.rb_video_high:
                if (videoMode != 2) {
                    videoMode = 2;
                    listener.onVideoHigh();
                }
                break;
        }
    }

    public boolean isMusicOn() {
        // Can differ from musicMode after a click made while no listener was set.
        return rbMusicOpen.isChecked();
    }

    public void setMusicEnabled(boolean enabled) {
        // Enables or disables both music buttons together; the video buttons are not touched.
        rbMusicClose.setEnabled(enabled);
        rbMusicOpen.setEnabled(enabled);
    }

    public void setTitleVisible(boolean visible){
        if (visible){
            title.setVisibility(VISIBLE);
        }else {
            title.setVisibility(GONE);
        }
    }

    /**
     * Each method is called only on the click that changes its mode.
     */
    public interface OnSettingSelectedListener {
        void onMusicClosed();

        void onMusicOpened();

        void onVideoFluent();

        void onVideoStandard();

        void onVideoHigh();
    }
}
