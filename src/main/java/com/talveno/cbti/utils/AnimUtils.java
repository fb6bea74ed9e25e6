/*
 * Static helpers that build and start view animations. startStarAnim flies a bubble diagonally
 * down and left, fading it only near the end. initWaveView configures three WaveView layers.
 * stretchContractionAnimation opens or closes a message strip beside a button and swaps the
 * button's drawables. The translate helpers slide a view in or out by its own height and set its
 * visibility when done. The property helpers animate a layout width and apply an end color. Each
 * method starts its animation at once, and no state is shared between calls.
 */
package com.talveno.cbti.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.talveno.cbti.R;
import com.talveno.cbti.view.waveview.WaveView;
import com.talveno.common_lib.CommentUtil;

import java.util.Random;

/**
 * 动画类
 */

public class AnimUtils {

    /**
     * 开始开关按钮气泡动画
     *
     * @param mAnimStar
     * @param time      单边移动时间
     */
    public static void startStarAnim(final Context context, final ImageView mAnimStar, final long time) {
        // The star width projected at 45 degrees (width × sin 45°, about 0.707 × width) is
        // subtracted from both Y ends, so the whole path sits higher by that much; a 40 px star
        // shifts up 28 px.
        final double starWidth = mAnimStar.getWidth();
        final int offsetTopAndLeft = (int) (starWidth * Math.sin(Math.toRadians(45)));
        // screenWidth doubles as the start X of the flight. The first branch overwrites it with a
        // point in the right quarter; otherwise it stays the full display width.
        int screenWidth = CommentUtil.getDisplayWidth(context);
        final int screenWidthInt = screenWidth / 4;
        // bubbleSpeed holds three quarters of the display width and is used below as the left edge
        // of the band where start X may fall.
        final int bubbleSpeed = screenWidth * 3 / 4;
        Random r = new Random();
        // ir in 0..19 picks the case. Values 0 to 9 move start X across the right quarter in
        // tenths. Values 10 to 19 keep start X at the right edge and push start Y down in tenths
        // of a quarter width.
        int ir = r.nextInt(20);
        int endX, startY, endY;
        if (ir < 10) {
            // 起点 X 落在屏幕右侧四分之一内
            screenWidth = bubbleSpeed + ir * screenWidthInt / 10;
            // endX reduces to screenWidth × (1 − sin 45°) and endY to screenWidth − endX, so X and
            // Y travel the same distance, a 45° path down and left. With 1080 px and ir 5, start X
            // is 945, endX 276 and endY 669, so both axes move 669 px.
            endX = (int) (((float) (screenWidth / Math.sin(Math.toRadians(45))) - screenWidth) * Math.sin(Math.toRadians(45)));
            endY = screenWidth - endX;
            startY = 0;
        } else {
            // 起点 Y 向下偏移
            startY = (ir - 10) * screenWidthInt / 10;
            // Both axes move by screenWidth × sin 45°, again a 45° path. With 1080 px and ir 15,
            // startY is 135, endY 898 and endX 316, so X goes 1080 to 316 and Y goes 135 to 898.
            endY = (int) (screenWidth * Math.sin(Math.toRadians(45)) + startY);
            endX = (int) (screenWidth - Math.sin(Math.toRadians(45)) * screenWidth);
        }

        final ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(mAnimStar, "translationX", screenWidth, endX);
        objectAnimatorX.setDuration(time);
        final ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(mAnimStar, "translationY", startY - offsetTopAndLeft, endY - offsetTopAndLeft);//下面数据 正方向往下延伸
        objectAnimatorY.setDuration(time);
        final ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(mAnimStar, "alpha", 1.0f, 0.0f);
        objectAnimatorAlpha.setDuration(time);
        // Keeps alpha at full until 80% of the duration, then maps 0.8..1.0 linearly onto 0..1.
        // With time 1000 the fade runs from 800 to 1000 ms.
        objectAnimatorAlpha.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                if (input >= 0.8) {
                    return (input * 5) - 4;
                }
                return 0;
            }
        });
        final AnimatorSet mBubbleAnimSet = new AnimatorSet();
        mBubbleAnimSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorAlpha);
        mBubbleAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Reset to opaque because the previous run on the same view ends with alpha 0.
                mAnimStar.setAlpha(1.0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Leaves the star transparent after the flight, so it stays hidden until the next
                // call.
                if (mAnimStar != null) {
                    mAnimStar.setAlpha(0.0f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mBubbleAnimSet.start();


    }


    public static void initWaveView(Context context, WaveView waveView) {
        float displayWidth = CommentUtil.getDisplayWidth(context);
        // displayDensity holds 8 dp converted to pixels and scales each wave height below.
        float displayDensity = CommentUtil.dpToPx(context, 8f);

        //波浪一的属性
        WaveView.WaveBuilder waveBuilder1 = new WaveView.WaveBuilder();

        // Wave one: width 1.52 × display width, height 8.96 dp, offset Y 4.56 dp, offset X a tenth
        // of the width, duration value 3600.
        waveBuilder1.setWaveWidth(2 * displayWidth * 0.76f)
                .setWaveHeight(1.12f * displayDensity)
                .setOffsetY(1.52f * CommentUtil.dpToPx(context, 3f))
                .setOffsetX(0.1f * displayWidth)
                .setStartColor(ContextCompat.getColor(context, R.color.wave_one_start))
                .setEndColor(ContextCompat.getColor(context, R.color.wave_one_end))
                .setAlpha(0.75f)
                .setDuration((long) (0.5 * 8000L * 0.9))
                .setMoving(true)
                .setDirection(1);


        //波浪二的属性
        WaveView.WaveBuilder waveBuilder2 = new WaveView.WaveBuilder();
        // Wave two: width 1.2 × display width, height 8 dp, offset Y 1.14 dp, duration value 4147
        // after truncation, solid white at 0.4 alpha. Unlike waves one and three, it sets no
        // direction.
        waveBuilder2.setWaveWidth(displayWidth * 1.2f)
                .setWaveHeight(0.2f * 5 * displayDensity)
                .setOffsetY(0.57f * CommentUtil.dpToPx(context, 2f))
                .setOffsetX(0.0f)
                .setStartColor(ContextCompat.getColor(context, android.R.color.white))
                .setEndColor(ContextCompat.getColor(context, android.R.color.white))
                .setAlpha(0.4f)
                .setDuration((long) (0.72 * (8000L * 0.72)))
                .setMoving(true);

        //波浪三的属性
        WaveView.WaveBuilder waveBuilder3 = new WaveView.WaveBuilder();
        // Wave three: width about 0.742 × display width, height about 6.86 dp, no vertical offset,
        // duration value 2534 after truncation, fading from its own start color to white at full
        // alpha.
        waveBuilder3.setWaveWidth(displayWidth * 0.7f * 1.06f)
                .setWaveHeight(displayDensity * 0.6f * 1.43f)
                .setOffsetY(0f)
                .setOffsetX(0.1f * displayWidth)
                .setStartColor(ContextCompat.getColor(context, R.color.wave_three_start))
                .setEndColor(ContextCompat.getColor(context, android.R.color.white))
                .setAlpha(1f)
                .setDuration((long) (8000L * 0.72 * 0.44f))
                .setMoving(true)
                .setDirection(1);

        // The builders are installed in this order before startWave runs, so the waves start with
        // these settings.
        waveView.setWaveBuilders(new WaveView.WaveBuilder[]{waveBuilder1, waveBuilder2, waveBuilder3});
        waveView.startWave();

    }

    /**
     * 蘑菇堆的消失动画
     *
     * @param mMain_fragment_message_right_click 蘑菇堆
     * @param mMain_fragment_message_left        消息
     */
    public static void stretchContractionAnimation(final Context context, final View mMain_fragment_message_left, final View mMain_fragment_message_right_click, final ImageView mMain_fragment_message_right_img, final boolean start) {
        // When start is true, the value runs from 1 to 0 to open the left strip; when false, it
        // runs from 0 to 1 to close it.
        ValueAnimator mAnimator1 = null;
        if (start) {
            mAnimator1 = ValueAnimator.ofFloat(1, 0);
        } else {
            mAnimator1 = ValueAnimator.ofFloat(0, 1);
        }
        mAnimator1.setDuration(200);
        mAnimator1.start();
        mAnimator1.setStartDelay(1);
        mAnimator1.setInterpolator(new AccelerateInterpolator());
        mAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator mAnimator1) {
                // The strip's scaleX is 1 − v and its translationX is v × width / 2, so with the
                // default center pivot its right edge stays fixed. For width 300 and v 0.5, scale
                // 0.5 and shift 75 span 150..300. Visibility is forced on every frame so the strip
                // shows in both directions.
                float currentValue = (float) mAnimator1.getAnimatedValue();
                mMain_fragment_message_left.setVisibility(View.VISIBLE);
                if (start) {
                    // While opening, the button background is set to the half-circle drawable on
                    // each frame.
                    mMain_fragment_message_right_click.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.main_message_circle_half));
                }
                mMain_fragment_message_left.setScaleX(1 - currentValue);
                mMain_fragment_message_left.setTranslationX(currentValue * mMain_fragment_message_left.getWidth() / 2);
            }
        });
        mAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Opening ends by showing the close icon. Closing undoes the opening: it restores
                // the full circle background and the message icon and hides the strip.
                if (start) {
                    mMain_fragment_message_right_img.setImageResource(R.drawable.main_fragment_close);
                } else {
                    mMain_fragment_message_right_click.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.main_message_circle));
                    mMain_fragment_message_right_img.setImageResource(R.drawable.main_little_message);
                    mMain_fragment_message_left.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * 显示 - 动画
     *
     * @param view -
     */
    public static void showTranslateAnim(final View view) {
        // Stops any animation still attached to the view, such as a running slide-out, before this
        // one starts.
        view.clearAnimation();
        // Moves Y from one full view height below its place up to its place, with X unchanged,
        // over 200 ms.
        Animation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is marked VISIBLE only when the slide finishes.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnimation);
    }

    /**
     * 隐藏 - 动画
     *
     * @param mBottom_more_ul -
     */
    public static void hideTranslateAnim(final View mBottom_more_ul) {
        // The reverse of showTranslateAnim: it slides down by the view's own height, then marks
        // the view INVISIBLE. Unlike the show path, it does not clear a running animation first.
        Animation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBottom_more_ul.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBottom_more_ul.startAnimation(translateAnimation);
    }

    public static void showScalePropertyAnim(final View view, int startWidth, final int endWidth, int startColor, final int endColor) {
        // Animates layout width from startWidth to endWidth. Each frame rewrites width in the
        // existing LayoutParams and reassigns them to request layout, so the view must already
        // have LayoutParams.
        final ValueAnimator mAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int result = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams mParams = view.getLayoutParams();
                mParams.width = result;
                view.setLayoutParams(mParams);
                // The end color is applied only on the frame whose value equals endWidth, which
                // the final frame of an int animator reaches. CardView gets setCardBackgroundColor
                // because it paints its own card background.
                if (result == endWidth) {
                    if (view instanceof CardView) {
                        ((CardView) view).setCardBackgroundColor(endColor);
                    } else {
                        view.setBackgroundColor(endColor);
                    }
                }
            }
        });
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // The set's 200 ms duration is applied to the child animator; for example, 100 to 300 px
        // grows about 1 px per ms.
        mAnimatorSet.setDuration(200);
        mAnimatorSet.playTogether(mAnimator);
        mAnimatorSet.start();
    }

    public static void showShrinkPropertyAnim(final View view, int startWidth, final int endWidth, int startColor, final int endColor) {
        // Same per-frame width and end-color steps as showScalePropertyAnim, used here with its
        // own start and end widths over 200 ms.
        final ValueAnimator mAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int result = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams mParams = view.getLayoutParams();
                mParams.width = result;
                view.setLayoutParams(mParams);
                if (result == endWidth) {
                    if (view instanceof CardView) {
                        ((CardView) view).setCardBackgroundColor(endColor);
                    } else {
                        view.setBackgroundColor(endColor);
                    }
                }


            }
        });
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(200);
        mAnimatorSet.playTogether(mAnimator);
        mAnimatorSet.start();
    }

}
