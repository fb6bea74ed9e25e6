/*
 * Binds the main home fragment's views to the layout. The constructor looks up each required view
 * under source and stores it in the matching target field. For fourteen clickable views it also
 * attaches a listener built from this binding and the target, and keeps the view in a private
 * field. unbind reverses this: it nulls every target field, then detaches and drops each kept
 * view. The constructor runs on the UI thread once the layout exists, and unbind is paired with it
 * once, because it dereferences the kept views before clearing them.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * T is bounded by MainFragment5V, so the binding also accepts its subclasses; the base binding
 * gets target and source before any lookup here.
 */
public class MainFragment5V_ViewBinding<T extends MainFragment5V> extends BaseFragment_ViewBinding<T> {
    /**
     * These views carry a click listener and are kept only so unbind can detach it; several of
     * them have no matching field on the target.
     */
    private View viewEarnCoin;
    private View viewCustomer;
    private View viewDoctorAdvice;
    private View viewRelaxMusic;
    private View viewSleepDiary;
    private View viewCbt;
    private View viewQuickAnswer;
    private View viewRevisit;
    private View viewExpertAnswer;
    private View viewExpertReply;
    private View viewVip;
    private View viewMedicineDiary;
    private View viewMainClinic;
    private View viewSearch;
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the nulling below uses the
        // reference held on entry, whatever the base unbind does to the inherited field.
        MainFragment5V target = this.target;
        super.unbind();
        // Clearing these fields drops the fragment's references to the layout's views, so the
        // fragment no longer keeps that view tree reachable.
        target.swipeRefreshLayout = null;
        target.earn_coin_layout = null;
        target.mCustomerBtv = null;
        target.mainFragmentBanner = null;
        target.bubble_quick_right = null;
        target.bubble_revisit_right = null;
        target.bubble_inquiry_right = null;
        target.bubble_advice_right = null;
        target.bubble_channel_top_right = null;
        target.bubble_task_top_right = null;
        target.bubble_vip_top_right = null;
        target.bubble_clinic_top_right = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.appBarLayout = null;
        target.tv_relax_music_desc = null;
        target.tv_doctor_desc = null;
        target.tv_vip_desc = null;
        target.tv_quick_answer_desc = null;
        target.tv_revisit_desc = null;
        target.tv_expert_answer_desc = null;
        target.tv_earn_coin_desc = null;
        target.doctor_advice_layout = null;
        target.relax_music_layout = null;
        target.more_content_layout = null;
        target.coordinatorLayout = null;
        target.nsv = null;

