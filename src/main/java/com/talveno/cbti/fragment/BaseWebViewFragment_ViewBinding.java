/*
 * Connects BaseWebViewFragment's view fields to views found by id in the inflated layout, and
 * routes taps on the retry view to onViewClicked. The constructor runs the parent binding first
 * and then looks up each view. A missing id, or a view of the wrong type, throws, and the quoted
 * text names the field in the message. unbind reverses this by nulling every field and removing
 * the click listener, which is why hideNoData checks for null.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class BaseWebViewFragment_ViewBinding<T extends BaseWebViewFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View mainFrNoDataClickView;

  @UiThread
  public BaseWebViewFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.sleepReportWebview = Utils.findRequiredViewAsType(source, R.id.sleep_report_webview, "field 'sleepReportWebview'", WebView.class);
    target.loadingNodataShowBase = Utils.findRequiredViewAsType(source, R.id.loading_nodata_show_base, "field 'loadingNodataShowBase'", TextView.class);
    target.loadingImgShowBase = Utils.findRequiredViewAsType(source, R.id.loading_img_show_base, "field 'loadingImgShowBase'", ImageView.class);
    target.loadingTextShowBase = Utils.findRequiredViewAsType(source, R.id.loading_text_show_base, "field 'loadingTextShowBase'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase' and method 'onViewClicked'");
    target.mainFrNoDataClickBase = Utils.castView(view, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase'", TextView.class);
    mainFrNoDataClickView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, so a
    // quick double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noDataShowBase = Utils.findRequiredViewAsType(source, R.id.no_data_show_base, "field 'noDataShowBase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields can still be cleared
    // through it afterwards.
    T target = this.target;
    super.unbind();

    target.sleepReportWebview = null;
    target.loadingNodataShowBase = null;
    target.loadingImgShowBase = null;
    target.loadingTextShowBase = null;
    target.mainFrNoDataClickBase = null;
    target.noDataShowBase = null;

    mainFrNoDataClickView.setOnClickListener(null);
    mainFrNoDataClickView = null;
  }
}
