/*
 * Runs the first-launch guide. Three guide images are inflated into pages of a ViewPager with a
 * dot indicator bound to it, and only the last page shows a start button. Alongside, an agreement
 * panel opens two UserAgreeActivity views, hides itself on decline, and on accept opens
 * MainActivity and finishes this screen. The window, status bar and ButterKnife bindings are set
 * up in onCreate before the pages are built, because page setup uses the bound views.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyViewPagerAdapter;
import com.talveno.cbti.utils.StatusBarUtil;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class FirstLoadingActivity extends AppCompatActivity {

    @BindView(R.id.viewpager_loading)
    ViewPager viewpagerLoading;
    @BindView(R.id.loading_indicator)
    MagicIndicator loadingIndicator;
    @BindView(R.id.loading_fwxy)
    TextView loading_fwxy;
    @BindView(R.id.loading_yszc)
    TextView loading_yszc;
    @BindView(R.id.loading_unagree)
    TextView loading_unagree;
    @BindView(R.id.loading_agree)
    TextView loading_agree;
    @BindView(R.id.loading_zcRL)
    RelativeLayout loading_zcRL;

    private List<View> guidePages = new ArrayList<>();

    ArrayList<Integer> guideImages;
    private LayoutInflater inflater;

    /**
     * Launch helper; the given list travels under the "load_img" extra.
     */
    public static void start(Context context, ArrayList<String> load_img) {
        Intent intent = new Intent(context, FirstLoadingActivity.class);
        intent.putStringArrayListExtra("load_img", load_img);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_loading);
        // A white status bar is used only when setStatusTextColor returns true; otherwise a dark
        // bar is set.
        if (StatusBarUtil.setStatusTextColor(true, this)) {
            CommentUtil.setStatueBarColor(this, Color.parseColor("#ffffff"));
        } else {
            CommentUtil.setStatueBarColor(this, Color.parseColor("#1E203E"));
        }
        // Binding needs the layout set above, and initViewPager needs the bound fields, so this
        // order is required.
        ButterKnife.bind(this);
        initViewPager();
    }

    private void initViewPager() {
        inflater = LayoutInflater.from(this);
        // Resource ids in page order; the loop builds one page per id, so guidePages ends with
        // three views.
        guideImages = new ArrayList<>();
        guideImages.add(R.mipmap.guide1);
        guideImages.add(R.mipmap.guide2);
        guideImages.add(R.mipmap.guide3);
        for (int i = 0; i < guideImages.size(); i++) {
            guidePages.add(createGuidePage(i));
        }
        MyViewPagerAdapter pagerAdapter = new MyViewPagerAdapter(this, guidePages);
        // Limit 3 for 3 pages, so no guide page is destroyed while swiping.
        viewpagerLoading.setOffscreenPageLimit(guidePages.size());
        viewpagerLoading.setAdapter(pagerAdapter);
        viewpagerLoading.addOnPageChangeListener(new FirstLoadingPageListener(this));
        setupIndicator();
    }

    /**
     * Inflates a page without a parent and loads its image with Glide; for index 2 of 3, the last,
     * the start button is shown and given a FirstLoadingRetryListener, while earlier pages leave
     * its visibility as the layout sets it.
     */
    private View createGuidePage(int index) {
        View layout = inflater.inflate(R.layout.view_activity_loading, null);
        ImageView tv_start = (ImageView) layout.findViewById(R.id.tv_start);
        ImageView img_bg = (ImageView) layout.findViewById(R.id.img);
        Glide.with(this).load(guideImages.get(index)).into(img_bg);
        if (index == guideImages.size() - 1) {
            tv_start.setVisibility(View.VISIBLE);
            tv_start.setOnClickListener(new FirstLoadingRetryListener(this));
        }
        return layout;
    }


    private void setupIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setFollowTouch(false);
        // One dot per page; notifyDataSetChanged applies the new count before the radius and
        // spacing are set in dp.
        circleNavigator.setCircleCount(guidePages.size());
        circleNavigator.notifyDataSetChanged();
        circleNavigator.setRadius(CommentUtil.dip2px(this, 4));
        circleNavigator.setCircleSpacing(CommentUtil.dip2px(this, 19));
        circleNavigator.setUnSelectedCircleColor(Color.parseColor("#9765FC"));
        circleNavigator.setSelectedCircleColor(Color.parseColor("#B26FFD"));
        circleNavigator.setCircleClickListener(new FirstLoadingNavigatorListener(this));
        loadingIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(loadingIndicator, viewpagerLoading);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * All four agreement views route here by id through the binding class.
     */
    @OnClick({R.id.loading_fwxy, R.id.loading_yszc, R.id.loading_unagree, R.id.loading_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_fwxy:
                Intent intent = new Intent(this, UserAgreeActivity.class);
                startActivity(intent);
                break;
            case R.id.loading_yszc:
                Intent intent1 = new Intent(this, UserAgreeActivity.class);
                // Same target screen as the case above, told apart only by the "comefrom" extra
                // set to "YSZC".
                intent1.putExtra("comefrom", "YSZC");
                startActivity(intent1);
                break;
            case R.id.loading_unagree:
                loading_zcRL.setVisibility(View.GONE);
                break;
            case R.id.loading_agree:
                // The start button lives on the last guide page, which always exists because three
                // pages are built; it is disabled before MainActivity opens and this screen
                // finishes.
                View layout = guidePages.get(guidePages.size() - 1);
                ImageView tv_start = (ImageView) layout.findViewById(R.id.tv_start);
                tv_start.setEnabled(false);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
