// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video; not served): plays one
// URL with the platform MediaPlayer on a TextureView, with a title, a back button, a play/pause button, a
// seek bar and times. States as JCVideoPlayer's: 0 normal, 1 preparing, 2 playing, 5 paused, 6 completed,
// 7 error. While playing, the progress listener hears the progress every 300 ms; a sideways drag seeks when
// touch gestures are on.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Locale;

/**
 * Plays only through the platform MediaPlayer; the library's default engine is IjkPlayer, and it
 * also shows a thumbnail, a loading spinner and a full-screen button, none of which this stub has.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    /**
     * No buffering state is ever entered, unlike the library's
     * CURRENT_STATE_PLAYING_BUFFERING_START (3), so a stall while playing still reads as state 2
     * here.
     */
    public static final int CURRENT_STATE_ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextureView textureView;
    private final TextView titleView;
    private final ImageView backButton;
    private final TextView startButton;
    private final SeekBar seekBar;
    private final TextView timeView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    private String title;
    private int state = CURRENT_STATE_NORMAL;
    private int bufferedPercent;
    private int resumePosition = -1;
    private boolean touchWidget = true;
    /**
     * Only stored and never read in this stub, while the library uses it to turn the screen with
     * the device.
     */
    private boolean rotateViewAuto = true;
    /**
     * Only stored and read back through isIfCurrentIsFullscreen; this stub never switches itself
     * into a full-screen window as the library's player can.
     */
    private boolean fullscreen;
    private GSYVideoProgressListener progressListener;
    private VideoAllCallBack allCallBack;
    private float downX;
    private int downPosition;
    private boolean seeking;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE)) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
                if (!seeking) seekBar.setProgress(progress);
                seekBar.setSecondaryProgress(bufferedPercent);
                timeView.setText(time(position) + " / " + time(duration));
                if (progressListener != null && state == CURRENT_STATE_PLAYING) {
                    progressListener.onProgress(progress, bufferedPercent, position, duration);
                }
                handler.postDelayed(this, 300);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        backButton.setVisibility(GONE);
        top.addView(backButton);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setVisibility(GONE);
        top.addView(titleView);
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new TextView(context);
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(18);
        startButton.setPadding(24, 12, 24, 12);
        startButton.setBackgroundColor(0x66000000);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == CURRENT_STATE_PLAYING) onVideoPause();
                else if (state == CURRENT_STATE_PAUSE) resumePlay();
                else startPlayLogic();
            }
        });
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                if (mediaPlayer != null && (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE)) {
                    mediaPlayer.seekTo((int) ((long) bar.getProgress() * mediaPlayer.getDuration() / 100));
                }
            }
        });
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        bottom.addView(timeView);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setState(CURRENT_STATE_NORMAL);
    }

    private static String time(int ms) {
        int s = Math.max(0, ms) / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void setState(int state) {
        this.state = state;
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) handler.post(progressTask);
        switch (state) {
            case CURRENT_STATE_PLAYING:
                startButton.setText("\u6682\u505c");
                break;
            case CURRENT_STATE_PREPAREING:
                startButton.setText("\u52a0\u8f7d\u4e2d");
                break;
            case CURRENT_STATE_ERROR:
                startButton.setText("\u64ad\u653e\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5");
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                startButton.setText("\u91cd\u64ad");
                break;
            default:
                startButton.setText("\u64ad\u653e");
                break;
        }
        startButton.setVisibility(state == CURRENT_STATE_PLAYING ? GONE : VISIBLE);
    }

    public int getCurrentState() {
        return state;
    }

    /** Takes the URL and title; false for an empty URL. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored. With true, the library plays through a local caching proxy,
        // but here every play streams straight from the URL.
        if (url == null || url.length() == 0) return false;
        this.url = url;
        this.title = title;
        titleView.setText(title);
        release();
        return true;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public View getBackButton() {
        return backButton;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.allCallBack = callBack;
    }

    /** Starts the video from the beginning. */
    public void startPlayLogic() {
        // No audio focus is requested before playing, unlike the library's player, so other audio
        // apps are not asked to pause.
        if (url == null) return;
        GSYVideoManager.playing(this);
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (resumePosition > 0) mp.seekTo(resumePosition);
                resumePosition = -1;
                mp.start();
                setState(CURRENT_STATE_PLAYING);
                if (allCallBack != null) allCallBack.onPrepared(url, title);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(CURRENT_STATE_AUTO_COMPLETE);
                seekBar.setProgress(100);
                if (progressListener != null) progressListener.onProgress(100, 100, mp.getDuration(), mp.getDuration());
                if (allCallBack != null) allCallBack.onAutoComplete(url, title);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(CURRENT_STATE_ERROR);
                if (allCallBack != null) allCallBack.onPlayError(url, title);
                return true;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferedPercent = percent;
            }
        });
        if (surface != null) mediaPlayer.setSurface(surface);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            setState(CURRENT_STATE_PREPAREING);
        } catch (Exception e) {
            setState(CURRENT_STATE_ERROR);
            if (allCallBack != null) allCallBack.onPlayError(url, title);
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && state == CURRENT_STATE_PLAYING) {
            mediaPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        } else if (mediaPlayer != null && state == CURRENT_STATE_PREPAREING) {
            // paused before it started: come back where it was
            resumePosition = 0;
        }
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) resumePlay();
    }

    private void resumePlay() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Stops and frees the player; it shows its initial state. */
    public void release() {
        releasePlayer();
        GSYVideoManager.released(this);
        setState(CURRENT_STATE_NORMAL);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchWidget && ev.getY() < getHeight() * 0.8f && ev.getY() > getHeight() * 0.15f;
    }

    /**
     * Only a sideways drag to seek and a tap to show or hide the button are handled. The library's
     * vertical drags for volume and brightness do not exist in this stub.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchWidget || mediaPlayer == null || (state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PAUSE)) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downPosition = mediaPlayer.getCurrentPosition();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > 20 && getWidth() > 0) {
                    int duration = mediaPlayer.getDuration();
                    int target = (int) Math.max(0, Math.min(duration, downPosition + (long) (dx * duration / getWidth())));
                    mediaPlayer.seekTo(target);
                } else {
                    startButton.setVisibility(startButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        surface = new Surface(st);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }
}
