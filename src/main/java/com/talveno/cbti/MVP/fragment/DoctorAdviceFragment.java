/*
 * Hosts a four-page pager of child fragments (train, evaluate, medicine, knowledge) under a
 * MagicIndicator tab strip, plus a five-step progress view whose tip popup appears on its own and
 * is dismissed after ten seconds. initViews builds the pages and the strip, and initData asks the
 * server for the init data through InitDataCallback. The EventBus handler onEvent does one of
 * three things: it reloads at once, it sets needRefresh so that onResume reloads, or it updates
 * the per-tab badges and posts their total. Popup state lives in the "popuisshow"
 * SharedPreferences file. initTaskPopup writes "status", the dismiss listener writes "flag" or
 * "flag2" from popupState, and onBack reads both flags to place the popup. onCreate must run
 * before any of this, because it registers with EventBus and opens prefs and prefsEditor.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.MVP.activity.AgentWebX5Activity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.utils.RxTimer;
import com.talveno.cbti.utils.http.HttpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class DoctorAdviceFragment extends BaseFragment {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_vip_tip)
    RelativeLayout rl_vip_tip;
    @BindView(R.id.tv_vip_tips_title)
    TextView tv_vip_tips_title;
    @BindView(R.id.tv_vip_tips_subtitle)
    TextView tv_vip_tips_subtitle;
    @BindView(R.id.stepview)
    HorizontalStepView horizontalStepView;
    @BindView(R.id.topBar)
    LinearLayout topBar;
    @BindView(R.id.loading_nodata_show_base)
    TextView loadingNodataShowBase;
    @BindView(R.id.loading_img_show_base)
    ImageView loadingImgShowBase;
    @BindView(R.id.loading_text_show_base)
    TextView loadingTextShowBase;
    @BindView(R.id.main_fr_no_data_click_base)
    TextView mainFrNoDataClickBase;
    @BindView(R.id.no_data_show_base)
    LinearLayout noDataShowBase;
    @BindView(R.id.iv_nowclass_vip_tip)
    ImageView ivNowclassVipTip;

    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Titles are indexed the same way as fragments: getTitleView calls tabTitles.get(index) for
     * every index below fragments.size(), so the two lists must stay the same length and in the
     * same order.
     */
    List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    DoctorAdviceTrainFragment trainFragment;
    DoctorAdviceEvaluateFragment evaluateFragment;
    DoctorAdviceMedicineFragment medicineFragment;
    DoctorAdviceKnowledgeFragment knowledgeFragment;
    /**
     * Filled by getTitleView in the order the navigator asks for titles. onEvent reaches entries 0
     * to 3 by label, so badge events depend on the strip having created all four titles first.
     */
    List<BadgePagerTitleView> badgeTitleViews = new ArrayList<>();

    /**
     * Set by several events and cleared by onResume, which turns any number of those events into a
     * single reload.
     */
    private boolean needRefresh = false;
    YiZhuInitModel initModel;
    RxTimer timer = new RxTimer();
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    boolean resumeRefresh = false;
    int unusedCounter = 0;
    TextView trainBadgeView;
    TextView evaluateBadgeView;
    TextView medicineBadgeView;
    TextView knowledgeBadgeView;
    /**
     * Per-tab badge counts, each set in onEvent from the badge text or 0 when that tab's badge is
     * cleared; their sum is what gets posted.
     */
    private int trainBadgeNum;
    private int evaluateBadgeNum;
    private int medicineBadgeNum;
    private int knowledgeBadgeCount;

    YiZhuInitModel.TaskTips taskTips;
    /**
     * Read by the popup dismiss listener: 1 writes "flag", 2 writes "flag2", and the listener then
     * sets it back to 0. onCreate sets it to 1.
     */
    int popupState = 0;
    Fragment currentFragment;
    /**
     * Updated by the first page listener. Because the fragment instance keeps this field,
     * initViews can put a recreated pager back on the last selected tab.
     */
    int currentTab = 0;
    /**
     * When nonzero, onEvent posts a badge total of 0 instead of the real sum.
     */
    int badgeHidden = 0;
    int refreshMode = 0;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before initData, so a further event that arrives during the request
        // can schedule a fresh reload for the next resume.
        if (needRefresh) {
            needRefresh = false;
            resumeRefresh = true;
            initData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_doctor_advice;
    }

    @Override
    protected void initViews(View view) {

        hideTitleBar();

        // Gives the status bar dark icons and uses titleBarMarginTop so that topBar clears the
        // status bar.
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(R.id.topBar)
                .init();


        // On every page change, this listener records the tab index and hides the VIP tip image.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("yizhuState", "currentTab position" + position);
                currentTab = position;
                ivNowclassVipTip.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Both lists are cleared first, so running initViews again on the same instance cannot
        // double the tabs.
        tabTitles.clear();
        tabTitles.add("训练");
        tabTitles.add("评估");
        tabTitles.add("药物");
        tabTitles.add("知识");

        fragments.clear();
        trainFragment = new DoctorAdviceTrainFragment();
        evaluateFragment = new DoctorAdviceEvaluateFragment();
        medicineFragment = new DoctorAdviceMedicineFragment();
        knowledgeFragment = new DoctorAdviceKnowledgeFragment();

        fragments.add(trainFragment);
        fragments.add(evaluateFragment);
        fragments.add(medicineFragment);
        fragments.add(knowledgeFragment);
        // A second listener that keeps currentFragment in step with the selected page.
        viewPager.addOnPageChangeListener(new SelectedPageListener());
        // A limit equal to the page count keeps all four child fragments alive. Swiping therefore
        // never tears a page down and forces it to rebuild.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new MyFragmentAdapter(getChildFragmentManager(), fragments));
        int index = currentTab;
        viewPager.setCurrentItem(currentTab);
        // The strip is built only after the adapter is set, because onSave binds it to this pager.
        onSave();
    }


    /**
     * numStr is the completed-step count as a decimal string. An empty value returns after storing
     * taskTips, and non-numeric text makes parseInt throw. Bean i (counting from 1) is complete
     * (1) when num >= i and otherwise -1. For example, num = 2 gives 1, 1, -1, -1, -1. The fifth
     * bean tests num >= 4, so it turns complete together with the fourth.
     */
    void showStepView(String numStr, YiZhuInitModel.TaskTips taskTips) {
        this.taskTips = taskTips;
        if (TextUtils.isEmpty(numStr))
            return;
        int num = Integer.parseInt(numStr);

        List<StepBean> steps = new ArrayList<>();
        StepBean step1 = new StepBean("", num > 0 ? 1 : -1);
        StepBean step2 = new StepBean("", num > 1 ? 1 : -1);
        StepBean step3 = new StepBean("", num > 2 ? 1 : -1);
        StepBean step4 = new StepBean("", num > 3 ? 1 : -1);
        StepBean step5 = new StepBean("", num >= 4 ? 1 : -1);
        steps.add(step1);
        steps.add(step2);
        steps.add(step3);
        steps.add(step4);
        steps.add(step5);
        horizontalStepView.setStepViewTexts(steps)
                .setTextSize(16)
                .setStepsViewIndicatorCompletedLineColor(Color.parseColor("#7D64FA"))
                .setStepsViewIndicatorUnCompletedLineColor(Color.parseColor("#EFE5FF"))

                .setStepViewComplectedTextColor(ContextCompat.getColor(getActivity(), android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(getActivity(), R.color.uncompleted_text_color))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(getActivity(), R.drawable.step_view_completed))
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(getActivity(), R.drawable.step_view_uncompleted))
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(getActivity(), R.drawable.step_view_uncompleted))
                .setStepsViewIndicatorGiftUndoIcon(ContextCompat.getDrawable(getActivity(), R.drawable.step_view_gift_undo))
                .setStepsViewIndicatorGiftDoneIcon(ContextCompat.getDrawable(getActivity(), R.drawable.step_view_gift_completed));


        // Taps reopen the task popup only while num is below 5. The popup is built just once by
        // initTaskPopup, so it keeps the text of the first taskTips it received.
        horizontalStepView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num < 5) {
                    initTaskPopup(taskTips);
                    taskPopup.show(horizontalStepView);
                }
            }
        });

        // Posting defers onBack to the UI thread's queue, after the step view has been given its
        // new texts, so it is ready to serve as the popup's anchor.
        final View anchor = horizontalStepView;
        anchor.post(new Runnable() {
            @Override
            public void run() {
                onBack();
            }
        });
    }

    /**
     * Shows the task popup automatically, placed by the stored flags, and schedules its dismissal.
     * Calling initTaskPopup also resets "status" to "n".
     */
    final void onBack() {
        initTaskPopup(taskTips);
        taskPopup.setAnimStyle(3);
        taskPopup.setPreferredDirection(2);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);  //做 宽测量规格
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); //做 高测量规格
        horizontalStepView.measure(widthMeasureSpec, heightMeasureSpec);
        horizontalStepView.getMeasuredWidth();

        // Screen width in pixels, used for the horizontal offset below.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Log.e("width", "width:" + width);
        String s = prefs.getString("flag", "");
        String s2 = prefs.getString("flag2", "");

        // The offset is width / 2 - 35 when "flag" is empty or when both flags are set. It is 0
        // only when "flag" is set and "flag2" is empty. For example, width 1080 gives 1080 / 2 -
        // 35 = 505.
        if (!TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(s2)) {
                taskPopup.setPositionOffsetX(width / 2 - 35);
            } else
                taskPopup.setPositionOffsetX(0);
        } else {
            taskPopup.setPositionOffsetX(width / 2 - 35);
        }


        taskPopup.show(horizontalStepView);

        // Closes the popup 10000 ms later. dismissPopup ignores the tick value it is passed.
        timer.timer(10000, aLong -> {
            dismissPopup(aLong);
        });
    }

    private void dismissPopup(long aLong) {
        taskPopup.dismiss();
    }

    /**
     * Builds a separate full-screen PopupWindow with the same highlighted tip text and shows it at
     * the right edge of ll_content's window.
     */
    public void showTipPopup(YiZhuInitModel.TaskTips taskTips) {
        View view = View.inflate(getActivity(), R.layout.popup_yizhu_task, null);
        TextView textView = view.findViewById(R.id.textview);
        StringBuilder stringBuilder = new StringBuilder();
        // 把 change 部分标成红色
        if (!TextUtils.isEmpty(taskTips.change) && taskTips.content.contains(taskTips.change)) {
            // Only the first occurrence of change is wrapped. For example, content "a X b" with
            // change "X" becomes "a <font ...>X</font> b". The whole string then goes through
            // Html.fromHtml, so any tags or entities already in content are parsed as well.
            int index = taskTips.content.indexOf(taskTips.change);

            String content1 = taskTips.content.substring(0, index);
            String content2 = taskTips.content.substring(index + taskTips.change.length());

            stringBuilder.append(content1);
            stringBuilder.append("<font color='#FA3C3C'>");
            stringBuilder.append(taskTips.change);
            stringBuilder.append("</font>");
            stringBuilder.append(content2);

        } else {
            stringBuilder.append(taskTips.content);
        }
        textView.setText(Html.fromHtml(stringBuilder.toString()));
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        //构造PopupWindow，大小为整个屏幕
        PopupWindow pop = new PopupWindow(view, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        //设置PopoupWindow获得焦点
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        int[] location = new int[2];
        horizontalStepView.getLocationOnScreen(location);
        pop.showAtLocation(ll_content, Gravity.RIGHT, 0, 0);
        pop.setAnimationStyle(android.R.style.Animation_Translucent);
    }

    /**
     * Created lazily by initTaskPopup and then reused by showStepView, onBack and dismissPopup.
     */
    com.qmuiteam.qmui.widget.popup.QMUIPopup taskPopup;

    /**
     * Every call commits "status" = "n" before the null check, even when the popup already exists.
     * The view, text and dismiss listener are set up only on the first call.
     */
    private void initTaskPopup(YiZhuInitModel.TaskTips taskTips) {
        prefsEditor = prefs.edit();
        prefsEditor.putString("status", "n");
        prefsEditor.commit();
        if (taskPopup == null) {
            taskPopup = new com.qmuiteam.qmui.widget.popup.QMUIPopup(getActivity(), 2);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_yizhu_task, null);
            TextView textView = view.findViewById(R.id.textview);
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(taskTips.change) && taskTips.content.contains(taskTips.change)) {
                int index = taskTips.content.indexOf(taskTips.change);

                String content1 = taskTips.content.substring(0, index);
                String content2 = taskTips.content.substring(index + taskTips.change.length());

                stringBuilder.append(content1);
                stringBuilder.append("<font color='#FA3C3C'>");
                stringBuilder.append(taskTips.change);
                stringBuilder.append("</font>");
                stringBuilder.append(content2);

            } else {
                stringBuilder.append(taskTips.content);
            }
            textView.setText(Html.fromHtml(stringBuilder.toString()));
            taskPopup.setContentView(view);
            // The listener writes through the prefsEditor field as it stands at dismiss time. It
            // commits even when popupState is 0, and then always resets popupState to 0.
            taskPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Log.e("poppy", "onDismiss");
                    if (popupState == 2)
                        prefsEditor.putString("flag2", "2");
                    if (popupState == 1)
                        prefsEditor.putString("flag", "1");
                    prefsEditor.commit();
                    popupState = 0;
                }
            });
        }
    }

    /**
     * Shows the pager, hides the no-data view and sends message 0 to handler2 after 800 ms. The
     * null checks matter because unbind clears these fields once the view is destroyed.
     */
    final void onEdit() {
        if (viewPager != null && noDataShowBase != null) {
            viewPager.setVisibility(View.VISIBLE);
            noDataShowBase.setVisibility(View.GONE);
            handler2.sendEmptyMessageDelayed(0, 800);

        }
    }

    /**
     * The reverse of onEdit: hides the pager, shows the no-data view, and sends the same delayed
     * message.
     */
    final void showNoData() {
        if (viewPager != null && noDataShowBase != null) {
            viewPager.setVisibility(View.GONE);
            noDataShowBase.setVisibility(View.VISIBLE);
            handler2.sendEmptyMessageDelayed(0, 800);

        }
    }


    /**
     * The VIP banner opens BuyVipActivity, and the intro icon opens the explanatory web page in
     * AgentWebX5Activity.
     */
    @OnClick({R.id.rl_vip_tip, R.id.iv_intro})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_vip_tip:
                startActivityByClass(BuyVipActivity.class);
                break;
            case R.id.iv_intro:
                AgentWebX5Activity.start(getActivity(), "https://service.example/v3/patient/DoctorAdviceHtml/yizhu");
                break;
        }
    }

    private class SelectedPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Relies on the position being below fragments.size(), which holds because the adapter
            // serves this same list.
            currentFragment = fragments.get(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Builds the tab strip. Adjust mode spreads the titles evenly across the width. Each title is
     * a SimplePagerTitleView wrapped in a BadgePagerTitleView, so onEvent can attach a badge to it
     * later.
     */
    private void onSave() {
        badgeTitleViews.clear();

        CommonNavigator commonNavigator = new CommonNavigator(getHostContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#7D64FA"));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the first tab resets "status" to "n", but every tab click commits
                        // the editor, which onCreate must already have set, before switching
                        // pages.
                        if (index == 0)
                            prefsEditor.putString("status", "n");
                        prefsEditor.commit();
                        viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Appending here is what gives badgeTitleViews the tab order that onEvent relies
                // on.
                badgeTitleViews.add(badgePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#7D64FA"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator line and the selected title in step with the pager's scrolling and
        // selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {
        HttpUtils httpUtils = new HttpUtils(getActivity());
        Map<String, String> params = new HashMap<>();

        // Sends no parameters. InitDataCallback holds this fragment and handles the reply.
        httpUtils.request("https://service.example/v3/patient/Yizhu/init", params, new InitDataCallback(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here and unregistering in onDestroy keeps the EventBus subscription tied to
        // the fragment's whole lifetime, not just its view's.
        EventBus.getDefault().register(this);
        prefs = getActivity().getSharedPreferences("popuisshow", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Starting at 1 means a dismiss of the popup records "flag" = "1".
        popupState = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is released in onDestroyView, which nulls every bound view field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Receives the delayed message 0 from onEdit and showNoData.
     */
    private Handler handler2 = new AdviceMessageHandler(this);

    /**
     * Delivery on the main thread lets this handler touch views and the badge title views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(EventBusModel event) {
        // For "badge" events, the object is the count as a string and the second object is the tab
        // label.
        if ("badge".equals(event.getCode())) {
            //接受徽标数量
            String badgeNum = (String) event.getObject();

            String labelName = (String) event.getSecondObject();

            TextView badgeView = null;
            // An empty or "0" count leaves badgeView null. That clears the tab's badge and records
            // 0 for it. Any other text must parse as an int.
            if (!TextUtils.isEmpty(badgeNum) && !"0".equals(badgeNum)) {
                badgeView = ((TextView) LayoutInflater.from(getHostContext()).inflate(R.layout.layout_doctor_advice_tab_badge, null));
                badgeView.setText(badgeNum);
            }

            if ("train".equals(labelName)) {
                badgeTitleViews.get(0).setBadgeView(badgeView);
                trainBadgeView = badgeView;

                trainBadgeNum = badgeView == null ? 0 : Integer.parseInt(badgeNum);
            } else if ("evaluate".equals(labelName)) {
                badgeTitleViews.get(1).setBadgeView(badgeView);
                evaluateBadgeView = badgeView;

                evaluateBadgeNum = badgeView == null ? 0 : Integer.parseInt(badgeNum);
            } else if ("medicine".equals(labelName)) {
                badgeTitleViews.get(2).setBadgeView(badgeView);
                medicineBadgeView = badgeView;

                medicineBadgeNum = badgeView == null ? 0 : Integer.parseInt(badgeNum);
            } else if ("knowledge".equals(labelName)) {
                badgeTitleViews.get(3).setBadgeView(badgeView);
                knowledgeBadgeView = badgeView;

                knowledgeBadgeCount = badgeView == null ? 0 : Integer.parseInt(badgeNum);
            }
            // For example, train "3" and evaluate "2" with the other two tabs at 0 post 5, unless
            // badgeHidden is set.
            if (badgeHidden == 0)
                EventBus.getDefault().post(new EventBusModel("yizhuBadgeNum", trainBadgeNum + evaluateBadgeNum + medicineBadgeNum + knowledgeBadgeCount));
            else
                EventBus.getDefault().post(new EventBusModel("yizhuBadgeNum", 0));
        } else if ("refresh_doctor_advice_fragment".equals(event.getCode())) {
            // These codes only mark the data as stale. The reload then happens in onResume.
            needRefresh = true;

        } else if ("updata_all_fr".equals(event.getCode())) {
            needRefresh = true;

        } else if ("syncEvaDataSuccess".equals(event.getCode())) {
            // These codes reload at once, without waiting for a resume.
            initData();
        } else if (event.getCode().equals("on_payment_successed")) {
            initData();
        } else if (event.getCode().equals("refa")) {
            // When "status" is "y", this branch sets "flag2" and then calls onBack. onBack resets
            // "status" to "n", so a repeated "refa" shows the popup again only after "status"
            // becomes "y" once more.
            refreshMode = 2;
            String status = prefs.getString("status", "");
            if (!TextUtils.isEmpty(status) && status.equals("y")) {
                SharedPreferences sp = getActivity().getSharedPreferences("popuisshow", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // With "flag2" set, onBack uses the width / 2 - 35 offset whenever "flag" is also
                // set.
                editor.putString("flag2", "2");
                editor.commit();
                onBack();
            }
        } else if ("refresh_immediately".equals(event.getCode())) {
            initData();
        } else if ("refresh_login".equals(event.getCode())) {
            initData();
        } else if ("refresh_pinggu".equals(event.getCode())) {
            needRefresh = true;
        } else if ("other0".equals(event.getCode())) {
            refreshMode = 0;
        }
    }


    @OnClick(R.id.main_fr_no_data_click_base)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_fr_no_data_click_base:
                showLoadingAnimation();
                initData();
                break;
        }
    }

    private void showLoadingAnimation() {
        mainFrNoDataClickBase.setVisibility(View.GONE);
        loadingNodataShowBase.setVisibility(View.GONE);
        loadingTextShowBase.setVisibility(View.VISIBLE);
        loadingImgShowBase.setVisibility(View.VISIBLE);
        // The linear interpolator gives the loading image a constant rotation speed.
        Animation animation = AnimationUtils.loadAnimation(getHostContext(), R.anim.loading_round_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        if (animation != null) {
            loadingImgShowBase.startAnimation(animation);
        }
    }


}
