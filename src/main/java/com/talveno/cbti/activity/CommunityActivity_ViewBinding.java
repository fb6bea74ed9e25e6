/*
 * Connects CommunityActivity's annotated fields and its add-topic click handler to views in the
 * inflated layout. The constructor looks up each required view by id, stores it on the target and
 * routes the fab click through a listener that holds both this binding and the target. unbind
 * reverses this: it nulls the view fields and detaches the click listener.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CommunityActivity_ViewBinding<T extends CommunityActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View addTopicView;

    @UiThread
    public CommunityActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noDataLayout'", LinearLayout.class);

        addTopicView = Utils.findRequiredView(source, R.id.fab_add_topic, "method 'onClickView'");
        addTopicView.setOnClickListener(new CommunityActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the fields below are cleared
        // through this reference whatever the superclass does with its own.
        CommunityActivity target = (CommunityActivity) this.target;
        super.unbind();

        target.trefresh = null;
        target.recyclerview = null;
        target.flowLayout = null;
        target.noDataLayout = null;

        addTopicView.setOnClickListener(null);
        addTopicView = null;
    }
}
