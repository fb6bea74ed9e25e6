/*
 * Holds the user on a waiting screen after a live consultation request until a doctor accepts it.
 * initView reads the busid and type extras, starts an audio clip, and adds a cancel action to the
 * title bar. initHttpData posts busid to the step3 endpoint and hands the reply to
 * NowCallWaitCallback. startRotateAnimation, startCountdown and cancelConsult are package-visible,
 * so they are called from the helper classes. An EventBus event with code "doctor_received" or
 * "doctor_video_received" moves on to NowCallResultActivity. onDestroy stops the timer and
 * releases the player.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.progressBar.CProgressBar;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class NowCallWaitActivity extends BaseActivity {

    String busId;
    @BindView(R.id.iv_rotate_wait)
    ImageView iv_rotate_wait;

    @BindView(R.id.cpb_wait)
    CProgressBar cpb_wait;
    @BindView(R.id.tv_remain_min)
    TextView tv_remain_min;

    /**
     * Both fields start at 0. startCountdown uses maxSeconds as the progress bar maximum, so
     * maxSeconds must be set before that call.
     */
    int remainSeconds = 0;
    int maxSeconds = 0;

    MediaPlayer mediaPlayer;


    Timer countdownTimer;

    Handler handler = new NowCallWaitCountdownHandler(this);


    @BindView(R.id.tv_num)
    TextView tvNum;

    String callType;

    @BindView(R.id.ll_phone_show_num)
    LinearLayout ll_phone_show_num;
    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_now_call_wait;
    }

    @Override
    protected void initView() {
        setMyTitle("实时咨询");
        busId=getIntent().getStringExtra("busid");
        callType=getIntent().getStringExtra("type");
        mediaPlayer= CommentUtil.playMp3(this,"continue_call.mp3");

        getMyTitleBarView().setRightText("取消咨询", Color.parseColor("#333333"), 14.0F, new NowCallWaitCancelClickListener(this));

    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils=new HttpUtils(this);
        Map<String,String> params=new HashMap<>();
        params.put("busid",busId);

        httpUtils.request("https://api.example/v3/patient/Rcall/step3", params, new NowCallWaitCallback(this));
    }



    /**
     * Cancelling sends the same busid that opened the wait. NowCallCallback handles the reply.
     */
    final void cancelConsult(){
        HttpUtils httpUtils=new HttpUtils(this);
        Map<String,String> params=new HashMap<>();
        params.put("busid",busId);

        httpUtils.request("https://api.example/v3/patient/Rcall/cancel", params, new NowCallCallback(this));
    }



    final void startRotateAnimation() {
        // Both pivots are 0.5 relative to the view itself, so the image turns about its own
        // centre. With a linear interpolator and a 5000 ms duration it turns one full circle every
        // 5 seconds at a steady speed, repeating without end.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        animation.setDuration(5000);
        iv_rotate_wait.startAnimation(animation);
    }

    final void startCountdown(){
        cpb_wait.setBackgroundColor(Color.parseColor("#DBC9FE"));
        cpb_wait.setPrimaryColor(Color.parseColor("#9561FE"));
        cpb_wait.setCircleWidth(CommentUtil.dpToPx(this,4.0F));
        cpb_wait.setMax(maxSeconds);

        // ticks once per second, starting immediately
        countdownTimer=new Timer();
        countdownTimer.schedule(new WaitTimerTask(this), 0, 1000);
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMessage(EventBusModel event) {
        String eventCode = event.getCode();

        // Both event codes lead to the same screen. busid and type are passed on so the result
        // screen works on the same consultation, and this screen is removed so Back does not
        // return to the wait.
        if (eventCode.equals("doctor_received")) {
            Intent intent=new Intent(this,NowCallResultActivity.class);
            intent.putExtra("busid",busId);
            intent.putExtra("type",callType);
            startActivity(intent);
            removeActivity(this);
        }

        if (eventCode.equals("doctor_video_received")) {
            Intent intent=new Intent(this,NowCallResultActivity.class);
            intent.putExtra("busid",busId);
            intent.putExtra("type",callType);
            startActivity(intent);
            removeActivity(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdownTimer is null when startCountdown never ran. Cancelling it stops further ticks
        // from reaching a destroyed screen.
        if(countdownTimer!=null){
            countdownTimer.cancel();
        }

        // Releasing stops the clip and frees the player when the screen closes, and the reference is then dropped.
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }


}
