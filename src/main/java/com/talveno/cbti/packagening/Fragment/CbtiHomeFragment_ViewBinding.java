/*
 * Wires the home fragment's layout to its fields and its clicks. The constructor looks up each
 * view by id, casts it to the declared widget type and stores it on the target. Ten views get a
 * debouncing listener that forwards to the single onViewClicked(View), so that method has to tell
 * them apart by view id. The ten private fields keep those views so unbind can detach their
 * listeners after it clears the target's fields.
 */
package com.talveno.cbti.packagening.Fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class CbtiHomeFragment_ViewBinding<T extends CbtiHomeFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Held only so unbind can remove click listeners; the last seven views have no field on the
     * target, so these are the only references this class keeps to them.
     */
    private View viewSmbtn;
    private View viewKfbtn;
    private View viewPayBtn;
    private View viewSmpg;
    private View viewFzpy;
    private View viewZxwz;
    private View viewFsxl;
    private View viewSmfa;
    private View viewSmrj;
    private View viewFyrj;

    @UiThread
    public CbtiHomeFragment_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.cbtihome_smbtn, "field 'cbtihomeSmbtn' and method 'onViewClicked'");
        // castView checks the found view against the class given, so a cbtihome_smbtn that is not
        // an ImageView fails here at binding rather than at first use.
        target.cbtihomeSmbtn = Utils.castView(view, R.id.cbtihome_smbtn, "field 'cbtihomeSmbtn'", ImageView.class);
        viewSmbtn = view;
        // DebouncingOnClickListener drops further clicks until the main thread has re-enabled it,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtihome_kfbtn, "field 'cbtihomeKfbtn' and method 'onViewClicked'");
        // The layout must declare this id as a BGABadgeImageView, or the cast throws.
        target.cbtihomeKfbtn = Utils.castView(view, R.id.cbtihome_kfbtn, "field 'cbtihomeKfbtn'", BGABadgeImageView.class);
        viewKfbtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call, for views that need a
        // field but no listener.
        target.cbtihomeTitle = Utils.findRequiredViewAsType(source, R.id.cbtihome_title, "field 'cbtihomeTitle'", TextView.class);
        target.cbtihomeNullLayout = Utils.findRequiredViewAsType(source, R.id.cbtihome_nullLayout, "field 'cbtihomeNullLayout'", RelativeLayout.class);
        target.cbtihomeXwwcNum = Utils.findRequiredViewAsType(source, R.id.cbtihome_xwwcNum, "field 'cbtihomeXwwcNum'", TextView.class);
        target.cbtihomeBedtime = Utils.findRequiredViewAsType(source, R.id.cbtihome_bedtime, "field 'cbtihomeBedtime'", TextView.class);
        target.cbtihomeUptime = Utils.findRequiredViewAsType(source, R.id.cbtihome_uptime, "field 'cbtihomeUptime'", TextView.class);
        target.cbtihomeBedUptime = Utils.findRequiredViewAsType(source, R.id.cbtihome_beduptime, "field 'cbtihomeBedUptime'", RelativeLayout.class);
        target.cbtihomenullTitle = Utils.findRequiredViewAsType(source, R.id.cbtihome_nullTitle, "field 'cbtihomenullTitle'", TextView.class);
        target.cbtihomenullContent = Utils.findRequiredViewAsType(source, R.id.cbtihome_nullContent, "field 'cbtihomenullContent'", TextView.class);
        target.cbtihomeTaskRL = Utils.findRequiredViewAsType(source, R.id.cbtihome_taskRL, "field 'cbtihomeTaskRL'", RecyclerView.class);
        target.cbtihomeFyyzRL = Utils.findRequiredViewAsType(source, R.id.cbtihome_fyyzRL, "field 'cbtihomeFyyzRL'", RecyclerView.class);
        target.cbtihomeContentLayout = Utils.findRequiredViewAsType(source, R.id.cbtihome_contentLayout, "field 'cbtihomeContentLayout'", ScrollView.class);
        target.cbtihomeRefresh = Utils.findRequiredViewAsType(source, R.id.cbtihome_refresh, "field 'cbtihomeRefresh'", SwipeRefreshLayout.class);
        target.cbtihomeWyyzRV = Utils.findRequiredViewAsType(source, R.id.cbtihome_wyyzRV, "field 'cbtihomeWyyzRV'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mainpay_payBtn, "field 'mainpay_payBtn' and method 'onViewClicked'");
        target.mainpay_payBtn = Utils.castView(view, R.id.mainpay_payBtn, "field 'mainpay_payBtn'", RelativeLayout.class);
        viewPayBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeWebh5RV = Utils.findRequiredViewAsType(source, R.id.home_webh5RV, "field 'homeWebh5RV'", RecyclerView.class);
        target.home_webh5RL = Utils.findRequiredViewAsType(source, R.id.home_webh5RL, "field 'home_webh5RL'", RelativeLayout.class);
        // From here on the views get a listener but no target field, which is why the description
        // mentions only the method.
        view = Utils.findRequiredView(source, R.id.cbtihome_smpg, "method 'onViewClicked'");
        viewSmpg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtihome_fzpy, "method 'onViewClicked'");
        viewFzpy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtihome_zxwz, "method 'onViewClicked'");
        viewZxwz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtihome_fsxl, "method 'onViewClicked'");
        viewFsxl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtihome_smfa, "method 'onViewClicked'");
        viewSmfa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtihome_smrj, "method 'onViewClicked'");
        viewSmrj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtihome_fyrj, "method 'onViewClicked'");
        viewFyrj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied before super.unbind() so the fields below can still be cleared whatever
        // the base class does with its own reference.
        T target = this.target;
        super.unbind();

        target.cbtihomeSmbtn = null;
        target.cbtihomeKfbtn = null;
        target.cbtihomeTitle = null;
        target.cbtihomeNullLayout = null;
        target.cbtihomeXwwcNum = null;
        target.cbtihomeBedtime = null;
        target.cbtihomeUptime = null;
        target.cbtihomeBedUptime = null;
        target.cbtihomenullTitle = null;
        target.cbtihomenullContent = null;
        target.cbtihomeTaskRL = null;
        target.cbtihomeFyyzRL = null;
        target.cbtihomeContentLayout = null;
        target.cbtihomeRefresh = null;
        target.cbtihomeWyyzRV = null;
        target.mainpay_payBtn = null;
        target.homeWebh5RV = null;
        target.home_webh5RL = null;

        // Removing each listener drops the anonymous class that holds the target. Calling unbind a
        // second time would throw here, because these fields are already null.
        viewSmbtn.setOnClickListener(null);
        viewSmbtn = null;
        viewKfbtn.setOnClickListener(null);
        viewKfbtn = null;
        viewPayBtn.setOnClickListener(null);
        viewPayBtn = null;
        viewSmpg.setOnClickListener(null);
        viewSmpg = null;
        viewFzpy.setOnClickListener(null);
        viewFzpy = null;
        viewZxwz.setOnClickListener(null);
        viewZxwz = null;
        viewFsxl.setOnClickListener(null);
        viewFsxl = null;
        viewSmfa.setOnClickListener(null);
        viewSmfa = null;
        viewSmrj.setOnClickListener(null);
        viewSmrj = null;
        viewFyrj.setOnClickListener(null);
        viewFyrj = null;
    }
}