        // Each listener was built with this binding and the target, so clearing it stops the view
        // from keeping both reachable. These fields are dereferenced before being nulled, so
        // unbind must run only once per binding.
        viewEarnCoin.setOnClickListener(null);
        viewEarnCoin = null;
        viewCustomer.setOnClickListener(null);
        viewCustomer = null;
        viewDoctorAdvice.setOnClickListener(null);
        viewDoctorAdvice = null;
        viewRelaxMusic.setOnClickListener(null);
        viewRelaxMusic = null;
        viewSleepDiary.setOnClickListener(null);
        viewSleepDiary = null;
        viewCbt.setOnClickListener(null);
        viewCbt = null;
        viewQuickAnswer.setOnClickListener(null);
        viewQuickAnswer = null;
        viewRevisit.setOnClickListener(null);
        viewRevisit = null;
        viewExpertAnswer.setOnClickListener(null);
        viewExpertAnswer = null;
        viewExpertReply.setOnClickListener(null);
        viewExpertReply = null;
        viewVip.setOnClickListener(null);
        viewVip = null;
        viewMedicineDiary.setOnClickListener(null);
        viewMedicineDiary = null;
        viewMainClinic.setOnClickListener(null);
        viewMainClinic = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }

    @UiThread
    public MainFragment5V_ViewBinding(final T target, View source) {
        super(target, source);

        // This variable is reused as scratch for each clickable lookup in turn.
        View view;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // A view that is both a field and a click target is looked up once untyped, then cast with
        // castView, so one lookup feeds both the field and the listener; a wrong widget type in
        // the layout fails at the cast.
        view = Utils.findRequiredView(source, R.id.earn_coin_layout, "field 'earn_coin_layout' and method 'onClick'");
        target.earn_coin_layout = Utils.castView(view, R.id.earn_coin_layout, "field 'earn_coin_layout'", ConstraintLayout.class);
        // The view is kept here rather than read back from the target, because unbind nulls the
        // target fields before it detaches listeners.
        viewEarnCoin = view;
        // Which listener class serves which view is fixed only by these lines: for example, the
        // customer button gets MainFragmentClickSeven and the expert reply row gets
        // MainFragmentClickTwo.
        view.setOnClickListener(new MainFragmentClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.btv_customer, "field 'mCustomerBtv' and method 'onClick'");
        target.mCustomerBtv = Utils.castView(view, R.id.btv_customer, "field 'mCustomerBtv'", BGABadgeImageView.class);
        viewCustomer = view;
        view.setOnClickListener(new MainFragmentClickSeven(this, target));
        // A plain field needs only the typed lookup, which finds and casts in one call.
        target.mainFragmentBanner = Utils.findRequiredViewAsType(source, R.id.main_fragment_banner, "field 'mainFragmentBanner'", Banner.class);
        target.bubble_quick_right = Utils.findRequiredViewAsType(source, R.id.bubble_quick_right, "field 'bubble_quick_right'", ImageView.class);
        target.bubble_revisit_right = Utils.findRequiredViewAsType(source, R.id.bubble_revisit_right, "field 'bubble_revisit_right'", ImageView.class);
        target.bubble_inquiry_right = Utils.findRequiredViewAsType(source, R.id.bubble_inquiry_right, "field 'bubble_inquiry_right'", ImageView.class);
        target.bubble_advice_right = Utils.findRequiredViewAsType(source, R.id.bubble_advice_right, "field 'bubble_advice_right'", ImageView.class);
        target.bubble_channel_top_right = Utils.findRequiredViewAsType(source, R.id.bubble_channel_top_right, "field 'bubble_channel_top_right'", ImageView.class);
        target.bubble_task_top_right = Utils.findRequiredViewAsType(source, R.id.bubble_task_top_right, "field 'bubble_task_top_right'", ImageView.class);
        target.bubble_vip_top_right = Utils.findRequiredViewAsType(source, R.id.bubble_vip_top_right, "field 'bubble_vip_top_right'", ImageView.class);
        target.bubble_clinic_top_right = Utils.findRequiredViewAsType(source, R.id.bubble_clinic_top_right, "field 'bubble_clinic_top_right'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tv_relax_music_desc = Utils.findRequiredViewAsType(source, R.id.tv_relax_music_desc, "field 'tv_relax_music_desc'", TextView.class);
        target.tv_doctor_desc = Utils.findRequiredViewAsType(source, R.id.tv_doctor_desc, "field 'tv_doctor_desc'", TextView.class);
        target.tv_vip_desc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tv_vip_desc'", TextView.class);
        target.tv_quick_answer_desc = Utils.findRequiredViewAsType(source, R.id.tv_quick_answer_desc, "field 'tv_quick_answer_desc'", TextView.class);
        target.tv_revisit_desc = Utils.findRequiredViewAsType(source, R.id.tv_revisit_desc, "field 'tv_revisit_desc'", TextView.class);
        target.tv_expert_answer_desc = Utils.findRequiredViewAsType(source, R.id.tv_expert_answer_desc, "field 'tv_expert_answer_desc'", TextView.class);
        target.tv_earn_coin_desc = Utils.findRequiredViewAsType(source, R.id.tv_earn_coin_desc, "field 'tv_earn_coin_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.doctor_advice_layout, "field 'doctor_advice_layout' and method 'onClick'");
        target.doctor_advice_layout = Utils.castView(view, R.id.doctor_advice_layout, "field 'doctor_advice_layout'", ConstraintLayout.class);
        viewDoctorAdvice = view;
        view.setOnClickListener(new MainFragmentClickEight(this, target));
        view = Utils.findRequiredView(source, R.id.relax_music_layout, "field 'relax_music_layout' and method 'onClick'");
        target.relax_music_layout = Utils.castView(view, R.id.relax_music_layout, "field 'relax_music_layout'", ConstraintLayout.class);
        viewRelaxMusic = view;
        view.setOnClickListener(new MainFragmentClickNine(this, target));
        target.more_content_layout = Utils.findRequiredViewAsType(source, R.id.more_content_layout, "field 'more_content_layout'", LinearLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        // From here on the clickable views have no target field: the description names only the
        // method, and the binding's private field is their only reference.
        view = Utils.findRequiredView(source, R.id.sleep_diary_layout, "method 'onClick'");
        viewSleepDiary = view;
        view.setOnClickListener(new MainFragmentClickTen(this, target));
        view = Utils.findRequiredView(source, R.id.CBTLayout, "method 'onClick'");
        viewCbt = view;
        view.setOnClickListener(new MainFragmentClickEleven(this, target));
        view = Utils.findRequiredView(source, R.id.quick_answer_layout, "method 'onClick'");
        viewQuickAnswer = view;
        view.setOnClickListener(new MainFragmentClickTwelve(this, target));
        view = Utils.findRequiredView(source, R.id.revisitLayout, "method 'onClick'");
        viewRevisit = view;
        view.setOnClickListener(new MainFragmentClickThirteen(this, target));
        view = Utils.findRequiredView(source, R.id.expert_answer_layout, "method 'onClick'");
        viewExpertAnswer = view;
        view.setOnClickListener(new MainFragmentClickFourteen(this, target));
        view = Utils.findRequiredView(source, R.id.expert_reply_layout, "method 'onClick'");
        viewExpertReply = view;
        view.setOnClickListener(new MainFragmentClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.vipLayout, "method 'onClick'");
        viewVip = view;
        view.setOnClickListener(new MainFragmentClickThree(this, target));
        view = Utils.findRequiredView(source, R.id.medicine_diary_layout, "method 'onClick'");
        viewMedicineDiary = view;
        view.setOnClickListener(new MainFragmentClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.main_clinic, "method 'onClick'");
        viewMainClinic = view;
        view.setOnClickListener(new MainFragmentClickFive(this, target));
        // Adding a clickable view means adding a private field, a lookup with a listener here, and
        // matching detach lines in unbind.
        view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new MainFragmentClickSix(this, target));
    }
}
