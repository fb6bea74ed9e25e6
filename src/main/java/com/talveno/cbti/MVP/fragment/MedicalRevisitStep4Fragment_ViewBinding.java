/*
 * Binds the ViewPager, the customer TextView and the MagicIndicator of
 * MedicalRevisitStep4Fragment, and wires a click listener on tv_customer for onViewClicked. unbind
 * clears the three fields and detaches that listener.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MedicalRevisitStep4Fragment_ViewBinding<T extends MedicalRevisitStep4Fragment> extends BaseFragment_ViewBinding<T> {
    private View clickTarget;

    @UiThread
    public MedicalRevisitStep4Fragment_ViewBinding(final T target, View source) {
        super(target, source);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Fetched as a View so the same instance is cast into tvCustomer and kept in clickTarget
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        this.clickTarget = view;
        view.setOnClickListener(new MedicalRevisitStep4ClickListener(this, target));
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the fields can still be cleared through a local
        // reference.
        MedicalRevisitStep4Fragment target = (MedicalRevisitStep4Fragment) this.target;
        super.unbind();
        target.viewPager = null;
        target.tvCustomer = null;
        target.indicator = null;
        this.clickTarget.setOnClickListener(null);
        this.clickTarget = null;
    }
}
