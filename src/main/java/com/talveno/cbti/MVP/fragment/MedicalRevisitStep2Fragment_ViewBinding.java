/*
 * Binds the views of MedicalRevisitStep2Fragment's layout into that fragment's fields and wires
 * one click listener, then undoes both in unbind. The constructor runs every lookup against the
 * inflated source view, and unbind relies on it, since it detaches the listener kept in
 * clickTarget.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MedicalRevisitStep2Fragment_ViewBinding<T extends MedicalRevisitStep2Fragment> extends BaseFragment_ViewBinding<T> {
    /**
     * The one view that got a click listener, kept so unbind can detach it; it is set in the
     * constructor and stays non-null until unbind.
     */
    private View clickTarget;

    @UiThread
    public MedicalRevisitStep2Fragment_ViewBinding(final T target, View source) {
        super(target, source);
        target.imgDocPic = Utils.findRequiredViewAsType(source, R.id.img_doc_pic, "field 'imgDocPic'", CircleImageView.class);
        target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
        // Looked up once as a plain View so the same instance can be cast into the field and also
        // receive the listener; if the id is missing, ButterKnife fails here with this description
        // in the exception.
        View view = Utils.findRequiredView(source, R.id.tv_online_customer, "field 'tvOnlineCustomer' and method 'onViewClick'");
        target.tvOnlineCustomer = Utils.castView(view, R.id.tv_online_customer, "field 'tvOnlineCustomer'", TextView.class);
        this.clickTarget = view;
        view.setOnClickListener(new RevisitStep2ClickListener(this, target));
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.imageCircle = Utils.findRequiredViewAsType(source, R.id.image_circle, "field 'imageCircle'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so this method keeps its own reference to the fragment,
        // whatever the base unbind does to this.target.
        MedicalRevisitStep2Fragment target = (MedicalRevisitStep2Fragment) this.target;
        super.unbind();
        target.imgDocPic = null;
        target.tvDocName = null;
        target.tvOnlineCustomer = null;
        target.tvNotice = null;
        target.tvRemind = null;
        target.imageCircle = null;
        this.clickTarget.setOnClickListener(null);
        this.clickTarget = null;
    }
}
