/*
 * Connects BaseInfoFragment to its inflated layout. The constructor finds each label and row view
 * by id and assigns them straight into the fragment's package-private fields. It gives each of the
 * eight rows a click listener built from this binding and the fragment. unbind reverses this by
 * clearing the fragment's fields and detaching the listeners. The base binding handles the parts
 * belonging to BaseFragment, so it is called first in both the constructor and unbind.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class BaseInfoFragment_ViewBinding<T extends BaseInfoFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Row views are kept only so unbind can remove their click listeners.
     */
    private View viewName;
    private View viewSex;
    private View viewWeight;
    private View viewIdcard;
    private View viewHeight;
    private View viewEdu;
    private View viewBirth;
    private View viewWork;

    @UiThread
    public BaseInfoFragment_ViewBinding(final T target, View source) {
        // Binds the BaseFragment part of the target before the fields declared here.
        super(target, source);

        // Each required lookup throws an exception naming the field when the id is absent from the
        // layout, so a layout missing any of these views cannot bind.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // One found view serves three purposes: it is cast into the row field, stored for unbind
        // and given the click listener; the same steps repeat for each row below.
        View view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
        target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
        viewName = view;
        view.setOnClickListener(new BaseInfoNameClickListener(this, target));
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
        target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        viewSex = view;
        view.setOnClickListener(new BaseInfoSexClickListener(this, target));
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birth, "field 'llBirth' and method 'onViewClicked'");
        target.llBirth = Utils.castView(view, R.id.ll_birth, "field 'llBirth'", LinearLayout.class);
        viewBirth = view;
        view.setOnClickListener(new BaseInfoBirthClickListener(this, target));
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_idcard, "field 'llIdcard' and method 'onViewClicked'");
        target.llIdcard = Utils.castView(view, R.id.ll_idcard, "field 'llIdcard'", LinearLayout.class);
        viewIdcard = view;
        view.setOnClickListener(new BaseInfoIdcardClickListener(this, target));
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_height, "field 'llHeight' and method 'onViewClicked'");
        target.llHeight = Utils.castView(view, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
        viewHeight = view;
        view.setOnClickListener(new BaseInfoHeightClickListener(this, target));
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_weight, "field 'llWeight' and method 'onViewClicked'");
        target.llWeight = Utils.castView(view, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
        viewWeight = view;
        view.setOnClickListener(new BaseInfoWeightClickListener(this, target));
        target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_edu, "field 'llEdu' and method 'onViewClicked'");
        target.llEdu = Utils.castView(view, R.id.ll_edu, "field 'llEdu'", LinearLayout.class);
        viewEdu = view;
        view.setOnClickListener(new BaseInfoEduClickListener(this, target));
        target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
        target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
        viewWork = view;
        view.setOnClickListener(new BaseInfoWorkClickListener(this, target));
    }

    /**
     * Must run at most once per binding: the row view fields are nulled at the end, so a second
     * call would fail when it reaches them.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below can still be
        // cleared whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();
        target.tvName = null;
        target.llName = null;
        target.tvSex = null;
        target.llSex = null;
        target.tvBirth = null;
        target.llBirth = null;
        target.tvIdcard = null;
        target.llIdcard = null;
        target.tvHeight = null;
        target.llHeight = null;
        target.tvWeight = null;
        target.llWeight = null;
        target.tvEdu = null;
        target.llEdu = null;
        target.tvWork = null;
        target.llWork = null;
        // Removing the listeners drops the views' references to the listener objects, which hold
        // the fragment, and nulling the fields lets the views be released along with the layout.
        viewName.setOnClickListener(null);
        viewName = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirth.setOnClickListener(null);
        viewBirth = null;
        viewIdcard.setOnClickListener(null);
        viewIdcard = null;
        viewHeight.setOnClickListener(null);
        viewHeight = null;
        viewWeight.setOnClickListener(null);
        viewWeight = null;
        viewEdu.setOnClickListener(null);
        viewEdu = null;
        viewWork.setOnClickListener(null);
        viewWork = null;
    }
}
