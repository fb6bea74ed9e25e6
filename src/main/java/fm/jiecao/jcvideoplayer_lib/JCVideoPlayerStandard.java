/*
 * Extends JCVideoPlayer with a standard set of controls: top and bottom bars, a start or retry
 * button, a loading spinner, a thumbnail, a cover, a thin bottom progress strip, a buy panel and a
 * video list. The parent keeps currentState and currentScreen. setUiWitStateAndScreen maps each
 * state to one of the changeUiTo* methods, and each of those sets all seven main views in one
 * setAllControlsVisible call, which also applies the buy panel flag. A single static Timer hides
 * the bars 2.5 seconds after touches, seek drags and some state changes, and the touch and
 * seek-bar handlers cancel or restart it. The video list, its index, the three flags and the timer
 * are static, so every instance of the class shares them. Seek and volume gestures show dialogs
 * that are built on first use and cannot be touched.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    /**
     * Callback held in buyClickListener. No method in this class calls onBuyClick itself.
     */
    public interface OnBuyClickListener {
        void onBuyClick();
    }

    /**
     * Set in this class only by setVideoList, and never checked against videoList's size.
     */
    static int currentIndex;
    /**
     * Static, so every player instance and every VideoListAdapter built in init read the same
     * list.
     */
    private static ArrayList<VideoItem> videoList = new ArrayList<>();
    /**
     * Static flags, so setting one on any player changes every instance. setAllControlsVisible
     * reads showBuyLayout, onClick reads playStatus for the back button, and the currentScreen ==
     * 1 layouts read haveNum.
     */
    private static boolean showBuyLayout = false, playStatus = false, haveNum = false;
    ListView videoListView;
    VideoListAdapter videoListAdapter;
    boolean videoListShown = false;
    LinearLayout videoListLayout;
    private LinearLayout buyLayout;
    private ImageView startImageView;
    private TextView videoSelectText;
    OnBuyClickListener buyClickListener;
    /**
     * Static and shared by all instances. startDismissControlViewTimer replaces it on each call,
     * while the task below is kept per instance.
     */
    protected static Timer DISMISS_CONTROL_VIEW_TIMER;

    public ImageView backButton, tinyBackImageView, thumbImageView, coverImageView;
    public ProgressBar bottomProgressBar, loadingProgressBar;
    public TextView titleTextView;

    /**
     * Built on the first seek gesture in showProgressDialog and reused after that. mVolumeDialog
     * below works the same way for volume gestures.
     */
    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected ProgressBar mDialogVolumeProgressBar;
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogSeekTime, mDialogTotalTime;
    protected ImageView mDialogIcon;
    protected DismissControlViewTimerTask mDismissControlViewTimerTask;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBuyClickListener(OnBuyClickListener listener) {
        buyClickListener = listener;
    }

    @Override
    public void init(Context context) {
        // super.init runs before the view lookups below, which read from this view's hierarchy.
        super.init(context);
        // videoList is never reassigned, only cleared and refilled, so this adapter always reads
        // the current list contents.
        videoListAdapter = new VideoListAdapter(videoList, context);
        bottomProgressBar = (ProgressBar) findViewById(R.id.bottom_progressbar);
        titleTextView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        coverImageView = (ImageView) findViewById(R.id.cover);
        loadingProgressBar = (ProgressBar) findViewById(R.id.loading);
        tinyBackImageView = (ImageView) findViewById(R.id.back_tiny);
        startImageView = (ImageView) findViewById(R.id.start);
        buyLayout = (LinearLayout) findViewById(R.id.video_buy_show);
        videoListLayout = (LinearLayout) findViewById(R.id.video_show);
        videoSelectText = (TextView) findViewById(R.id.video_select);
        videoListView = (ListView) findViewById(R.id.video_listview);
        // The list view reads the shared static videoList through this adapter.
        videoListView.setAdapter(videoListAdapter);
        backButton.setOnClickListener(new BackClickListener(this));
        thumbImageView.setOnClickListener(this);
        // This listener replaces the BackClickListener set two lines above, so back clicks go to
        // onClick below, where the playStatus check applies.
        backButton.setOnClickListener(this);
        tinyBackImageView.setOnClickListener(this);
        // The BuyClickListener and VideoListToggleListener below receive this player instance.
        findViewById(R.id.video_click_in).setOnClickListener(new BuyClickListener(this));
        videoSelectText.setOnClickListener(new VideoListToggleListener(this));
    }

    /**
     * This flag decides whether buyLayout is shown. It takes effect on the next call of
     * setAllControlsVisible(...).
     */
    public void setShowBuyLayout(boolean show) {
        // Static, so the value reaches every instance on its next layout change.
        showBuyLayout = show;
    }

    public void hideTitle() {
        // No method in this class makes the title visible again afterwards.
        titleTextView.setVisibility(View.GONE);
    }

    /**
     * Each item is stored as a copy made with the VideoItem copy constructor, so later field changes
     * on the caller's items do not reach this list. The index is stored without a range check, and an
     * empty list leaves videoList empty.
     */
    public void setVideoList(List<? extends VideoItem> list, int index) {
        videoList.clear();
        for (VideoItem item : list) {
            videoList.add(new VideoItem(item));
        }
        // Static, so the index is shared with every other player instance.
        currentIndex = index;
    }

    public void setPlayStatu(boolean status) {
        // Static flag that onClick reads. While it is true, backButton clicks do not call
        // backPress().
        playStatus = status;
    }

    /**
     * When this is true, videoSelectText stays hidden in the currentScreen == 1 layouts.
     */
    public void setHaveNum(boolean have) {
        haveNum = have;
    }

    @Override
    public void onAutoCompletion() {
        // Only delegates to the parent. No extra UI work happens here on completion.
        super.onAutoCompletion();
    }

    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        // objects[0] supplies the title, so an empty varargs array returns false before the
        // parent's setUp runs.
        if (objects.length == 0) return false;
        // The title and screen-specific views change only when the parent setUp accepts the call.
        if (super.setUp(url, screen, objects)) {
            titleTextView.setText(objects[0].toString());
            // Screen 1 shows the shrink icon and backButton. Screen 0 shows the enlarge icon and
            // hides backButton.
            if (currentScreen == 1) {
                fullscreenButton.setImageResource(R.drawable.jc_shrink);
                backButton.setVisibility(VISIBLE);
                tinyBackImageView.setVisibility(INVISIBLE);
            } else if (currentScreen == 0) {
                fullscreenButton.setImageResource(R.drawable.jc_enlarge);
                backButton.setVisibility(GONE);
                tinyBackImageView.setVisibility(INVISIBLE);
            } else if (currentScreen == 2) {
                // For currentScreen == 2 every control is hidden except tinyBackImageView.
                tinyBackImageView.setVisibility(VISIBLE);
                // Even with every argument INVISIBLE, setAllControlsVisible still shows buyLayout
                // when showBuyLayout is set.
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jc_layout_standard;
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        // The switch below reads currentState, not the state argument, so its result depends on
        // the value super leaves in currentState.
        super.setUiWitStateAndScreen(state);
        // States 1 and 2 start the hide timer, while 5 and 6 cancel it. States 0, 3 and 7 leave
        // the timer as it is, and state 4 or any unlisted value changes no views here.
        switch (currentState) {
            case 0:
                changeUiToNormal();
                break;
            case 1:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case 2:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case 3:
                changeUiToPlayingBufferingShow();
                break;
            case 5:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case 6:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                // A completed video fills the strip to 100 whatever the last reported progress
                // was.
                bottomProgressBar.setProgress(100);
                break;
            case 7:
                changeUiToError();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    // mChangePosition and mSeekTimePosition come from the parent's gesture
                    // handling during the drag.
                    if (mChangePosition) {
                        int duration = getDuration();
                        // A duration of 0 is treated as 1 to avoid dividing by zero. For example,
                        // mSeekTimePosition = 30000 and duration = 120000 give 25. mSeekTimePosition * 100
                        // overflows int once mSeekTimePosition passes 21,474,836.
                        int progress = mSeekTimePosition * 100 / (duration == 0 ? 1 : duration);
                        bottomProgressBar.setProgress(progress);
                    }
                    // If neither mChangePosition nor mChangeVolume is set, the release counts as a tap:
                    // onEvent(102) runs, then the controls are toggled.
                    if (!mChangePosition && !mChangeVolume) {
                        onEvent(102);
                        onClickUiToggle();
                    }
                    break;
            }
        } else if (id == R.id.progress) {
            // Pressing the progress bar cancels the hide timer and releasing restarts it, so the
            // controls stay up while the user drags.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        }
        // The parent always gets the event after these extra steps, and its return value is the
        // result.
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        // The parent handles every click first, and only the three ids below get extra handling.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.surface_container) {
            // A tap on the surface restarts the 2.5-second hide countdown.
            startDismissControlViewTimer();
        } else if (id == R.id.back) {
            // While playStatus is set, back is ignored here. back_tiny below always calls
            // backPress().
            if (!playStatus) {
                backPress();
            }
        } else if (id == R.id.back_tiny) {
            backPress();
        }
    }

    @Override
    public void showWifiDialog() {
        super.showWifiDialog();
        // A new dialog is built each time showWifiDialog() runs. The button actions live in
        // MobileDataPlayListener and MobileDataCancelListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new MobileDataPlayListener(this));
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new MobileDataCancelListener(this));
        builder.create().show();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // Stops the controls from hiding while the seek bar is being dragged. onStopTrackingTouch
        // below restarts the countdown.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        startDismissControlViewTimer();
    }

    /**
     * Calls prepareMediaPlayer(), restarts the hide timer, then calls onEvent(101), in that order.
     */
    public void startPlayLogic() {
        // The controls are scheduled to hide only after preparation has been requested, and
        // onEvent(101) comes last.
        prepareMediaPlayer();
        startDismissControlViewTimer();
        onEvent(101);
    }

    // Shows or hides the controls depending on whether the bottom bar is visible
    public void onClickUiToggle() {
        // Only currentState values 1, 2, 3, 5 and 6 toggle. Any other value leaves the views unchanged.
        if (currentState == 1) {
            // Each branch uses bottomContainer's visibility as the current on/off state. For
            // example, in state 2 with the bottom bar visible, changeUiToPlayingClear runs, and
            // the next tap then runs changeUiToPlayingShow.
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPreparingClear();
            } else {
                changeUiToPreparingShow();
            }
        } else if (currentState == 2) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        // The parent updates its own widgets first, and then the thin strip mirrors the values.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        // Zero values are skipped, so the strip keeps its last position instead of dropping to 0.
        // resetProgressAndTime() is the path that resets it to 0.
        if (progress != 0) bottomProgressBar.setProgress(progress);
        if (secProgress != 0) bottomProgressBar.setSecondaryProgress(secProgress);
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        // Both the main and the secondary progress are cleared, which the zero-skipping in
        // setProgressAndTime cannot do.
        bottomProgressBar.setProgress(0);
        bottomProgressBar.setSecondaryProgress(0);
    }

    /**
     * This and the layout methods below handle only currentScreen == 0 and currentScreen == 1. Any
     * other currentScreen leaves every view untouched. In currentScreen == 1, fullscreenButton is
     * hidden and videoSelectText is shown unless haveNum is set.
     */
    public void changeUiToNormal() {
        switch (currentScreen) {
            case 0:
                // Arguments follow the order top, bottom, start, loading, thumb, cover and
                // progress. In the normal state the top bar, start button, thumb and cover show.
                setAllControlsVisible(View.VISIBLE, View.GONE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
                // updateStartImage runs after setAllControlsVisible because it overrides the start
                // argument. In state 7 it hides startButton and shows the retry views.
                updateStartImage();
                fullscreenButton.setVisibility(VISIBLE);
                videoSelectText.setVisibility(GONE);
                break;
            case 1:
                setAllControlsVisible(View.VISIBLE, View.GONE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
                updateStartImage();
                fullscreenButton.setVisibility(GONE);
                if (haveNum) {
                    videoSelectText.setVisibility(GONE);
                } else {
                    videoSelectText.setVisibility(VISIBLE);
                }
                break;
        }
    }

    public void changeUiToPreparingShow() {
        switch (currentScreen) {
            case 0:
                // Preparing shows the loading spinner instead of the start button and keeps the
                // cover up.
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.GONE,
                        View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                fullscreenButton.setVisibility(VISIBLE);
                videoSelectText.setVisibility(GONE);
                break;
            case 1:
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.GONE,
                        View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                fullscreenButton.setVisibility(GONE);
                if (haveNum) {
                    videoSelectText.setVisibility(GONE);
                } else {
                    videoSelectText.setVisibility(VISIBLE);
                }
                break;
        }
    }

    public void changeUiToPreparingClear() {
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(View.GONE, View.GONE, View.GONE,
                        View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                break;
            case 1:
                setAllControlsVisible(View.GONE, View.GONE, View.GONE,
                        View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                break;
        }
    }

    public void changeUiToPlayingShow() {
        switch (currentScreen) {
            case 0:
                // Playing hides loading, thumb, cover and the strip. updateStartImage then gives
                // startButton the pause image when currentState is 2.
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE, View.GONE, View.GONE, View.GONE);
                fullscreenButton.setVisibility(VISIBLE);
                videoSelectText.setVisibility(GONE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE, View.GONE, View.GONE, View.GONE);
                updateStartImage();
                fullscreenButton.setVisibility(GONE);
                if (haveNum) {
                    videoSelectText.setVisibility(GONE);
                } else {
                    videoSelectText.setVisibility(VISIBLE);
                }
                break;
        }
    }

    public void changeUiToPlayingClear() {
        switch (currentScreen) {
            case 0:
                // Screen 0 keeps startButton INVISIBLE, so it still takes up layout space, while
                // screen 1 uses GONE. Both show only the bottom strip.
                setAllControlsVisible(View.GONE, View.GONE, View.INVISIBLE,
                        View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case 1:
                setAllControlsVisible(View.GONE, View.GONE, View.GONE,
                        View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
        }
    }

    public void changeUiToPauseShow() {
        switch (currentScreen) {
            case 0:
                // Pause layouts do not touch fullscreenButton or videoSelectText, so those keep
                // whatever an earlier layout set.
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE, View.GONE, View.GONE, View.GONE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE, View.GONE, View.GONE, View.GONE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToPauseClear() {
        switch (currentScreen) {
            case 0:
                // Every one of the seven views is hidden, including the bottom strip.
                setAllControlsVisible(View.GONE, View.GONE, View.GONE,
                        View.GONE, View.GONE, View.GONE, View.GONE);
                break;
            case 1:
                setAllControlsVisible(View.GONE, View.GONE, View.GONE,
                        View.GONE, View.GONE, View.GONE, View.GONE);
                break;
        }
    }

    public void changeUiToPlayingBufferingShow() {
        switch (currentScreen) {
            case 0:
                // Buffering shows both bars and the spinner, with no start button, thumb or cover.
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.GONE,
                        View.VISIBLE, View.GONE, View.GONE, View.GONE);
                fullscreenButton.setVisibility(VISIBLE);
                videoSelectText.setVisibility(GONE);
                break;
            case 1:
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.GONE,
                        View.VISIBLE, View.GONE, View.GONE, View.GONE);
                fullscreenButton.setVisibility(GONE);
                if (haveNum) {
                    videoSelectText.setVisibility(GONE);
                } else {
                    videoSelectText.setVisibility(VISIBLE);
                }
                break;
        }
    }

    public void changeUiToPlayingBufferingClear() {
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(View.GONE, View.GONE, View.GONE,
                        View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
                // Although start is passed GONE, updateStartImage in state 3 takes the else branch
                // and makes startButton VISIBLE with the play image.
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(View.GONE, View.GONE, View.GONE,
                        View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToCompleteShow() {
        switch (currentScreen) {
            case 0:
                // Completion shows both bars, the start button and the thumbnail, but not the
                // cover.
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.GONE, View.GONE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.GONE, View.GONE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToCompleteClear() {
        switch (currentScreen) {
            case 0:
                // The bars are hidden, but the start button, thumbnail and bottom strip stay
                // visible.
                setAllControlsVisible(View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToError() {
        switch (currentScreen) {
            case 0:
                setAllControlsVisible(View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE, View.VISIBLE, View.GONE);
                // start is passed VISIBLE, but with currentState 7 updateStartImage hides
                // startButton and shows retryLayout and retryButton.
                updateStartImage();
                break;
            case 1:
                setAllControlsVisible(View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE, View.VISIBLE, View.GONE);
                updateStartImage();
                break;
        }
    }

    // Visibility of the top bar, bottom bar, start button, loading, thumb, cover and bottom progress bar
    public void setAllControlsVisible(int top, int bottom, int start, int loading, int thumb, int cover, int progress) {
        // The assignments follow the parameter order, so callers must pass the seven values in
        // that sequence.
        topContainer.setVisibility(top);
        bottomContainer.setVisibility(bottom);
        startButton.setVisibility(start);
        loadingProgressBar.setVisibility(loading);
        thumbImageView.setVisibility(thumb);
        coverImageView.setVisibility(cover);
        bottomProgressBar.setVisibility(progress);
        // buyLayout follows the static showBuyLayout on every layout change, whatever the arguments
        // are.
        if (showBuyLayout) {
            buyLayout.setVisibility(VISIBLE);
        } else {
            buyLayout.setVisibility(GONE);
        }
    }

    /**
     * Picks what startButton shows from currentState. State 2 shows the pause image, 7 shows
     * retryButton and retryLayout instead of startButton, and anything else shows the play image.
     */
    public void updateStartImage() {
        if (currentState == 2) {
            retryButton.setVisibility(GONE);
            retryLayout.setVisibility(GONE);
            startButton.setVisibility(VISIBLE);
            // Only the play and pause branches set an image. The state 7 branch leaves
            // startButton's image as it was.
            startButton.setImageResource(R.drawable.jc_click_pause_selector);
        } else if (currentState == 7) {
            startButton.setVisibility(GONE);
            retryLayout.setVisibility(VISIBLE);
            retryButton.setVisibility(VISIBLE);
        } else {
            retryButton.setVisibility(GONE);
            retryLayout.setVisibility(GONE);
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.jc_click_play_selector);
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        // The parent's handling runs before the dialog is built or updated.
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // The dialog and its child views are inflated once. Later calls only update the texts,
        // progress and icon.
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_progress_dialog, null);
            // The content view is rotated 90 degrees. The same is done for the volume dialog.
            localView.findViewById(R.id.content).setRotation(90);
            mDialogProgressBar = (ProgressBar) localView.findViewById(R.id.duration_progressbar);
            mDialogSeekTime = (TextView) localView.findViewById(R.id.tv_current);
            mDialogTotalTime = (TextView) localView.findViewById(R.id.tv_duration);
            mDialogIcon = (ImageView) localView.findViewById(R.id.duration_image_tip);

            mProgressDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mProgressDialog.setContentView(localView);
            // Together these flags keep the dialog from taking focus or touches, so the gesture
            // keeps going to the player view underneath.
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mProgressDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            WindowManager.LayoutParams localLayoutParams = mProgressDialog.getWindow().getAttributes();
            // With RIGHT gravity, x is an offset from the right edge, here half of the
            // jc_progress_dialog_margin_top dimension.
            localLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER;
            localLayoutParams.x = getResources().getDimensionPixelOffset(R.dimen.jc_progress_dialog_margin_top) / 2;
            mProgressDialog.getWindow().setAttributes(localLayoutParams);

        }
        // Move events call this repeatedly, so show() runs only when the dialog is not already up.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

        mDialogSeekTime.setText(seekTime);
        // The total time is shown after a " / " separator next to the seek time.
        mDialogTotalTime.setText(" / " + totalTime);

        // A non-positive total gives 0. For example, seekTimePosition = 45000 and
        // totalTimeDuration = 180000 give 25.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (seekTimePosition * 100 / totalTimeDuration));
        // A positive deltaX shows the forward icon, and zero or a negative deltaX shows the
        // backward icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jc_backward_icon);
        }
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        // mProgressDialog is null until the first seek gesture has built it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
        // Built once in the same way as the progress dialog, but placed at the top center and with
        // no offset.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_volume_dialog, null);
            localView.findViewById(R.id.content).setRotation(90);
            mDialogVolumeProgressBar = ((ProgressBar) localView.findViewById(R.id.volume_progressbar));

            mVolumeDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mVolumeDialog.setContentView(localView);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mVolumeDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mVolumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER;
            mVolumeDialog.getWindow().setAttributes(localLayoutParams);

        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        // volumePercent goes to the progress bar unchanged.
        mDialogVolumeProgressBar.setProgress(volumePercent);
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        // mVolumeDialog is null until the first volume gesture has built it.
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
    }

    // Hides the controls after 2.5 seconds
    public void startDismissControlViewTimer() {
        // A cancelled Timer cannot schedule again, so the old one is cancelled and a new one is
        // created. Because DISMISS_CONTROL_VIEW_TIMER is static, this also cancels a hide that
        // another instance had pending.
        cancelDismissControlViewTimer();
        // A one-shot task that runs once, 2500 ms after scheduling.
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 2500);
    }

    public void cancelDismissControlViewTimer() {
        // Both are null before the first schedule, so the first cancel does nothing.
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        // The task is cancelled as well as the timer, so a task that has not run yet will not run.
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
        }
    }

    /**
     * Runs on the Timer thread, so the view changes are posted to the UI thread. Nothing happens
     * in currentState states 0, 6 and 7, or when the context is not an Activity.
     */
    public class DismissControlViewTimerTask extends TimerTask {

        @Override
        public void run() {
            // No hiding happens in normal, complete or error states, where the controls stay up.
            if (currentState != 0
                    && currentState != 7
                    && currentState != 6) {
                // A context that is not an Activity gives no UI-thread handle, so the task ends
                // without changes.
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The bars and the start button are hidden, and the bottom strip is
                            // shown in their place as the only progress indicator.
                            bottomContainer.setVisibility(View.GONE);
                            topContainer.setVisibility(View.INVISIBLE);
                            bottomProgressBar.setVisibility(View.VISIBLE);
                            startButton.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        }

    }

    /**
     * Returns false for a null context or when there is no active network. Otherwise the result is
     * the active network's isAvailable().
     */
    public boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
            if (netInfo != null) {
                return netInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * true hides backButton and false shows it.
     */
    public void hideBackButton(boolean hide) {
        if (hide) {
            backButton.setVisibility(GONE);
        } else {
            backButton.setVisibility(VISIBLE);
        }
    }
}
