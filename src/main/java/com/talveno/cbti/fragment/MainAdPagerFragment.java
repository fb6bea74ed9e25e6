/*
 * Presents a swipeable set of advertisement pages with a circle indicator and close and more
 * buttons. newInstance stores the ad models in the arguments, and onViewCreated binds the views
 * and then passes those models to bindAdPages. bindAdPages builds one MainAdFragment per model,
 * hands them to the ViewPager through a child-fragment adapter and sizes the indicator to the same
 * count. The host activity must implement PageListener, which onAttach checks; it receives the
 * close and more clicks, and the listener is dropped in onDetach.
 */
package com.talveno.cbti.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.view.myview.ScaleCircleNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MainAdPagerFragment extends Fragment {
    /**
     * Argument key shared by newInstance, which writes the models, and onViewCreated, which reads
     * them.
     */
    private static final String extraModelsKey = "EXTRA_MODELS";
    @BindView(R.id.main_ad_vp)
    ViewPager main_ad_vp;
    @BindView(R.id.magic_indicator3)
    MagicIndicator magic_indicator3;
    /**
     * Set from the host context in onAttach or through setListener, and cleared in onDetach;
     * onClickView ignores clicks while it is null.
     */
    private PageListener listener;

    public static MainAdPagerFragment newInstance(ArrayList<IndexModel.ActiveBean> models) {
        MainAdPagerFragment fragment = new MainAdPagerFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(extraModelsKey, models);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PageListener) {
            listener = (PageListener) context;
        } else {
            // Fails at attach time, not on the first click, when the host does not implement
            // PageListener.
            throw new RuntimeException("activity " + context.getClass().getCanonicalName() + " 必须实现接口 " + PageListener
                    .class.getCanonicalName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_ad_pager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Without arguments no pages are built and the pager keeps no adapter.
        if (args != null) {
            bindAdPages(args.getParcelableArrayList(extraModelsKey));
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses main_ad_vp and magic_indicator3, and models
     * must be non-null. For example, three models give three MainAdFragments, three pages and
     * three indicator circles.
     */
    public void bindAdPages(List<IndexModel.ActiveBean> models) {
        List<Fragment> fms = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            MainAdFragment fm = new MainAdFragment();
            Bundle b = new Bundle();
            IndexModel.ActiveBean activeBean = models.get(i);
            b.putString("url", activeBean.imgurl);
            b.putString("activeid", activeBean.activeid);
            b.putString("title", activeBean.title);
            // These keys must match the ones MainAdFragment.onCreate reads back.
            b.putParcelable("model", activeBean.sharedata);
            fm.setArguments(b);
            fms.add(fm);
        }

        // The child fragment manager makes this fragment, not the activity, own the page
        // fragments.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(), fms);
        main_ad_vp.setAdapter(adapter);
        setupIndicator(models.size());
    }

    private void setupIndicator(int count) {
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getContext());
        navigator.setCircleCount(count);
        navigator.setNormalCircleColor(Color.DKGRAY);
        navigator.setSelectedCircleColor(Color.LTGRAY);
        navigator.setCircleClickListener(new MainAdPagerPageListener(this));
        magic_indicator3.setNavigator(navigator);
        // Links the pager's scrolling and selection to the indicator, so swiping moves the
        // highlighted circle.
        ViewPagerHelper.bind(magic_indicator3, main_ad_vp);
    }

    @OnClick({R.id.main_ad_close_click, R.id.main_ad_more_click})
    public void onClickView(View view) {
        if (listener == null) {
            return;
        }
        switch (view.getId()){
            case R.id.main_ad_close_click:
                listener.onCloseClick();
                break;
            case R.id.main_ad_more_click:
                listener.onMoreClick();
                break;
        }
    }

    /**
     * Replaces the listener set in onAttach; a later attach overwrites it again.
     */
    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public interface PageListener {
        void onCloseClick();

        void onMoreClick();
    }
}
