/*
 * Binds the order detail screen's views into fields of an OrderInfoActivity. The constructor lets
 * the superclass bind its own views first, then finds each view by layout id under the source
 * view, checks its type and stores it on the target. unbind runs the superclass step and then sets
 * the same fields back to null. Every lookup is required, so the layout containing all of these
 * ids must already be inflated under source before the constructor runs.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

/**
 * The type parameter lets subclasses of OrderInfoActivity reuse this binding while the superclass
 * handles the fields declared on the base activity.
 */
public class OrderInfoActivity_ViewBinding<T extends OrderInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Constructed on the UI thread once the layout is in place; after it returns, every field
   * assigned below holds a non-null view of the checked type.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(T target, View source) {
    // The base bindings are done before any of this screen's own lookups, so a failure in the base
    // layout surfaces first.
    super(target, source);

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is missing under source,
    // or if the view is not an ImageView, and puts the quoted field description into the message.
    target.orderInfoStatusImg1 = Utils.findRequiredViewAsType(source, R.id.order_info_status_img1, "field 'orderInfoStatusImg1'", ImageView.class);
    target.orderInfoStatusImg2 = Utils.findRequiredViewAsType(source, R.id.order_info_status_img2, "field 'orderInfoStatusImg2'", ImageView.class);
    target.orderInfoStatusName = Utils.findRequiredViewAsType(source, R.id.order_info_status_name, "field 'orderInfoStatusName'", TextView.class);
    target.orderInfoStatusTel = Utils.findRequiredViewAsType(source, R.id.order_info_status_tel, "field 'orderInfoStatusTel'", TextView.class);
    target.orderInfoStatusAddress = Utils.findRequiredViewAsType(source, R.id.order_info_status_address, "field 'orderInfoStatusAddress'", TextView.class);
    target.orderInfoStatusProductImg = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_img, "field 'orderInfoStatusProductImg'", ImageView.class);
    target.orderInfoStatusProductName = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_name, "field 'orderInfoStatusProductName'", TextView.class);
    target.orderInfoStatusProductNumber = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_number, "field 'orderInfoStatusProductNumber'", TextView.class);
    target.orderInfoStatusProductSpje = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_spje, "field 'orderInfoStatusProductSpje'", TextView.class);
    target.orderInfoStatusProductYf = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_yf, "field 'orderInfoStatusProductYf'", TextView.class);
    target.orderInfoStatusProductSmb = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_smb, "field 'orderInfoStatusProductSmb'", TextView.class);
    target.orderInfoStatusProductZText1 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_z_text1, "field 'orderInfoStatusProductZText1'", TextView.class);
    // The Z, Qian and Jia views come in three numbered sets, 1 to 3, and each set pairs a
    // LinearLayout container with its TextViews. Keep the ids and types of all three sets matched
    // when the layout changes.
    target.orderInfoStatusProductZ1 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_z1, "field 'orderInfoStatusProductZ1'", LinearLayout.class);
    target.orderInfoStatusProductJia1 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_jia1, "field 'orderInfoStatusProductJia1'", TextView.class);
    target.orderInfoStatusProductQianText1 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_qian_text1, "field 'orderInfoStatusProductQianText1'", TextView.class);
    target.orderInfoStatusProductQian1 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_qian1, "field 'orderInfoStatusProductQian1'", LinearLayout.class);
    target.orderInfoStatusProductZText2 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_z_text2, "field 'orderInfoStatusProductZText2'", TextView.class);
    target.orderInfoStatusProductZ2 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_z2, "field 'orderInfoStatusProductZ2'", LinearLayout.class);
    target.orderInfoStatusProductJia2 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_jia2, "field 'orderInfoStatusProductJia2'", TextView.class);
    target.orderInfoStatusProductQianText2 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_qian_text2, "field 'orderInfoStatusProductQianText2'", TextView.class);
    target.orderInfoStatusProductQian2 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_qian2, "field 'orderInfoStatusProductQian2'", LinearLayout.class);
    target.orderInfoStatusProductZText3 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_z_text3, "field 'orderInfoStatusProductZText3'", TextView.class);
    target.orderInfoStatusProductZ3 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_z3, "field 'orderInfoStatusProductZ3'", LinearLayout.class);
    target.orderInfoStatusProductJia3 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_jia3, "field 'orderInfoStatusProductJia3'", TextView.class);
    target.orderInfoStatusProductQianText3 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_qian_text3, "field 'orderInfoStatusProductQianText3'", TextView.class);
    target.orderInfoStatusProductQian3 = Utils.findRequiredViewAsType(source, R.id.order_info_status_product_qian3, "field 'orderInfoStatusProductQian3'", LinearLayout.class);
    // This is the last lookup and the only one that does not use the order_info_status prefix. It
    // is still required, so the layout must contain order_adress_show as well.
    target.orderAdressShow = Utils.findRequiredViewAsType(source, R.id.order_adress_show, "field 'orderAdressShow'", LinearLayout.class);
  }

  /**
   * This binding sets no listeners, so releasing it only means dropping the view references held
   * by the activity.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the fields below can still be
    // cleared whatever the superclass does to its own reference.
    OrderInfoActivity target = this.target;
    super.unbind();

    // The fields are nulled in the same order they were bound. Any field added to the constructor
    // needs a matching line here, or the activity keeps holding that view after unbinding.
    target.orderInfoStatusImg1 = null;
    target.orderInfoStatusImg2 = null;
    target.orderInfoStatusName = null;
    target.orderInfoStatusTel = null;
    target.orderInfoStatusAddress = null;
    target.orderInfoStatusProductImg = null;
    target.orderInfoStatusProductName = null;
    target.orderInfoStatusProductNumber = null;
    target.orderInfoStatusProductSpje = null;
    target.orderInfoStatusProductYf = null;
    target.orderInfoStatusProductSmb = null;
    target.orderInfoStatusProductZText1 = null;
    target.orderInfoStatusProductZ1 = null;
    target.orderInfoStatusProductJia1 = null;
    target.orderInfoStatusProductQianText1 = null;
    target.orderInfoStatusProductQian1 = null;
    target.orderInfoStatusProductZText2 = null;
    target.orderInfoStatusProductZ2 = null;
    target.orderInfoStatusProductJia2 = null;
    target.orderInfoStatusProductQianText2 = null;
    target.orderInfoStatusProductQian2 = null;
    target.orderInfoStatusProductZText3 = null;
    target.orderInfoStatusProductZ3 = null;
    target.orderInfoStatusProductJia3 = null;
    target.orderInfoStatusProductQianText3 = null;
    target.orderInfoStatusProductQian3 = null;
    target.orderAdressShow = null;
  }
}
