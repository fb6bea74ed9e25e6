/*
 * Binds MatDataActivity's fields to views found under source and sends clicks on the left and
 * right buttons to onClickView. The required lookups fail while binding if an id is missing or its
 * view has the wrong type. The two button views are also kept here so that unbind can clear their
 * listeners after nulling the activity fields.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.NoDataView;
import com.talveno.cbti.view.titlebar.TitleBarView;
import com.talveno.cbti.view.viewpager.MyViewPager;

public class MatDataActivity_ViewBinding<T extends MatDataActivity> extends BaseActivity_ViewBinding<T> {
  private View btnLeftView;
  private View btnRightView;

  @UiThread
  public MatDataActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", 
        TitleBarView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", 
        TextView.class);
    // The left button is both a field and a click source; onClickView separates it from the right
    // button by id.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClickView'");
    target.btn_left = view;
    btnLeftView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClickView'");
    target.btn_right = view;
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", 
        LoadingView.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", 
        NoDataView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", 
        MyViewPager.class);
  }

  @Override
  public void unbind() {
    // Target is taken into a local before super.unbind() so it can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.title_bar = null;
    target.tv_date = null;
    target.btn_left = null;
    target.btn_right = null;
    target.loading_view = null;
    target.no_data_view = null;
    target.view_pager = null;

    // Clearing the listeners stops any retained button from calling back into the activity after
    // unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
