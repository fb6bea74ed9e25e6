/*
 * Shows the last step of a revisit as swipeable pages. The revisit id from the arguments goes to
 * MedicalStep4ViewModel.loadPrescribeDetail, and the observer on its result is created with this
 * fragment. showPages turns each MedicalStep4Model into one RevisitStep4InsideFragment page, then
 * builds a dot indicator sized to the page count and tied to the ViewPager. A customer button
 * opens a private chat. initViews must run before initData, which uses the view model made there.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.MedicalStep4Model;
import com.talveno.cbti.MVP.viewmodel.MedicalStep4ViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.chat.RongYunUtil;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.view.myview.ScaleCircleNavigator;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MedicalRevisitStep4Fragment extends BaseFragment {
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    private String revisitId;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    MedicalStep4ViewModel viewModel;
    /**
     * Page fragments for the ViewPager; the same list is reused and refilled on each showPages
     * call.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static MedicalRevisitStep4Fragment newInstance(String revisitId) {
        MedicalRevisitStep4Fragment fragment = new MedicalRevisitStep4Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("value_of_revisitid", revisitId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHttpErrorEnabled(true);
    }

    @Override
    protected void initViews(View v) {
        hideTitleBar();
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.revisitId = bundle.getString("value_of_revisitid");
        }
        this.viewModel = ViewModelProviders.of(this).get(MedicalStep4ViewModel.class);
        // Removing earlier observers first keeps a single observer per fragment even if initViews
        // runs again.
        this.viewModel.getResult().removeObservers(this);
        this.viewModel.getResult().observe(this, new MedicalRevisitStep4Observer(this));
    }

    @Override
    protected void initData() {
        this.viewModel.loadPrescribeDetail(this.revisitId);
    }

    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        initData();
    }

    public void showPages(List<MedicalStep4Model> step4Models) {
        // Cleared first so a second result replaces the old pages instead of adding to them; with
        // three models the pager gets exactly three pages.
        this.fragments.clear();
        for (int i = 0; i < step4Models.size(); i++) {
            RevisitStep4InsideFragment insideFragment = RevisitStep4InsideFragment.newInstance(step4Models.get(i));
            this.fragments.add(insideFragment);
        }
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), this.fragments);
        // The offscreen limit equals the page count, so every page stays created once loaded
        // instead of being destroyed as the user swipes.
        this.viewPager.setOffscreenPageLimit(this.fragments.size());
        this.viewPager.setAdapter(fragmentAdapter);
        // Must follow the refill, because the indicator reads the page count from the same list.
        onBack();
    }

    private void onBack() {
        ScaleCircleNavigator mScaleCircleNavigator = new ScaleCircleNavigator(getHostContext());
        mScaleCircleNavigator.setCircleCount(this.fragments.size());
        mScaleCircleNavigator.setNormalCircleColor(Color.parseColor("#FFE5E5E5"));
        // Sets 15 dp between circles, converted to pixels for the current screen density.
        mScaleCircleNavigator.setCircleSpacing((int) CommentUtil.dpToPx(getHostContext(), 15.0f));
        mScaleCircleNavigator.setSelectedCircleColor(Color.parseColor("#FF776BFF"));
        this.indicator.setNavigator(mScaleCircleNavigator);
        // Ties the indicator's selected circle to the pager's current page as the user swipes.
        ViewPagerHelper.bind(this.indicator, this.viewPager);
    }

    @OnClick({R.id.tv_customer})
    void onViewClicked(View view) {
        if (view.getId() == R.id.tv_customer) {
            // The key is read from the user's stored values under "kf_rongkey" and passed
            // unchanged to RongYunUtil to start the chat.
            String kfKey = UserSPUtil.getString("kf_rongkey");
            RongYunUtil.startPrivateChat(getHostContext(), kfKey);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_medical_revisit_step4;
    }
}
