/*
 * Binds the WebView field of TrainVideoDesFragment from the layout and nulls it in unbind, so the
 * fragment keeps no view reference afterwards.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class TrainVideoDesFragment_ViewBinding<T extends TrainVideoDesFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public TrainVideoDesFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the layout has no train_video_web_view or that view is not this WebView class.
    target.trainVideoWebView = Utils.findRequiredViewAsType(source, R.id.train_video_web_view, "field 'trainVideoWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.trainVideoWebView = null;
  }
}
