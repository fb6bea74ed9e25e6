// Stand-in for the Aliyun VOD player view (AliyunVodPlayerView of the closed video SDK's demo view). It does
// no decoding and shows no picture: it takes a source, checks it (an empty source or a missing local file is
// an error), and runs the player's states on a clock, reporting them through the listeners the app sets:
// prepared and started on start, paused, stopped, completed when a local file's length (read from its
// metadata) has played, and errors. A stream's length is unknown, so it plays until paused or stopped.
// Its bar (ControlView) has back, play/pause, the state, "more" and full/small screen.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.view.control.ControlView;

import java.io.File;

public class AliyunVodPlayerView extends FrameLayout {

    public enum PlayerState { Idle, Prepared, Started, Paused, Stopped, Completed, Error }

    /** Every callback is optional: a listener overrides those it wants. */
    public interface OnPlayStateChangeListener {
        default void onChange(PlayerState state) {
        }

        default void onStart() {
        }

        default void onPause() {
        }

        /** After a replay following an error: whether the source could be played again. */
        default void onReTry(boolean pullIsSuccessed) {
        }
    }

    public interface OnFullSmallClick {
        void onTargetModeChange(boolean isFull);
    }

    public static final int ERROR_NO_SOURCE = 4001;
    public static final int ERROR_FILE_NOT_FOUND = 4002;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ControlView controlView;
    private AliyunLocalSource source;
    private PlayerState state = PlayerState.Idle;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private boolean autoPlay;
    private boolean resumeOnResume;
    private long durationMs;
    private long positionMs;
    private long startedAt;

