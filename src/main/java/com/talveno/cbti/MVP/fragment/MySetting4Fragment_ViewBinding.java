/*
 * Connects MySetting4Fragment's view fields to the views of an inflated layout and attaches a
 * click listener to each tappable entry. The constructor looks up each view in source by id,
 * checks its type and stores it in the fragment. For clickable entries it also keeps the view in a
 * private field and sets a listener built from this binding and the fragment. unbind reverses both
 * steps: it nulls the fragment's fields, then detaches and drops every kept view, so it expects
 * the constructor to have completed.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.cbti.view.scrollview.ObservableScrollView;

public class MySetting4Fragment_ViewBinding<T extends MySetting4Fragment> extends BaseFragment_ViewBinding<T> {
    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View walletView;
    private View sleepCoinView;
    private View couponsView;
    private View vipServiceView;
    private View smdaView;
    private View jyfwddView;
    private View blbView;
    private View scddView;
    private View wdhtView;
    private View tjyjView;
    private View userInfoView;
    private View settingView;

    @UiThread
    public MySetting4Fragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Each findRequired call throws an exception naming the quoted field when the id is
        // missing from source or the view has another type. A layout change that drops or retypes
        // a view therefore fails here, at bind time, not later in the fragment.
        target.tvMyTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_my_title_left, "field 'tvMyTitleLeft'", TextView.class);
        target.tvMyTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_my_title_center, "field 'tvMyTitleCenter'", TextView.class);
        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", FrameLayout.class);
        target.imgMyUserHeadpic = Utils.findRequiredViewAsType(source, R.id.img_my_user_headpic, "field 'imgMyUserHeadpic'", MyImageView.class);
        target.tvMyUserName = Utils.findRequiredViewAsType(source, R.id.tv_my_user_name, "field 'tvMyUserName'", TextView.class);
        target.tvMyLoginNotice = Utils.findRequiredViewAsType(source, R.id.tv_my_login_notice, "field 'tvMyLoginNotice'", TextView.class);
        View view;
        // Each listener class is named for the view it serves.
        view = Utils.findRequiredView(source, R.id.tv_my_wallet, "field 'tvMyWallet' and method 'onViewClicked'");
        // The view is looked up once as a plain View and then cast for the field, so the same
        // object gets both the field and the listener.
        target.tvMyWallet = Utils.castView(view, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
        // Kept for unbind. The listener receives both this binding and the fragment, so the view
        // holds a path to the fragment until unbind detaches it.
        walletView = view;
        view.setOnClickListener(new MySetting4WalletClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_my_sleep_coin, "field 'tvMySleepCoin' and method 'onViewClicked'");
        target.tvMySleepCoin = Utils.castView(view, R.id.tv_my_sleep_coin, "field 'tvMySleepCoin'", TextView.class);
        sleepCoinView = view;
        view.setOnClickListener(new MySetting4SleepCoinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_my_coupons, "field 'tvMyCoupons' and method 'onViewClicked'");
        target.tvMyCoupons = Utils.castView(view, R.id.tv_my_coupons, "field 'tvMyCoupons'", TextView.class);
        couponsView = view;
        view.setOnClickListener(new MySetting4CouponsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_my_vip_service, "field 'tvMyVipService' and method 'onViewClicked'");
        target.tvMyVipService = Utils.castView(view, R.id.tv_my_vip_service, "field 'tvMyVipService'", TextView.class);
        vipServiceView = view;
        view.setOnClickListener(new MySetting4VipServiceClickListener(this, target));
        // Bound without a listener, so this view has no entry in unbind's listener cleanup.
        target.mySettingCardview = Utils.findRequiredViewAsType(source, R.id.my_setting_cardview, "field 'mySettingCardview'", CardView.class);


        view = Utils.findRequiredView(source, R.id.ll_smda, "field 'llSmda' and method 'onViewClicked'");
        target.llSmda = Utils.castView(view, R.id.ll_smda, "field 'llSmda'", LinearLayout.class);
        smdaView = view;
        view.setOnClickListener(new MySetting4BaseInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_jyfwdd, "field 'llJyfwdd' and method 'onViewClicked'");
        target.llJyfwdd = Utils.castView(view, R.id.ll_jyfwdd, "field 'llJyfwdd'", LinearLayout.class);
        jyfwddView = view;
        view.setOnClickListener(new MySetting4DoctorAskClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_blb, "field 'llBlb' and method 'onViewClicked'");
        target.llBlb = Utils.castView(view, R.id.ll_blb, "field 'llBlb'", LinearLayout.class);
        blbView = view;
        view.setOnClickListener(new MySetting4MedicalRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_scdd, "field 'llScdd' and method 'onViewClicked'");
        target.llScdd = Utils.castView(view, R.id.ll_scdd, "field 'llScdd'", LinearLayout.class);
        scddView = view;
        view.setOnClickListener(new MySetting4OrderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_wdht, "field 'llWdht' and method 'onViewClicked'");
        target.llWdht = Utils.castView(view, R.id.ll_wdht, "field 'llWdht'", LinearLayout.class);
        wdhtView = view;
        view.setOnClickListener(new MySetting4TopicClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_tjyj, "field 'llTjyj' and method 'onViewClicked'");
        target.llTjyj = Utils.castView(view, R.id.ll_tjyj, "field 'llTjyj'", LinearLayout.class);
        tjyjView = view;
        view.setOnClickListener(new MySetting4RecommendAwardClickListener(this, target));
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.iv_base_info = Utils.findRequiredViewAsType(source, R.id.iv_base_info, "field 'iv_base_info'", ImageView.class);
        target.tv_sleep_content = Utils.findRequiredViewAsType(source, R.id.tv_sleep_content, "field 'tv_sleep_content'", TextView.class);
        target.llTitleCenter = Utils.findRequiredViewAsType(source, R.id.ll_title_center, "field 'llTitleCenter'", LinearLayout.class);
        // cl_user_info and img_my_setting are click targets only. No fragment field is set, and
        // the view is kept only in this binding.
        view = Utils.findRequiredView(source, R.id.cl_user_info, "method 'onViewClicked'");
        userInfoView = view;
        view.setOnClickListener(new MySetting4UserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_my_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new MySetting4SettingClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Taken into a local first so the nulling below reaches the fragment whatever super.unbind
        // does to the stored target.
        MySetting4Fragment target = (MySetting4Fragment) this.target;
        super.unbind();

        // Nulls every bound field so the fragment stops referencing views of a layout that is
        // going away. The fragment's code sees null in these fields until binding runs again.
        target.tvMyTitleLeft = null;
        target.tvMyTitleCenter = null;
        target.top_bar = null;
        target.imgMyUserHeadpic = null;
        target.tvMyUserName = null;
        target.tvMyLoginNotice = null;
        target.tvMyWallet = null;
        target.tvMySleepCoin = null;
        target.tvMyCoupons = null;
        target.tvMyVipService = null;
        target.mySettingCardview = null;

        target.llSmda = null;
        target.llJyfwdd = null;
        target.llBlb = null;
        target.llScdd = null;
        target.llWdht = null;
        target.llTjyj = null;
        target.scrollview = null;
        target.iv_base_info = null;
        target.tv_sleep_content = null;
        target.llTitleCenter = null;

        // Detaching each listener removes the view's link to the fragment, and nulling the field
        // removes this binding's link to the view. Each kept view is non-null only once the
        // constructor has completed.
        walletView.setOnClickListener(null);
        walletView = null;
        sleepCoinView.setOnClickListener(null);
        sleepCoinView = null;
        couponsView.setOnClickListener(null);
        couponsView = null;
        vipServiceView.setOnClickListener(null);
        vipServiceView = null;
        smdaView.setOnClickListener(null);
        smdaView = null;
        jyfwddView.setOnClickListener(null);
        jyfwddView = null;
        blbView.setOnClickListener(null);
        blbView = null;
        scddView.setOnClickListener(null);
        scddView = null;
        wdhtView.setOnClickListener(null);
        wdhtView = null;
        tjyjView.setOnClickListener(null);
        tjyjView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
