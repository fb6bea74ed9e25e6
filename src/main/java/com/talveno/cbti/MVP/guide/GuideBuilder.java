/*
 * Builds a one-time onboarding overlay with the EasyGuide library. The caller supplies a key, the
 * target views and a position. build() reads each view's on-screen location, picks a layout by key
 * and returns the guide. Each layout frames some views with drawables, places indicator images
 * beside them and adds an inflated tips view whose button forwards clicks to the registered
 * OnGuideClickListener through GuideClickListener. setActivity must be called before build(),
 * because inflation, dp conversion and drawable sizing all use the activity.
 */
package com.talveno.cbti.MVP.guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    /**
     * Matched against three string keys in build() to choose the layout, and also used as the
     * preference key that records the guide as shown.
     */
    public String guideKey;
    /**
     * Target views in order: build() reads indexes 0 to 2, the time and mission guides also read
     * index 3, and the time guide's day-reward step needs exactly five views.
     */
    public List<View> views = new ArrayList<>();
    /**
     * Read only by the mission guide, where 0 to 3 choose the tip image and where it sits relative
     * to the first view.
     */
    public int position;

    private Activity activity;
    /**
     * 15dp in pixels, recomputed on each build(); the mission guide uses it only for position 2,
     * to push the tips view down.
     */
    private int offset;
    /**
     * Package-private so GuideClickListener can read it at click time; while it is null, taps on
     * the tips button do nothing.
     */
    OnGuideClickListener clickListener;

    public GuideBuilder() {

    }

    /**
     * Keeps the given list reference itself, so later changes to that list are seen by build().
     */
    public GuideBuilder(String key, List<View> views, int position) {
        guideKey = key;
        this.views = views;
        this.position = position;
    }

    /**
     * Can be set before or after build(), since the click handler reads the field only when a
     * click happens.
     */
    public void setOnGuideClickListener(OnGuideClickListener listener) {
        clickListener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Locations come from getLocationOnScreen, so this should run after the views are laid out;
     * before that they report no real position.
     */
    public com.yuyh.library.EasyGuide build() {
        com.yuyh.library.EasyGuide.Builder builder = null;

        View view1 = views.get(0);
        View view2 = views.get(1);
        View view3 = views.get(2);


        int[] pos1 = new int[2];
        int pos2[] = new int[2];
        int pos3[] = new int[2];
        view1.getLocationOnScreen(pos1);
        view2.getLocationOnScreen(pos2);
        view3.getLocationOnScreen(pos3);

        // For example, on a screen with density 2 this gives 30 px.
        offset = (int) CommentUtil.dpToPx(activity, 15f);

        // Each matched case writes its key as true in UserSPUtil, recording that this guide has
        // been shown.
        switch (guideKey) {
            case "first_in_eva_guide":
                builder = buildEvaluateGuide(pos1, pos2, pos3);
                UserSPUtil.put("first_in_eva_guide", true);

                break;
            case "first_in_time_guide":
                View view4 = views.get(3);
                int[] pos4 = new int[2];
                view4.getLocationOnScreen(pos4);
                builder = buildTimeGuide(pos1, pos2, pos3, pos4);
                UserSPUtil.put("first_in_time_guide", true);
                break;
            case "first_in_mission_guide":
                view4 = views.get(3);
                int[] pos5 = new int[2];
                view4.getLocationOnScreen(pos5);
                builder = buildMissionGuide(pos1, pos2, pos3, pos5);
                UserSPUtil.put("first_in_mission_guide", true);
            default:
                break;
        }

        // Turns off dismiss-anywhere and pass-through view clicks on the builder before the guide
        // is produced.
        builder.dismissAnyWhere(false)
                .performViewClick(false)
                .build();
        return builder.build();
    }


    /**
     * Optionally frames view 0 for the day reward, then frames view 1 with the evaluate indicator,
     * then places the tips view across the full width a third of the way down view 2. The day
     * reward appears only while the "first_show_day_reward" flag is false, and showing it sets the
     * flag.
     */
    private com.yuyh.library.EasyGuide.Builder buildEvaluateGuide(int[] pos1, int[] pos2, int[] pos3) {
        com.yuyh.library.EasyGuide.Builder builder;
        View view = createGuideView();
        builder = new com.yuyh.library.EasyGuide.Builder(activity);
        if (!UserSPUtil.getBoolean("first_show_day_reward")) {
            UserSPUtil.put("first_show_day_reward", true);
            // highlight insets scale with the size of the highlighted view
            int rewardInset = (int) (views.get(0).getHeight() * 0.677570093457944);
            // The indicator's x right-aligns the drawable with the view's right edge: for a view
            // at x=500 and 100 wide with a 300-wide drawable, x = 500 - 300 + 100 = 300. Its y is
            // four fifths of the way down the view.
            builder.addHighlightArea(new com.yuyh.library.support.DrawableHighlightArea(views.get(0), R.drawable.guide_border, 0f, rewardInset, rewardInset, rewardInset, rewardInset))
                    .addIndicator(R.drawable.guide_day_reward, pos1[0] - CommentUtil.getDrawableWidth(activity, R.drawable.guide_day_reward) + views.get(0).getWidth(), pos1[1] + views.get(0).getHeight() * 4 / 5);
        }
        int evaluateInset = (int) (views.get(1).getHeight() * 0.3873239436619718 * 0.8589743589743589);
        // Integer division puts the indicator two thirds down view 1: for a height of 100 it sits
        // 66 px below the view's top.
        builder.addHighlightArea(new com.yuyh.library.support.DrawableHighlightArea(views.get(1), R.drawable.guide_border, 0f, evaluateInset, evaluateInset, evaluateInset, evaluateInset))
                .addIndicator(R.drawable.guide_evaluate, pos2[0], pos2[1] + views.get(1).getHeight() * 2 / 3)
                .addView(view, 0, pos3[1] + views.get(2).getHeight() / 3,
                        new RelativeLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return builder;
    }


    /**
     * Same flow as the evaluate guide, but the day reward is tied to the fifth view, and the tips
     * view is anchored to view index 3.
     */
    private com.yuyh.library.EasyGuide.Builder buildTimeGuide(int[] pos1, int[] pos2, int[] pos3, int[] pos4) {
        com.yuyh.library.EasyGuide.Builder builder;
        View view = createGuideView();
        builder = new com.yuyh.library.EasyGuide.Builder(activity);
        if (!UserSPUtil.getBoolean("first_show_day_reward")) {
            // With a missing list or a count other than five, the reward step is skipped and the
            // flag stays false, so a later guide can still show it.
            if (CommentUtil.isEmpty(views) || views.size() != 5) {

            } else {
                UserSPUtil.put("first_show_day_reward", true);
                View view5 = views.get(4);
                int[] pos5 = new int[2];
                view5.getLocationOnScreen(pos5);
                int rewardInset = (int) (view5.getHeight() * 0.677570093457944);
                builder.addHighlightArea(new com.yuyh.library.support.DrawableHighlightArea(view5, R.drawable.guide_border, 0f, rewardInset, rewardInset, rewardInset, rewardInset))
                        .addIndicator(R.drawable.guide_day_reward, pos5[0] - CommentUtil.getDrawableWidth(activity, R.drawable.guide_day_reward) + view5.getWidth(), pos5[1] + view5.getHeight() * 4 / 5);
            }
        }
        // The top inset scales with view 1's height and the left inset with its width, so the
        // frame's margins differ between the two axes.
        int timeTop = (int) (views.get(1).getHeight() * 0.6382978723404256);
        int timeLeft = (int) (views.get(1).getWidth() * 0.13432835820895522);
        com.yuyh.library.support.DrawableHighlightArea timeArea = new com.yuyh.library.support.DrawableHighlightArea(views.get(1), R.drawable.guide_time_bg, 0f, timeLeft, timeTop, timeLeft, timeTop);
        // highlight for the third view is created but not added to the guide
        new com.yuyh.library.support.DrawableHighlightArea(views.get(2), R.drawable.guide_border, 0f, offset, (int) CommentUtil.dpToPx(activity, 16f), offset, offset);
        // The indicator starts a quarter of the way across view 1 and five sixths of the way down
        // it.
        builder.addHighlightArea(timeArea)
                .addIndicator(R.drawable.guide_set_time, pos2[0] + views.get(1).getWidth() / 4, pos2[1] + views.get(1).getHeight() * 5 / 6);

        // The tips view spans the full width, starting a third of the way down view index 3.
        builder.addView(view, 0, pos4[1] + views.get(3).getHeight() / 3,
                new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
        return builder;
    }

    /**
     * The local offset shadows the field and stays 0 except for position 2. For any position
     * outside 0 to 3, x and y stay at view 0's location and guide_mission is used.
     */
    private com.yuyh.library.EasyGuide.Builder buildMissionGuide(int[] pos1, int[] pos2, int[] pos3, int[] pos4) {
        com.yuyh.library.EasyGuide.Builder builder;
        View view = createGuideView();
        builder = new com.yuyh.library.EasyGuide.Builder(activity);
        int x = pos1[0], y = pos1[1], guideStyle = R.drawable.guide_mission, offset = 0;
        switch (position) {
            // Centres the top-style tip under view 0: for a width of 200 and a drawable width of
            // 120, x = pos1[0] + 40.
            case 0:
                guideStyle = R.drawable.guide_mission_top;
                x = pos1[0] + (views.get(0).getWidth() - CommentUtil.getDrawableWidth(activity, R.drawable.guide_mission_top)) / 2;
                y = pos1[1] + views.get(0).getHeight();
                break;
            // The drawable's right edge meets view 0's left edge; setting y to 0 hands the
            // vertical placement to the centring step below.
            case 1:
                y = 0;
                x = pos1[0] - CommentUtil.getDrawableWidth(activity, R.drawable.guide_mission);
                guideStyle = R.drawable.guide_mission;

                break;
            case 2:
                x = pos1[0] - CommentUtil.getDrawableWidth(activity, R.drawable.guide_mission);
                y = 0;
                guideStyle = R.drawable.guide_mission;
                offset = this.offset;

                break;
            // Shifts the right-style tip one drawable width to the right of view 0's left edge,
            // with vertical centring left to the step below.
            case 3:
                x = pos1[0] + CommentUtil.getDrawableWidth(activity, R.drawable.guide_mission);
                y = 0;
                guideStyle = R.drawable.guide_mission_right;
                break;
            default:
                break;

        }

        // center the tip vertically on the first view
        if (y == 0) {
            int h1 = CommentUtil.getDrawableHeight(activity, guideStyle);
            int h2 = views.get(0).getHeight();
            // Worked example: a drawable 100 high on a view 60 high gives h3 = 40, so y = pos1[1]
            // - 20, and both centres sit at pos1[1] + 30.
            int h3 = Math.abs(h1 - h2);
            if (h2 > h1) {
                y = pos1[1] + h3 / 2;
            } else {
                y = pos1[1] - h3 / 2;
            }

        }

        // The fourth inset equals this value minus a share of view 0's height, so the frame is not
        // symmetric.
        int missionTop = (int) (views.get(0).getHeight() * 0.8620689655172413 * 0.75);
        int missionLeft = (int) (views.get(0).getWidth() * 0.20080321285140562 * 0.9386503067484663);
        com.yuyh.library.support.DrawableHighlightArea missionArea = new com.yuyh.library.support.DrawableHighlightArea(views.get(0), R.drawable.guide_mission_bg,
                0f, missionLeft, missionTop,
                missionLeft, (int) (missionTop - views.get(0).getHeight() * 0.14925373134328357));

        // Both insets scale from the same factor, one applied to the height and the other to the
        // width of view 1.
        int serviceTop = (int) (views.get(1).getHeight() * 0.3873239436619718 * 0.8189655172413793);
        int serviceLeft = (int) (views.get(1).getWidth() * 0.3873239436619718 * 0.8103448275862069);
        com.yuyh.library.support.DrawableHighlightArea serviceArea = new com.yuyh.library.support.DrawableHighlightArea(views.get(1), R.drawable.guide_border,
                0f, serviceLeft, serviceTop,
                serviceLeft, (int) (serviceTop - views.get(1).getHeight() * 0.10344827586206896));

        // result is not used
        CommentUtil.dpToPx(activity, 5f);

        // As with the other areas, the fourth inset is the second minus a share of the view's
        // height.
        int doctorTop = (int) (views.get(2).getHeight() * 0.21428571428571427 * 0.8930041152263375);
        int doctorLeft = (int) (views.get(2).getWidth() * 0.19014084507042253);
        com.yuyh.library.support.DrawableHighlightArea doctorArea = new com.yuyh.library.support.DrawableHighlightArea(views.get(2), R.drawable.guide_rect_bg,
                0f, doctorLeft, doctorTop,
                doctorLeft, (int) (doctorTop - views.get(2).getHeight() * 0.10699588477366255));

        // Each indicator follows its highlight area. The customer-service image sits just left of
        // view 1, a third of the way down it. The doctor image sits just above view 2, shifted
        // right by a fifth of its own width. The tips view sits at view index 3's top plus the
        // local offset.
        builder
                .addHighlightArea(missionArea)

                .addIndicator(guideStyle, x, y)

                .addHighlightArea(serviceArea)
                .addIndicator(R.drawable.guide_customer_service, pos2[0] - CommentUtil.getDrawableWidth(activity, R.drawable.guide_customer_service), pos2[1] + views.get(1).getHeight() / 3)

                .addHighlightArea(doctorArea)
                .addIndicator(R.drawable.guide_con_doctor, pos3[0] + CommentUtil.getDrawableWidth(activity, R.drawable.guide_con_doctor) / 5, pos3[1] - CommentUtil.getDrawableHeight(activity, R.drawable.guide_con_doctor))

                .addView(view, 0, pos4[1] + offset,
                        new RelativeLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return builder;
    }


    /**
     * Inflates tips_view with no parent, so its size comes from the layout params given to
     * addView. Each guide method inflates its own copy, and its ivIsee image routes taps through a
     * GuideClickListener bound to this builder.
     */
    private View createGuideView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.tips_view, null);

        ImageView iv = view.findViewById(R.id.ivIsee);
        iv.setOnClickListener(new GuideClickListener(this));

        return view;
    }

    /**
     * Callback for taps on the tips view's button; it receives the tapped view.
     */
    public interface OnGuideClickListener {
        void onGuideClick(View view);
    }

}
