/*
 * Shows a sleep report as four tabs over a ViewPager of four SleepFragMent pages, each given the
 * same height, the stored user id and its own endpoint. initViews builds the page list first, then
 * looks up the tab and header views and attaches the pager. Tapping a tab rewrites the header's
 * title, unit and standard text. It also shows only that tab's number and explanation layouts,
 * highlights the tab, moves the pager to the matching index and disables that tab until another
 * tab is tapped.
 */
package com.talveno.cbti.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.UserSPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 睡眠报告
 */
public class SleepReportFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tab rows, index-aligned with the pager: tab1 selects page 0, and so on up to tab4, which
     * selects page 3.
     */
    LinearLayout tab1, tab2, tab3, tab4;
    private ViewPager pager;
    private TextView titleView, standardView, unitView;
    /**
     * For each tab there is one number layout and one explanation layout, and onClick makes
     * exactly one of each visible.
     */
    private LinearLayout numberLayout1, numberLayout2, numberLayout3, numberLayout4;
    private LinearLayout explainLayout1, explainLayout2, explainLayout3, explainLayout4;
    /**
     * Filled once by setupFragments. Its order must match the page indexes passed to
     * pager.setCurrentItem in onClick.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sleep_diary;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        // Must run before the pager setup below, because setOffscreenPageLimit reads
        // fragments.size(). Called after it, the limit would be 0, which ViewPager raises to 1.
        setupFragments();//设置Fragment集合

        tab1 = (LinearLayout) view.findViewById(R.id.sleep1);
        tab2 = (LinearLayout) view.findViewById(R.id.sleep2);
        tab3 = (LinearLayout) view.findViewById(R.id.sleep3);
        tab4 = (LinearLayout) view.findViewById(R.id.sleep4);
        titleView = (TextView) view.findViewById(R.id.sleep_title);
        standardView = (TextView) view.findViewById(R.id.sleep_sm);
        unitView = (TextView) view.findViewById(R.id.sleep_dw);
        numberLayout1 = (LinearLayout) view.findViewById(R.id.sleep_number1);
        numberLayout2 = (LinearLayout) view.findViewById(R.id.sleep_number2);
        numberLayout3 = (LinearLayout) view.findViewById(R.id.sleep_number3);
        numberLayout4 = (LinearLayout) view.findViewById(R.id.sleep_number4);
        explainLayout1 = (LinearLayout) view.findViewById(R.id.sleep_explain1);
        explainLayout2 = (LinearLayout) view.findViewById(R.id.sleep_explain2);
        explainLayout3 = (LinearLayout) view.findViewById(R.id.sleep_explain3);
        explainLayout4 = (LinearLayout) view.findViewById(R.id.sleep_explain4);

        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);

        pager = (ViewPager) view.findViewById(R.id.sleep_vp);
        pager.addOnPageChangeListener(new PageChangeListener(this));
        // With 4 pages, a limit of 4 keeps every page alive, so switching tabs does not recreate a
        // page or reload its data.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new SleepReportPagerAdapter(this, getChildFragmentManager()));
        // This only selects page 0. The header views keep what the layout gives them until a tab
        // is tapped, because initViews never sets their text.
        pager.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    /**
     * 设置Fragment集合
     */
    private void setupFragments() {
        // Read once and shared by all four pages. Each page receives whatever this returns,
        // unchecked.
        String patientid = UserSPUtil.getString("user_id");
        SleepFragMent sf1 = new SleepFragMent();
        Bundle bundle1 = new Bundle();
        // Height is passed as a string, with the same value for every page; only the url differs
        // between pages.
        bundle1.putString("height", "330");
        bundle1.putString("patientid", patientid);
        bundle1.putString("url", "https://api.backend.example/v3/patient/DiaryCount/count01");
        sf1.setArguments(bundle1);

        SleepFragMent sf2 = new SleepFragMent();
        Bundle bundle2 = new Bundle();
        bundle2.putString("height", "330");
        bundle2.putString("patientid", patientid);
        bundle2.putString("url", "https://api.backend.example/v3/patient/DiaryCount/count02");
        sf2.setArguments(bundle2);

        SleepFragMent sf3 = new SleepFragMent();
        Bundle bundle3 = new Bundle();
        bundle3.putString("height", "330");
        bundle3.putString("patientid", patientid);
        bundle3.putString("url", "https://api.backend.example/v3/patient/DiaryCount/count03");
        sf3.setArguments(bundle3);

        SleepFragMent sf4 = new SleepFragMent();
        Bundle bundle4 = new Bundle();
        bundle4.putString("height", "330");
        bundle4.putString("patientid", patientid);
        bundle4.putString("url", "https://api.backend.example/v3/patient/DiaryCount/count04");
        sf4.setArguments(bundle4);

        // The add order defines the page indexes: sf1 is 0, sf2 is 1, sf3 is 2 and sf4 is 3.
        fragments.add(sf1);
        fragments.add(sf2);
        fragments.add(sf3);
        fragments.add(sf4);


    }

    @Override
    public void onClick(View view) {
        // Re-enable every tab before disabling only the tapped one. A disabled tab gets no clicks,
        // so tapping the current tab again does nothing.
        tab1.setEnabled(true);
        tab2.setEnabled(true);
        tab3.setEnabled(true);
        tab4.setEnabled(true);
        switch (view.getId()) {
            case R.id.sleep1: {
                titleView.setText("睡眠效率与服药催眠药物情况");
                unitView.setText("单位:百分比");
                // Every case sets standardView's visibility explicitly, because the sleep4 case
                // hides it and the other tabs must show it again.
                standardView.setVisibility(View.VISIBLE);
                standardView.setText("正常的睡眠效率:≥85%");
                numberLayout1.setVisibility(View.VISIBLE);
                numberLayout2.setVisibility(View.GONE);
                numberLayout3.setVisibility(View.GONE);
                numberLayout4.setVisibility(View.GONE);
                explainLayout1.setVisibility(View.VISIBLE);
                explainLayout2.setVisibility(View.GONE);
                explainLayout3.setVisibility(View.GONE);
                explainLayout4.setVisibility(View.GONE);
                // Only the selected tab gets the select_line background; the other three are reset
                // to white_background.
                tab1.setBackgroundResource(R.drawable.select_line);
                tab2.setBackgroundResource(R.drawable.white_background);
                tab3.setBackgroundResource(R.drawable.white_background);
                tab4.setBackgroundResource(R.drawable.white_background);
                pager.setCurrentItem(0);
                tab1.setEnabled(false);
            }
            break;
            case R.id.sleep2: {
                titleView.setText("睡眠时间与白天精力情况");
                unitView.setText("单位:小时");
                standardView.setVisibility(View.VISIBLE);
                standardView.setText("成人睡眠时长:6.5~7.5小时");
                numberLayout1.setVisibility(View.GONE);
                numberLayout2.setVisibility(View.VISIBLE);
                numberLayout3.setVisibility(View.GONE);
                numberLayout4.setVisibility(View.GONE);
                explainLayout1.setVisibility(View.GONE);
                explainLayout2.setVisibility(View.VISIBLE);
                explainLayout3.setVisibility(View.GONE);
                explainLayout4.setVisibility(View.GONE);
                tab1.setBackgroundResource(R.drawable.white_background);
                tab2.setBackgroundResource(R.drawable.select_line);
                tab3.setBackgroundResource(R.drawable.white_background);
                tab4.setBackgroundResource(R.drawable.white_background);
                pager.setCurrentItem(1);
                tab2.setEnabled(false);
            }
            break;
            case R.id.sleep3: {
                titleView.setText("入睡时间与白天午睡情况");
                unitView.setText("单位:分钟");
                standardView.setVisibility(View.VISIBLE);
                standardView.setText("正常人睡眠时长:≤30分钟");
                numberLayout1.setVisibility(View.GONE);
                numberLayout2.setVisibility(View.GONE);
                numberLayout3.setVisibility(View.VISIBLE);
                numberLayout4.setVisibility(View.GONE);
                explainLayout1.setVisibility(View.GONE);
                explainLayout2.setVisibility(View.GONE);
                explainLayout3.setVisibility(View.VISIBLE);
                explainLayout4.setVisibility(View.GONE);
                tab1.setBackgroundResource(R.drawable.white_background);
                tab2.setBackgroundResource(R.drawable.white_background);
                tab3.setBackgroundResource(R.drawable.select_line);
                tab4.setBackgroundResource(R.drawable.white_background);
                pager.setCurrentItem(2);
                tab3.setEnabled(false);
            }
            break;
            case R.id.sleep4: {
                titleView.setText("早醒时间与夜醒次数情况");
                unitView.setText("单位:分钟");
                // This is the only tab with no standard text, so its stale text stays set but
                // hidden.
                standardView.setVisibility(View.GONE);
                numberLayout1.setVisibility(View.GONE);
                numberLayout2.setVisibility(View.GONE);
                numberLayout3.setVisibility(View.GONE);
                numberLayout4.setVisibility(View.VISIBLE);
                explainLayout1.setVisibility(View.GONE);
                explainLayout2.setVisibility(View.GONE);
                explainLayout3.setVisibility(View.GONE);
                explainLayout4.setVisibility(View.VISIBLE);
                tab1.setBackgroundResource(R.drawable.white_background);
                tab2.setBackgroundResource(R.drawable.white_background);
                tab3.setBackgroundResource(R.drawable.white_background);
                tab4.setBackgroundResource(R.drawable.select_line);
                pager.setCurrentItem(3);
                tab4.setEnabled(false);
            }
            break;
            default:
                break;
        }
    }


}
