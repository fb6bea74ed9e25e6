/*
 * Shows four mission slots, each with a gray and a highlighted TextView, and plays timed fade
 * sequences over the gray ones. selectAndAnimate and clearSelection set the start state and post a
 * message to MissionHandler, which calls startLoopAnimation or fadeInAll. Those methods post one
 * delayed animate message per item, and the end listeners then trigger fadeOutAll, whose last
 * listener reports onCleared. animPositions carries the order of shown slots from fade-in to
 * fade-out, and blockAnimation stops a new sequence until that last listener or reset clears it.
 */
package com.talveno.cbti.view.linearLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.FiveListModel;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 四个任务项的布局，每项有灰色与高亮两套视图，带有渐显渐隐的动画
 */
@SuppressLint("HandlerLeak")
public class MainMissionLayout extends ConstraintLayout implements View.OnClickListener {

    /**
     * 0：从选中项之后依次渐显灰色项
     */
    private static final int MSG_LOOP = 0;
    /**
     * 依次渐隐所有的灰色项
     */
    private static final int MSG_HIDE = 1;

    /**
     * 依次渐显所有的灰色项
     */
    private static final int MSG_SHOW = 2;

    /**
     * 执行消息中携带的动画
     */
    private static final int MSG_ANIMATE = 3;

    /**
     * Index i in both lists is the same slot and the same mission index, in the order top,
     * middle-right, bottom-right, middle-left.
     */
    @BindViews({ R.id.ll_top_gray, R.id.ll_middle_right_gray, R.id.ll_bottom_right_gray,R.id.ll_middle_left_gray})
    List<TextView> tvGrayList;

    @BindViews({ R.id.ll_top_light, R.id.ll_middle_right_light, R.id.ll_bottom_right_light,R.id.ll_middle_left_light })
    List<TextView> tvLightList;
    int tabCount = 4;
    /**
     * -1 means no slot is highlighted; the loop animation starts from the slot after this one.
     */
    int selectedIndex = -1;

    /**
     * Slot numbers stored as strings in fade-in order; fadeOutAll reverses them in place so the
     * last one shown fades first.
     */
    List<String> animPositions = new ArrayList<>();
    private List<FiveListModel> missions = new ArrayList<>();
    Handler handler = new MissionHandler(this);
    /**
     * Drawables are cached per link type, so each icon is loaded once across repeated setDataList
     * calls.
     */
    private Map<String, Drawable> lightDrawableCache = new HashMap<>();
    private Map<String, Drawable> grayDrawableCache = new HashMap<>();

    /**
     * A link type's position here picks its icon from lightIconIds and grayIconIds, so the three
     * must stay in the same order.
     */
    List<String> linkTypes = Arrays.asList("music", "asleep", "diary", "medicine", "train");
    int[] lightIconIds = { R.drawable.main_fragment_relax_light, R.drawable.main_fragment_sleep_light, R.drawable.main_fragment_sleep_diary_light, R.drawable.main_fragment_medicine_keep_light, R.drawable.main_fragment_study_light };
    int[] grayIconIds = { R.drawable.main_fragment_relax_gray, R.drawable.main_fragment_sleep_gray, R.drawable.main_fragment_sleep_diary_gray, R.drawable.main_fragment_medicine_keep_gray, R.drawable.main_fragment_study_gray};
    OnMissionClickListener listener;
    /**
     * Set when a sequence starts and cleared by FadeOutEndListener after the last fade-out, or by
     * reset; while set, selectAndAnimate and clearSelection return at once.
     */
    private boolean blockAnimation = false;

    public void setOnMissionClickListener(OnMissionClickListener l) {
        this.listener = l;
    }

    public MainMissionLayout(Context context) {
        super(context);
        init(context);
    }