    private IAliyunVodPlayer.OnCompletionListener completionListener;
    private IAliyunVodPlayer.OnErrorListener errorListener;
    private IAliyunVodPlayer.OnRePlayListener rePlayListener;
    private OnPlayStateChangeListener playStateListener;
    private OnFullSmallClick fullSmallClick;
    private ControlView.OnBackClickListener backClickListener;
    private ControlView.OnShowMoreClickListener showMoreClickListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (state != PlayerState.Started) return;
            positionMs = durationMs;
            setState(PlayerState.Completed);
            if (completionListener != null) completionListener.onCompletion();
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controlView = new ControlView(context);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM));
        controlView.back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null) backClickListener.onClick();
            }
        });
        controlView.more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showMoreClickListener != null) showMoreClickListener.showMore();
            }
        });
        controlView.playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == PlayerState.Started) {
                    pause();
                } else if (state == PlayerState.Completed || state == PlayerState.Error) {
                    rePlay();
                } else {
                    start();
                }
            }
        });
        controlView.screenMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toFull = screenMode == AliyunScreenMode.Small;
                if (fullSmallClick != null) fullSmallClick.onTargetModeChange(toFull);
                changeScreenMode(toFull ? AliyunScreenMode.Full : AliyunScreenMode.Small);
            }
        });
        showState();
    }

    public void setLocalSource(AliyunLocalSource localSource) {
        stopClock();
        source = localSource;
        positionMs = 0;
        state = PlayerState.Idle;
        showState();
        if (autoPlay) start();
    }

    public void start() {
        if (state == PlayerState.Started) return;
        if (state == PlayerState.Idle || state == PlayerState.Stopped || state == PlayerState.Error) {
            if (!prepare()) return;
        }
        if (state == PlayerState.Completed) positionMs = 0;
        startedAt = SystemClock.uptimeMillis();
        setState(PlayerState.Started);
        if (playStateListener != null) playStateListener.onStart();
        // Completion here is only a timer: a 60000 ms file paused at 20000 ms completes 40000 ms
        // after it is started again, while the SDK player reports completion when playback really
        // reaches the end. With no known length, nothing is posted and the state stays Started.
        if (durationMs > 0) handler.postDelayed(completion, Math.max(0, durationMs - positionMs));
    }

    public void pause() {
        if (state != PlayerState.Started) return;
        stopClock();
        setState(PlayerState.Paused);
        if (playStateListener != null) playStateListener.onPause();
    }

    public void stop() {
        if (state == PlayerState.Idle || state == PlayerState.Stopped) return;
        stopClock();
        positionMs = 0;
        setState(PlayerState.Stopped);
    }

    /** Plays the source again from its start, as the replay button does. */
    public void rePlay() {
        boolean afterError = state == PlayerState.Error;
        if (rePlayListener != null) rePlayListener.onReplay();
        stop();
        start();
        boolean ok = state == PlayerState.Started;
        if (afterError && playStateListener != null) playStateListener.onReTry(ok);
        if (ok && rePlayListener != null) rePlayListener.onReplaySuccess();
    }

    public void onResume() {
        if (resumeOnResume) start();
        resumeOnResume = false;
    }

    public void onStop() {
        resumeOnResume = state == PlayerState.Started;
        pause();
    }

    public void onDestroy() {
        stop();
        handler.removeCallbacksAndMessages(null);
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    /** Full screen turns the activity to landscape, small back to portrait. */
    public void changeScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** No sound is made either way. */
    public void setMuteMode(boolean muted) {
    }

    /** The player's native log: there is no native player. */
    public void enableNativeLog() {
    }

    public void setControlBarCanShow(boolean canShow) {
        controlView.setVisibility(canShow ? VISIBLE : GONE);
    }

    public void setTitleBarCanShow(boolean canShow) {
        controlView.back.setVisibility(canShow ? VISIBLE : GONE);
        controlView.more.setVisibility(canShow ? VISIBLE : GONE);
    }

    public void setControlTimeAndSeekBar(boolean show) {
        // There is no seek bar in this stub; only the state and time text is hidden, and as
        // INVISIBLE it keeps its space in the bar.
        controlView.state.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setFullScreenShow(boolean show) {
        controlView.screenMode.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnRePlayListener(IAliyunVodPlayer.OnRePlayListener listener) {
        rePlayListener = listener;
    }

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener) {
        playStateListener = listener;
    }

    public void setOnFullSmallClick(OnFullSmallClick listener) {
        fullSmallClick = listener;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        showMoreClickListener = listener;
    }

    public void setmOnBackClickListener(ControlView.OnBackClickListener listener) {
        backClickListener = listener;
    }

    /** Checks the source and reads a local file's length; false (after reporting the error) when unplayable. */
    private boolean prepare() {
        String url = source != null ? source.getSource() : null;
        if (url == null || url.trim().isEmpty()) {
            fail(ERROR_NO_SOURCE, "no source to play");
            return false;
        }
        Uri uri = Uri.parse(url);
        // Only a path with no scheme, or a file: URI, is checked here; any other URL is taken as
        // playable without being opened, whereas the SDK player reports an error for a stream it
        // cannot load.
        String path = uri.getScheme() == null ? url : "file".equals(uri.getScheme()) ? uri.getPath() : null;
        durationMs = 0;
        if (path != null) {
            if (!new File(path).isFile()) {
                fail(ERROR_FILE_NOT_FOUND, "file not found: " + path);
                return false;
            }
            durationMs = lengthOf(path);
        }
        positionMs = 0;
        setState(PlayerState.Prepared);
        return true;
    }

    private static long lengthOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms != null ? Long.parseLong(ms) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was held
            }
        }
    }

    private void fail(int what, String message) {
        stopClock();
        setState(PlayerState.Error);
        if (errorListener != null) errorListener.onError(what, 0, message);
    }

    private void stopClock() {
        handler.removeCallbacks(completion);
        // The position is the time elapsed since start, not a position read from a decoder as in
        // the SDK player.
        if (state == PlayerState.Started) positionMs += SystemClock.uptimeMillis() - startedAt;
    }

    private void setState(PlayerState newState) {
        state = newState;
        showState();
        if (playStateListener != null) playStateListener.onChange(newState);
    }

    private void showState() {
        controlView.playPause.setText(state == PlayerState.Started ? "\u275A\u275A" : "\u25B6");
        controlView.state.setText(state + (durationMs > 0 ? " " + positionMs / 1000 + "/" + durationMs / 1000 + " s" : ""));
    }
}
