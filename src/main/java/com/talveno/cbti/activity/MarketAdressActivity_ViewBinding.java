/*
 * Connects MarketAdressActivity's annotated fields to views in its layout by id, and sends clicks
 * on five of those views to onViewClicked(View). The constructor runs super(target, source) first,
 * then looks up each view, casts it to the field's type, and gives clickable views a debouncing
 * listener. The clickable views are also held in this class's own fields, so unbind can still
 * reach them after it has nulled the activity's fields.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.myview.UISwitchButton;

public class MarketAdressActivity_ViewBinding<T extends MarketAdressActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View addressClickView;

  private View saveClickView;

  private View selectLayoutView;

  private View backView;

  private View submitView;

  @UiThread
  public MarketAdressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.marketAdressAddName = Utils.findRequiredViewAsType(source, R.id.market_adress_add_name, "field 'marketAdressAddName'", EditText.class);
    target.marketAdressAddNumber = Utils.findRequiredViewAsType(source, R.id.market_adress_add_number, "field 'marketAdressAddNumber'", EditText.class);
    target.marketAdressAddAddressText = Utils.findRequiredViewAsType(source, R.id.market_adress_add_address_text, "field 'marketAdressAddAddressText'", TextView.class);
    // Clickable views are found untyped and then cast, so the same View can both fill the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.market_adress_add_address_click, "field 'marketAdressAddAddressClick' and method 'onViewClicked'");
    target.marketAdressAddAddressClick = Utils.castView(view, R.id.market_adress_add_address_click, "field 'marketAdressAddAddressClick'", LinearLayout.class);
    addressClickView = view;
    // Delegates to onViewClicked, which switches on the view id; the debouncing wrapper drops a
    // click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.marketAdressAddAddressEdit = Utils.findRequiredViewAsType(source, R.id.market_adress_add_address_edit, "field 'marketAdressAddAddressEdit'", EditText.class);
    target.marketAdressAddSwitch = Utils.findRequiredViewAsType(source, R.id.market_adress_add_switch, "field 'marketAdressAddSwitch'", UISwitchButton.class);
    view = Utils.findRequiredView(source, R.id.market_adress_add_save_click, "field 'marketAdressAddSaveClick' and method 'onViewClicked'");
    target.marketAdressAddSaveClick = Utils.castView(view, R.id.market_adress_add_save_click, "field 'marketAdressAddSaveClick'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgselect = Utils.findRequiredViewAsType(source, R.id.imgselect, "field 'imgselect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect' and method 'onViewClicked'");
    target.layoutSelect = Utils.castView(view, R.id.layout_select, "field 'layoutSelect'", LinearLayout.class);
    selectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    target.imgback = Utils.castView(view, R.id.imgback, "field 'imgback'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnsubmit, "field 'btnsubmit' and method 'onViewClicked'");
    target.btnsubmit = Utils.castView(view, R.id.btnsubmit, "field 'btnsubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarketAdressActivity target = (MarketAdressActivity) this.target;
    super.unbind();

    // Clearing the fields lets the activity drop its view references. unbind must run only once,
    // because the held views are null after the first call.
    target.marketAdressAddName = null;
    target.marketAdressAddNumber = null;
    target.marketAdressAddAddressText = null;
    target.marketAdressAddAddressClick = null;
    target.marketAdressAddAddressEdit = null;
    target.marketAdressAddSwitch = null;
    target.marketAdressAddSaveClick = null;
    target.imgselect = null;
    target.layoutSelect = null;
    target.imgback = null;
    target.title = null;
    target.btnsubmit = null;

    addressClickView.setOnClickListener(null);
    addressClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    selectLayoutView.setOnClickListener(null);
    selectLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