    public MainMissionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_main_mission, this);
        ButterKnife.bind(this);
        // Both the gray and the light view of each slot report clicks to onClick.
        for (TextView tv : tvGrayList) {
            tv.setOnClickListener(this);
        }
        for (TextView tv : tvLightList) {
            tv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView && listener != null) {
            TextView tv = (TextView) v;
            List<TextView> target;
            // The light list is checked first; a view in neither list falls through to the gray
            // list, where indexOf gives -1 and the click is dropped.
            if (tvLightList.contains(v)) {
                target = tvLightList;
            }else {
                target = tvGrayList;
            }
            int index = target.indexOf(tv);
            // Slots with no mission, such as slot 3 when only three missions are set, ignore
            // clicks.
            if (index == -1 || index >= missions.size()) {
                return;
            }
            listener.onMissionSelected(missions.get(index));
        }
    }

    public void setDataList(List<FiveListModel> missions) {
        this.missions = missions;
        if (!CommentUtil.isEmpty(this.missions)) {
            // Mission i fills slot i, so the list is expected to hold no more than the four bound
            // slots.
            for (int i = 0; i < this.missions.size(); i++) {
                FiveListModel mission = this.missions.get(i);
                String lt = mission.datalist.linktype;
                tvGrayList.get(i).setText(mission.title);
                tvLightList.get(i).setText(mission.title);
                TextView tvGray = tvGrayList.get(i);
                TextView tvLight = tvLightList.get(i);
                Drawable dfGray = getGrayDrawable(lt);
                Drawable dfLight = getLightDrawable(lt);
                Drawable df_v_gray = ContextCompat.getDrawable(getContext(),R.drawable.double_into);
                tvGray.setCompoundDrawablesWithIntrinsicBounds(dfGray, null, null, null);
                // The gray view gets only its left icon; the light view also gets the double_into
                // drawable on the right.
                tvLight.setCompoundDrawablesWithIntrinsicBounds(dfLight, null, df_v_gray, null);
            }
        }
    }

    private Drawable getGrayDrawable(String linkType) {
        if (grayDrawableCache.containsKey(linkType)) {
            return grayDrawableCache.get(linkType);
        }else {
            // An unknown link type gives null, which leaves the view without a left icon; null is
            // not cached, so that type is looked up again next time.
            int index = linkTypes.indexOf(linkType);
            if (index < 0) {
                return null;
            }
            Drawable d = ContextCompat.getDrawable(getContext(), grayIconIds[index]);
            grayDrawableCache.put(linkType, d);
            return d;
        }
    }

    private Drawable getLightDrawable(String linkType) {
        if (lightDrawableCache.containsKey(linkType)) {
            return lightDrawableCache.get(linkType);
        } else {
            int index = linkTypes.indexOf(linkType);
            if (index < 0) {
                return null;
            }
            Drawable d = ContextCompat.getDrawable(getContext(), lightIconIds[index]);
            lightDrawableCache.put(linkType, d);
            return d;
        }
    }

    final void setBlockAnimationCommand(boolean block) {
        blockAnimation = block;
    }

    private boolean isBlockAnimation() {
        return blockAnimation;
    }

    /**
     * Sets the highlighted slot without animation and without checking or changing the block,
     * hiding every gray item.
     */
    public void showSelected(int position) {
        selectedIndex = position;
        for (int i = 0; i < tabCount; i++) {
            tvGrayList.get(i).setVisibility(INVISIBLE);
            if (i == position) {
                tvLightList.get(i).setVisibility(VISIBLE);
            } else {
                tvLightList.get(i).setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * The block is set before MSG_LOOP is posted, so a second call during the sequence returns at
     * once.
     */
    public void selectAndAnimate(int dayInWeek) {
        if (isBlockAnimation()) return;
        setBlockAnimationCommand(true);
        selectedIndex = dayInWeek;
        for (int i = 0; i < tabCount; i++) {
            tvGrayList.get(i).setVisibility(INVISIBLE);
            if (i == dayInWeek) {
                tvLightList.get(i).setVisibility(VISIBLE);
            } else {
                tvLightList.get(i).setVisibility(INVISIBLE);
            }
        }
        handler.sendEmptyMessage(MSG_LOOP);
    }

    public void clearSelection() {
        if (isBlockAnimation()) return;
        setBlockAnimationCommand(true);
        selectedIndex = -1;
        for (int i = 0; i < tabCount; i++) {
            tvGrayList.get(i).setVisibility(INVISIBLE);
            tvLightList.get(i).setVisibility(INVISIBLE);
        }
        // MSG_SHOW leads to fadeInAll, which fades in all four gray items; the sequence then fades
        // them out as it does after a selection.
        handler.sendEmptyMessage(MSG_SHOW);
    }


    public void hideLightItem(int position) {
        tvLightList.get(position).setVisibility(INVISIBLE);
    }

    final void startLoopAnimation() {
        animPositions.clear();
        // Covers the three slots after selectedIndex, wrapping with modulo: selectedIndex 2 gives
        // slots 3, 0, 1 starting at 500, 1000 and 1500ms, each fade lasting 500ms.
        for (int i = selectedIndex + 1; i < selectedIndex + 4; i++) {
            int animPos = i % tabCount;
            System.out.println("animPos==" + animPos);
            animPositions.add(animPos + "");
            View view = tvGrayList.get(animPos);
            AlphaAnimation anim = new AlphaAnimation(0, 1);
            anim.setDuration(500);
            anim.setAnimationListener(new CycleEndListener(this, view, animPos));
            long delay = (i - selectedIndex) * 500;
            AnimationHolder holder = new AnimationHolder(view, anim);
            Message message = handler.obtainMessage();
            message.what = MSG_ANIMATE;
            message.obj = holder;
            handler.sendMessageDelayed(message, delay);
        }
    }

    final void fadeInAll() {
        animPositions.clear();
        // Every slot fades in, slot i starting at i * 500ms, so slot 3 starts at 1500ms.
        for (int i = 0; i < tabCount; i++) {
            animPositions.add(i + "");
            View v = tvGrayList.get(i);
            AlphaAnimation anim = new AlphaAnimation(0, 1);
            anim.setDuration(500);
            anim.setAnimationListener(new LastCycleEndListener(this, v, i));
            AnimationHolder holder = new AnimationHolder(v, anim);

            Message message = handler.obtainMessage();
            message.what = MSG_ANIMATE;
            message.obj = holder;
            handler.sendMessageDelayed(message, i * 500);

        }
    }

    final void fadeOutAll() {
        if (CommentUtil.isEmpty(animPositions)) return;
        // Reversing makes the last slot shown fade out first: [3, 0, 1] becomes [1, 0, 3], faded
        // at 500, 1000 and 1500ms.
        Collections.reverse(animPositions);
        for (int i = 0; i < animPositions.size(); i++) {
            int index = Integer.parseInt(animPositions.get(i));;
            AlphaAnimation anim = new AlphaAnimation(1, 0);
            anim.setDuration(500);
            View v = tvGrayList.get(index);
            v.setEnabled(false);
            // The listener gets the order i, not the slot, so it can tell when the last scheduled
            // fade has ended.
            anim.setAnimationListener(new FadeOutEndListener(this, v, i));
            AnimationHolder holder = new AnimationHolder(v, anim);
            Message message = handler.obtainMessage();
            message.what = MSG_ANIMATE;
            message.obj = holder;
            handler.sendMessageDelayed(message, (i + 1) * 500);
        }
    }

    /**
     * mode 为 0 时渐隐，其它值时渐显
     */
    private void animateLayoutVisibility(LinearLayout v, int mode, long duration) {
        AlphaAnimation anim;
        if (mode == 0) {
            anim = new AlphaAnimation(1, 0);
        } else {
            anim = new AlphaAnimation(0, 1);
        }
        anim.setDuration(duration);
        anim.setAnimationListener(new LayoutFadeListener(this, mode, v));
        v.startAnimation(anim);
    }

    public View getLightView(int position) {
        return tvLightList.get(position);
    }

    public interface OnMissionClickListener {
        void onCleared();

        void onMissionSelected(FiveListModel mission);
    }

    /**
     * Drops every pending sequence message and lifts the block, then stops running animations and
     * hides the gray items; light items keep their visibility.
     */
    public void reset() {
        setBlockAnimationCommand(false);
        if (handler != null) {
            handler.removeMessages(MSG_LOOP);
            handler.removeMessages(MSG_HIDE);
            handler.removeMessages(MSG_SHOW);
            handler.removeMessages(MSG_ANIMATE);
        }
        for (int i = 0; i < tabCount; i++) {
            tvGrayList.get(i).clearAnimation();
            tvGrayList.get(i).setVisibility(INVISIBLE);
        }
    }

    /**
     * Message.obj holds one object, so the view and its animation travel together to
     * MissionHandler, which starts the animation when the message arrives.
     */
    class AnimationHolder {
        public View view;
        public AlphaAnimation animation;
        public AnimationHolder(View view,AlphaAnimation animation){
            this.view=view;
            this.animation=animation;
        }
    }

}
