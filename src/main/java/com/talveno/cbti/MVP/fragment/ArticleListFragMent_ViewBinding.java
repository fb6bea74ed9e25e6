/*
 * Fills ArticleListFragMent's three @BindView fields with views found by id in the inflated layout
 * and sets them back to null in unbind().
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ArticleListFragMent_ViewBinding<T extends ArticleListFragMent> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public ArticleListFragMent_ViewBinding(T target, View source) {
        super(target, source);
        // A missing id or a wrong view type makes the lookup throw, and the quoted text names the
        // field in that message.
        target.articleRcy = Utils.findRequiredViewAsType(source, R.id.article_rcy, "field 'articleRcy'", RecyclerView.class);
        target.articleTrefresh = Utils.findRequiredViewAsType(source, R.id.article_trefresh, "field 'articleTrefresh'", TwinklingRefreshLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noDataLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so the fields below can still be cleared without
        // relying on this.target.
        T target = this.target;
        super.unbind();
        target.articleRcy = null;
        target.articleTrefresh = null;
        target.noDataLayout = null;
    }
}
