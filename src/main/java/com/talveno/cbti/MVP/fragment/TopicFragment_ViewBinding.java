/*
 * Binds TopicFragment's views from the inflated layout and attaches a click listener, given the
 * binding and the fragment, to the add-topic button; unbind nulls every field and detaches that
 * listener. Each required lookup throws, naming the field in its message, if the layout lacks that
 * id.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TopicFragment_ViewBinding<T extends TopicFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View fabAddTopicView;

  @UiThread
  public TopicFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
    target.llNoDataMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_data_msg, "field 'llNoDataMsg'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    View view;
    // Looked up once as a plain View, so one instance serves as the fragment field, the stored
    // reference and the click target.
    view = Utils.findRequiredView(source, R.id.fab_add_topic, "field 'fabAddTopic' and method 'onClickView'");
    target.fabAddTopic = Utils.castView(view, R.id.fab_add_topic, "field 'fabAddTopic'", ImageButton.class);
    fabAddTopicView = view;
    view.setOnClickListener(new TopicFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the fields can still be nulled after
    // the base class has done its own unbinding.
    TopicFragment target = this.target;
    super.unbind();

    target.recyclerview = null;
    target.trefresh = null;
    target.llNoDataMsg = null;
    target.llNoData = null;
    target.fabAddTopic = null;

    fabAddTopicView.setOnClickListener(null);
    fabAddTopicView = null;
  }
}
