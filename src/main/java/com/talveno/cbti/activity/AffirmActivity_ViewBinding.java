/*
 * Connects the activity's view fields to the inflated layout and routes eleven clickable views to
 * one click handler. The constructor looks up each id in source, checks its type and assigns it to
 * the matching field of target. For each clickable view it also keeps the view in a private field
 * and installs a listener that forwards the tapped view to onViewClicked. unbind reverses this by
 * clearing every field on the activity and detaching each stored listener, so the views stop
 * holding the activity. The base binding runs before this class's own work in both the constructor
 * and unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

/**
 * T is bounded by AffirmActivity so the constructor can assign its package-visible fields and call
 * onViewClicked without a cast.
 */
public class AffirmActivity_ViewBinding<T extends AffirmActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These eleven fields hold only the views that received a click listener, so that unbind can
     * remove those listeners; display-only views are not kept here.
     */
    private View noAdressShowView;
    private View jianClickView;
    private View haveAdressShowView;
    private View jiaClickView;
    private View okClickView;
    private View dialog1Click1View;
    private View dialog1Click2View;
    private View dialog2Click1View;
    private View dialog2Click2View;
    private View dialog3Click1View;
    private View dialog3Click2View;

    @UiThread
    public AffirmActivity_ViewBinding(final T target, View source) {
        // The base binding is done first, so the fields it owns are set before this class assigns
        // its own.
        super(target, source);

        View view;
        // findRequiredView fails with an exception that quotes the description string when the id
        // is absent from source, so a layout lacking any of these ids fails when the screen is
        // bound rather than at first use.
        view = Utils.findRequiredView(source, R.id.affirm_no_adress_show, "field 'affirmNoAdressShow' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws if it is another type;
        // every typed lookup below performs the same check.
        target.affirmNoAdressShow = Utils.castView(view, R.id.affirm_no_adress_show, "field 'affirmNoAdressShow'", LinearLayout.class);
        noAdressShowView = view;
        // DebouncingOnClickListener filters rapid repeated taps before doClick runs; onViewClicked
        // then branches on the view's id, so one method serves all eleven clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which combines lookup and type check in
        // one call and keeps no reference in this binding.
        target.affirmName = Utils.findRequiredViewAsType(source, R.id.affirm_name, "field 'affirmName'", TextView.class);
        target.affirmTel = Utils.findRequiredViewAsType(source, R.id.affirm_tel, "field 'affirmTel'", TextView.class);
        target.affirmAdress = Utils.findRequiredViewAsType(source, R.id.affirm_adress, "field 'affirmAdress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.affirm_have_adress_show, "field 'affirmHaveAdressShow' and method 'onViewClicked'");
        target.affirmHaveAdressShow = Utils.castView(view, R.id.affirm_have_adress_show, "field 'affirmHaveAdressShow'", LinearLayout.class);
        haveAdressShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.affirmProductImg = Utils.findRequiredViewAsType(source, R.id.affirm_product_img, "field 'affirmProductImg'", ImageView.class);
        target.affirmProductName = Utils.findRequiredViewAsType(source, R.id.affirm_product_name, "field 'affirmProductName'", TextView.class);
        target.affirmProductZText = Utils.findRequiredViewAsType(source, R.id.affirm_product_z_text, "field 'affirmProductZText'", TextView.class);
        target.affirmProductZ = Utils.findRequiredViewAsType(source, R.id.affirm_product_z, "field 'affirmProductZ'", LinearLayout.class);
        target.affirmProductJia = Utils.findRequiredViewAsType(source, R.id.affirm_product_jia, "field 'affirmProductJia'", TextView.class);
        target.affirmProductQianText = Utils.findRequiredViewAsType(source, R.id.affirm_product_qian_text, "field 'affirmProductQianText'", TextView.class);
        target.affirmProductQian = Utils.findRequiredViewAsType(source, R.id.affirm_product_qian, "field 'affirmProductQian'", LinearLayout.class);
        target.affirmProductJianImg = Utils.findRequiredViewAsType(source, R.id.affirm_product_jian_img, "field 'affirmProductJianImg'", ImageView.class);
        // The minus area is bound like the others, but the activity toggles its enabled state at
        // the quantity limits, and a disabled view delivers no clicks to this listener.
        view = Utils.findRequiredView(source, R.id.affirm_product_jian_click, "field 'affirmProductJianClick' and method 'onViewClicked'");
        target.affirmProductJianClick = Utils.castView(view, R.id.affirm_product_jian_click, "field 'affirmProductJianClick'", LinearLayout.class);
        jianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.affirmProductNumber = Utils.findRequiredViewAsType(source, R.id.affirm_product_number, "field 'affirmProductNumber'", TextView.class);
        target.affirmProductJiaImg = Utils.findRequiredViewAsType(source, R.id.affirm_product_jia_img, "field 'affirmProductJiaImg'", ImageView.class);
        // The plus area follows the same pattern; its enabled state is flipped at the upper
        // quantity limit.
        view = Utils.findRequiredView(source, R.id.affirm_product_jia_click, "field 'affirmProductJiaClick' and method 'onViewClicked'");
        target.affirmProductJiaClick = Utils.castView(view, R.id.affirm_product_jia_click, "field 'affirmProductJiaClick'", LinearLayout.class);
        jiaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.affirmProductMoney = Utils.findRequiredViewAsType(source, R.id.affirm_product_money, "field 'affirmProductMoney'", TextView.class);
        target.affirmProductYf = Utils.findRequiredViewAsType(source, R.id.affirm_product_yf, "field 'affirmProductYf'", TextView.class);
        target.affirmProductSmb = Utils.findRequiredViewAsType(source, R.id.affirm_product_smb, "field 'affirmProductSmb'", TextView.class);
        target.affirmProductRMoney = Utils.findRequiredViewAsType(source, R.id.affirm_product_r_money, "field 'affirmProductRMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.affirm_product_ok_click, "field 'affirmProductOkClick' and method 'onViewClicked'");
        // The confirm button is checked as a TextView rather than a LinearLayout; the type passed
        // here must match the field's declared type.
        target.affirmProductOkClick = Utils.castView(view, R.id.affirm_product_ok_click, "field 'affirmProductOkClick'", TextView.class);
        okClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six panel buttons follow, two per panel; each gets its own listener instance but all
        // forward to the same handler.
        view = Utils.findRequiredView(source, R.id.affirm_dialog1_click1, "field 'affirmDialog1Click1' and method 'onViewClicked'");
        target.affirmDialog1Click1 = Utils.castView(view, R.id.affirm_dialog1_click1, "field 'affirmDialog1Click1'", TextView.class);
        dialog1Click1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.affirm_dialog1_click2, "field 'affirmDialog1Click2' and method 'onViewClicked'");
        target.affirmDialog1Click2 = Utils.castView(view, R.id.affirm_dialog1_click2, "field 'affirmDialog1Click2'", TextView.class);
        dialog1Click2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each panel container is looked up after its buttons; the order of lookups has no effect
        // because each uses its own id.
        target.affirmDialog1 = Utils.findRequiredViewAsType(source, R.id.affirm_dialog1, "field 'affirmDialog1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.affirm_dialog2_click1, "field 'affirmDialog2Click1' and method 'onViewClicked'");
        target.affirmDialog2Click1 = Utils.castView(view, R.id.affirm_dialog2_click1, "field 'affirmDialog2Click1'", TextView.class);
        dialog2Click1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.affirm_dialog2_click2, "field 'affirmDialog2Click2' and method 'onViewClicked'");
        target.affirmDialog2Click2 = Utils.castView(view, R.id.affirm_dialog2_click2, "field 'affirmDialog2Click2'", TextView.class);
        dialog2Click2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.affirmDialog2 = Utils.findRequiredViewAsType(source, R.id.affirm_dialog2, "field 'affirmDialog2'", LinearLayout.class);
        // The backdrop shared by all three panels; the activity shows it together with whichever
        // panel is active.
        target.affirmDialogShow = Utils.findRequiredViewAsType(source, R.id.affirm_dialog_show, "field 'affirmDialogShow'", RelativeLayout.class);
        // This container has no click handler, so only a typed lookup is done for it.
        target.affirmAdressShow = Utils.findRequiredViewAsType(source, R.id.affirm_adress_show, "field 'affirmAdressShow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.affirm_dialog3_click1, "field 'affirmDialog3Click1' and method 'onViewClicked'");
        target.affirmDialog3Click1 = Utils.castView(view, R.id.affirm_dialog3_click1, "field 'affirmDialog3Click1'", TextView.class);
        dialog3Click1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.affirm_dialog3_click2, "field 'affirmDialog3Click2' and method 'onViewClicked'");
        target.affirmDialog3Click2 = Utils.castView(view, R.id.affirm_dialog3_click2, "field 'affirmDialog3Click2'", TextView.class);
        dialog3Click2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.affirmDialog3 = Utils.findRequiredViewAsType(source, R.id.affirm_dialog3, "field 'affirmDialog3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local cast to AffirmActivity before the base unbind runs, and
        // the clearing below goes through this local.
        AffirmActivity target = (AffirmActivity) this.target;

        super.unbind();

        // After this point any code that reaches these fields finds null, so activity code must
        // not touch views once unbinding has happened.
        target.affirmNoAdressShow = null;
        target.affirmName = null;
        target.affirmTel = null;
        target.affirmAdress = null;
        target.affirmHaveAdressShow = null;
        target.affirmProductImg = null;
        target.affirmProductName = null;
        target.affirmProductZText = null;
        target.affirmProductZ = null;
        target.affirmProductJia = null;
        target.affirmProductQianText = null;
        target.affirmProductQian = null;
        target.affirmProductJianImg = null;
        target.affirmProductJianClick = null;
        target.affirmProductNumber = null;
        target.affirmProductJiaImg = null;
        target.affirmProductJiaClick = null;
        target.affirmProductMoney = null;
        target.affirmProductYf = null;
        target.affirmProductSmb = null;
        target.affirmProductRMoney = null;
        target.affirmProductOkClick = null;
        target.affirmDialog1Click1 = null;
        target.affirmDialog1Click2 = null;
        target.affirmDialog1 = null;
        target.affirmDialog2Click1 = null;
        target.affirmDialog2Click2 = null;
        target.affirmDialog2 = null;
        target.affirmDialogShow = null;
        target.affirmAdressShow = null;
        target.affirmDialog3Click1 = null;
        target.affirmDialog3Click2 = null;
        target.affirmDialog3 = null;

        // Each stored view first drops its listener and then the reference; the listener captures
        // target, so removing it releases the activity from the view tree.
        noAdressShowView.setOnClickListener(null);
        noAdressShowView = null;
        haveAdressShowView.setOnClickListener(null);
        haveAdressShowView = null;
        jianClickView.setOnClickListener(null);
        jianClickView = null;
        jiaClickView.setOnClickListener(null);
        jiaClickView = null;
        okClickView.setOnClickListener(null);
        okClickView = null;
        dialog1Click1View.setOnClickListener(null);
        dialog1Click1View = null;
        dialog1Click2View.setOnClickListener(null);
        dialog1Click2View = null;
        dialog2Click1View.setOnClickListener(null);
        dialog2Click1View = null;
        dialog2Click2View.setOnClickListener(null);
        dialog2Click2View = null;
        dialog3Click1View.setOnClickListener(null);
        dialog3Click1View = null;
        // Because the stored views are set to null here, a second call to unbind would dereference
        // null, so it must be called only once per binding.
        dialog3Click2View.setOnClickListener(null);
        dialog3Click2View = null;
    }
}
