/*
 * Base player view. setUp stores the URL, screen and extras. The start button's onClick either
 * asks about mobile data through showWifiDialog or calls prepareMediaPlayer, which releases
 * whichever player is current and builds a MediaPlayer that prepares asynchronously. The
 * MediaPlayer's listeners move the state through setUiWitStateAndScreen, which also starts or
 * stops a 300 ms progress loop feeding the seek bar, the time texts and the PlaybackListener. The
 * static current links the playing instance to releaseAllVideos and backPress, touches on the
 * surface container seek or change the music volume, and the TextureView's surface reaches the
 * MediaPlayer whenever both exist.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

/**
 * Base of the video player: plays one URL with android.media.MediaPlayer on a TextureView and
 * keeps the state (currentState: 0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused,
 * 6 completed, 7 error) and the screen (currentScreen: 0 in the layout, 1 full screen, 2 tiny).
 * Subclasses show the state in setUiWitStateAndScreen. One player plays at a time: starting another
 * releases it.
 */
public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 1;
    public static final int SCREEN_WINDOW_TINY = 2;

    /**
     * Delay in ms between progress updates while playing or paused.
     */
    private static final int PROGRESS_INTERVAL = 300;
    /** Mobile data warning shown once per run. */
    static boolean wifiTipShown = false;
    /** The player that plays now, if any. */
    static JCVideoPlayer current;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url = "";
    /**
     * Extras from setUp, kept as given.
     */
    public Object[] objects;

    public ImageView startButton;
    public View retryButton, retryLayout;
    public ImageView fullscreenButton;
    public ViewGroup topContainer, bottomContainer;
    public SeekBar progressBar;
    public TextView currentTimeText, totalTimeText;
    public ViewGroup surfaceContainer;

    /**
     * Touch gesture on the surface: changing the volume (mChangeVolume) or the position
     * (mChangePosition).
     */
    protected boolean mChangeVolume, mChangePosition;
    /** Position the seek gesture points at, in ms. */
    protected int mSeekTimePosition;
    /**
     * The touch point, playback position and volume at ACTION_DOWN; move deltas are measured from
     * these.
     */
    private float downX, downY;
    private int downPosition, downVolume;

    protected MediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself while the state is playing or paused; in any other state the loop ends
     * because the task is not reposted.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                updateProgress();
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private OnClickBackListener backListener;
    private OnClickFullscreenListener fullscreenListener;
    protected OnItemClickListener itemClickListener;
    private PlaybackListener progressListener;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Inflates getLayoutId() and finds the views every player has. */
    public void init(Context context) {
        // getLayoutId runs from the constructor, before a subclass's own field initialisers, so it
        // should return a constant; the layout must contain every id looked up below, or the
        // listener setup throws NullPointerException.
        View.inflate(context, getLayoutId(), this);
        startButton = (ImageView) findViewById(R.id.start);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
        topContainer = (ViewGroup) findViewById(R.id.layout_top);
        bottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
        retryButton = findViewById(R.id.retry_btn);
        retryLayout = findViewById(R.id.retry_layout);
        progressBar = (SeekBar) findViewById(R.id.progress);
        currentTimeText = (TextView) findViewById(R.id.current);
        totalTimeText = (TextView) findViewById(R.id.total);
        surfaceContainer = (ViewGroup) findViewById(R.id.surface_container);
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        progressBar.setOnTouchListener(this);
        surfaceContainer.setOnClickListener(this);
        surfaceContainer.setOnTouchListener(this);
    }

    public abstract int getLayoutId();

    /**
     * Takes the video to play: its URL, the screen (0, 1 or 2) and extras (objects[0] is the
     * title). Returns false for an empty URL, or when the same URL is already playing.
     */
    public boolean setUp(String url, int screen, Object... objects) {
        // For a null or empty URL nothing changes and false is returned.
        if (url == null || url.length() == 0) {
            return false;
        }
        // Setting the same URL again on the current player while it plays or is paused keeps
        // playback going instead of restarting it.
        if (url.equals(this.url) && current == this
                && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            return false;
        }
        // Frees any media player of this instance and resets the state before the new URL is
        // stored.
        release();
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setUiWitStateAndScreen(int state) {
        // Removing the task before posting keeps a single loop even when playing and paused
        // alternate; preparing and buffering leave an existing loop alone, and it stops at its
        // next run because the state is no longer playing or paused.
        currentState = state;
        switch (currentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                handler.removeCallbacks(progressTask);
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PAUSE:
                handler.removeCallbacks(progressTask);
                handler.post(progressTask);
                break;
            default:
                break;
        }
    }

    /** Starts the video from the beginning: the player that played before is released. */
    public void prepareMediaPlayer() {
        // Only one MediaPlayer plays across the app: the previous owner is released before this
        // one takes over current.
        if (current != null && current != this) {
            current.release();
        }
        // release clears current when it is this, so current is set only after the call.
        release();
        current = this;
        onEvent(101);
        mediaPlayer = new MediaPlayer();
        // The music stream, the same stream the volume gesture in onTouch changes.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as preparation finishes; until then the state is
                // preparing.
                mp.start();
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
                if (progressListener != null) {
                    progressListener.onStart();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onAutoCompletion();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setUiWitStateAndScreen(CURRENT_STATE_ERROR);
                if (progressListener != null) {
                    progressListener.onError();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Buffering is entered only from playing and left only back to playing; in other
                // states these infos are ignored.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && currentState == CURRENT_STATE_PLAYING) {
                    setUiWitStateAndScreen(CURRENT_STATE_PLAYING_BUFFERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
                }
                return false;
            }
        });
        // Runs after the listeners are set and before setDataSource, so the surface is attached
        // now or later in onSurfaceTextureAvailable.
        addTextureView();
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once; onPrepared or onError later moves the state on.
            mediaPlayer.prepareAsync();
            setUiWitStateAndScreen(CURRENT_STATE_PREPARING);
        } catch (Exception e) {
            setUiWitStateAndScreen(CURRENT_STATE_ERROR);
            if (progressListener != null) {
                progressListener.onError();
            }
        }
    }

    private void addTextureView() {
        // The TextureView is created once per player, at index 0 so it lies beneath the
        // container's other children; its surface arrives later through onSurfaceTextureAvailable.
        if (textureView == null) {
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(this);
            surfaceContainer.addView(textureView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (surface != null) {
            // On later plays the existing surface is handed to the new MediaPlayer directly,
            // because onSurfaceTextureAvailable does not fire again for the same texture.
            mediaPlayer.setSurface(surface);
        }
    }

    /** The video played to its end. */
    public void onAutoCompletion() {
        setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
        // Clears the bar and the times because the progress loop has just stopped.
        resetProgressAndTime();
        if (progressListener != null) {
            progressListener.onComplete();
        }
    }

    /** Stops and frees the media player; the player shows its initial state. */
    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            // A released MediaPlayer cannot be reused, so the field is cleared and
            // prepareMediaPlayer builds a new one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (current == this) {
            current = null;
        }
        // The check skips a redundant UI update when the player is already in the normal state.
        if (currentState != CURRENT_STATE_NORMAL) {
            setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        }
    }

    /** Releases the player that plays now. */
    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
        }
    }

    /**
     * The back key: a player in full screen goes back into its layout (true); otherwise false and
     * nothing changes.
     */
    public static boolean backPress() {
        // Only the current player is considered; a full-screen player that is not current is left
        // as it is.
        if (current != null && current.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            current.quitFullscreen();
            return true;
        }
        return false;
    }

    private void enterFullscreen() {
        currentScreen = SCREEN_WINDOW_FULLSCREEN;
        // Orientation is requested only when the context is an Activity; the currentScreen change
        // and the listener call happen either way.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Redraws the same state for the new screen and, when playing or paused, restarts the
        // progress loop.
        setUiWitStateAndScreen(currentState);
        if (fullscreenListener != null) {
            fullscreenListener.onEnterFullscreen();
        }
    }

    private void quitFullscreen() {
        currentScreen = SCREEN_LAYOUT_NORMAL;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setUiWitStateAndScreen(currentState);
        if (fullscreenListener != null) {
            fullscreenListener.onQuitFullscreen();
        }
    }

    /** Mobile data warning; the subclass shows it, and its buttons start or leave the video. */
    public void showWifiDialog() {
        // Once set, the flag stays for the rest of the process, so the check in onClick lets later
        // starts through on mobile data.
        wifiTipShown = true;
    }

    /** Marks a user event (101: start from the thumb, 102: tap on the video). */
    public void onEvent(int event) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // init registers no listener on R.id.thumb or R.id.back; those branches run only when a
        // subclass sets this as their click listener.
        if (id == R.id.start || id == R.id.thumb) {
            if (url == null || url.length() == 0) {
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR) {
                // Local files skip the mobile-data check; for a streamed URL off Wi-Fi, the first
                // start shows the dialog and returns without playing.
                if (!url.startsWith("file") && !isWifi() && !wifiTipShown) {
                    showWifiDialog();
                    return;
                }
                prepareMediaPlayer();
            } else if (currentState == CURRENT_STATE_PLAYING && mediaPlayer != null) {
                mediaPlayer.pause();
                setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
            } else if (currentState == CURRENT_STATE_PAUSE && mediaPlayer != null) {
                mediaPlayer.start();
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                prepareMediaPlayer();
            }
        } else if (id == R.id.fullscreen) {
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                quitFullscreen();
            } else {
                enterFullscreen();
            }
        } else if (id == R.id.retry_btn) {
            // Retry always builds a new MediaPlayer, whatever the state.
            prepareMediaPlayer();
        } else if (id == R.id.back) {
            if (backListener != null) {
                backListener.onClickBack();
            }
        }
    }

    private boolean isWifi() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only gestures on the surface container while a MediaPlayer exists are handled; returning
        // false lets the click listener still get its tap.
        if (view.getId() != R.id.surface_container || mediaPlayer == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                mChangeVolume = false;
                mChangePosition = false;
                downPosition = getCurrentPositionWhenPlaying();
                downVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float deltaY = y - downY;
                // The gesture is chosen once the finger moves more than 80 px on either axis: a
                // mostly horizontal drag seeks and a mostly vertical one changes the volume. Once
                // a flag is set it holds until the next ACTION_DOWN; a horizontal drag while
                // preparing or in error sets neither flag, so the choice is made again on the next
                // move.
                if (!mChangeVolume && !mChangePosition && (Math.abs(deltaX) > 80 || Math.abs(deltaY) > 80)) {
                    if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                        mChangePosition = currentState != CURRENT_STATE_ERROR && currentState != CURRENT_STATE_PREPARING;
                    } else {
                        mChangeVolume = true;
                    }
                }
                int duration = getDuration();
                if (mChangePosition && getWidth() > 0) {
                    // A drag across the full view width spans the whole duration: duration 60000
                    // ms, width 1080 and deltaX 540 move 30000 ms from downPosition, clamped to
                    // 0..duration.
                    mSeekTimePosition = (int) (downPosition + deltaX * duration / getWidth());
                    mSeekTimePosition = Math.max(0, Math.min(mSeekTimePosition, duration));
                    showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition, stringForTime(duration), duration);
                }
                if (mChangeVolume && getHeight() > 0) {
                    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Upward drags raise the volume, and a third of the view height spans the full
                    // range: max 15, height 600 and an upward drag of 100 px add (int) 7.5 = 7.
                    int volume = downVolume + (int) (-deltaY * 3 * max / getHeight());
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(volume, max)), 0);
                    // The percentage is read back from AudioManager after setting, and a max of 0
                    // gives 0.
                    showVolumeDialog(-deltaY, max == 0 ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max);
                }
                break;
            case MotionEvent.ACTION_UP:
                dismissProgressDialog();
                dismissVolumeDialog();
                // The seek happens only when the finger lifts; moves just update the dialog.
                if (mChangePosition) {
                    mediaPlayer.seekTo(mSeekTimePosition);
                    int d = getDuration();
                    // The bar is in percent of the duration; a zero duration is divided as 1 to
                    // avoid division by zero.
                    progressBar.setProgress(mSeekTimePosition * 100 / (d == 0 ? 1 : d));
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Shows where the seek gesture goes; the subclass draws the dialog. */
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    /** Shows the volume the gesture sets, in percent; the subclass draws the dialog. */
    public void showVolumeDialog(float deltaY, int volumePercent) {
    }

    public void dismissVolumeDialog() {
    }

    private void updateProgress() {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        // Percent of the duration: position 30000 and duration 120000 give 25; a zero duration
        // divides by 1.
        int progress = position * 100 / (duration == 0 ? 1 : duration);
        // Secondary progress is passed as 0, which setProgressAndTime skips, so no buffered
        // progress is shown from here.
        setProgressAndTime(progress, 0, position, duration);
        if (progressListener != null) {
            progressListener.onProgress(position, duration);
        }
    }

    /** Shows the progress (percent) and the times. */
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        // Zero values are skipped so that a zero reading does not wipe the bar or the time;
        // resetProgressAndTime is the way to show zero.
        if (progress != 0) {
            progressBar.setProgress(progress);
        }
        if (secProgress != 0) {
            progressBar.setSecondaryProgress(secProgress);
        }
        if (currentTime != 0) {
            currentTimeText.setText(stringForTime(currentTime));
        }
        totalTimeText.setText(stringForTime(totalTime));
    }

    /** Puts the progress and the times back to zero. */
    public void resetProgressAndTime() {
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        currentTimeText.setText(stringForTime(0));
        totalTimeText.setText(stringForTime(0));
    }

    public int getCurrentPositionWhenPlaying() {
        if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE
                || currentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            // The position is read only while playing, paused or buffering; in other states,
            // including preparing, 0 is returned.
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        // The duration is read only in states after preparation: playing, buffering, paused and
        // completed.
        if (mediaPlayer != null && currentState != CURRENT_STATE_PREPARING && currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_ERROR) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        // Hours are not zero-padded: 3725000 ms gives "1:02:05" and 65000 ms gives "01:05"; digits
        // follow the default locale.
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the loop during a drag so that updates do not move the thumb under the finger.
        handler.removeCallbacks(progressTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            // The seek target comes from the percent bar: 50 with a duration of 120000 gives 60000
            // ms. In other states the loop removed in onStartTrackingTouch is not reposted.
            mediaPlayer.seekTo(seekBar.getProgress() * getDuration() / 100);
            handler.post(progressTask);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Saved for later MediaPlayers as well as handed to the one that exists now.
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (surface != null) {
            surface.release();
        }
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself; the surface field
        // is cleared so that addTextureView does not hand it out again.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public void setOnClickBackListener(OnClickBackListener listener) {
        backListener = listener;
    }

    public void setOnClickFullscreenListener(OnClickFullscreenListener listener) {
        fullscreenListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnProgressListener(PlaybackListener listener) {
        progressListener = listener;
    }

    /** Back button pressed. */
    public interface OnClickBackListener {
        void onClickBack();
    }

    /** Playback started (onPlayStart) or resumed (onPlayResume). */
    public interface OnPlayListener {
        void onPlayStart();

        void onPlayResume();
    }

    /** Full screen left (onQuitFullscreen) or entered (onEnterFullscreen). */
    public interface OnClickFullscreenListener {
        void onQuitFullscreen();

        void onEnterFullscreen();
    }

    /** A video of the list was picked. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
