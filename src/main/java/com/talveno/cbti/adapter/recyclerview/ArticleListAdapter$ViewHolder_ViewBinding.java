/*
 * Assigns the six views of an ArticleListAdapter.ViewHolder from its row by id and clears them
 * again on unbind. The image and text views are checked against their declared types, while heard
 * and the two footers are plain Views and only need to exist. Any missing id throws with the field
 * name in the message. unbind nulls target, so a second call throws IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.shapeimageview.CustomShapeImageView;

public class ArticleListAdapter$ViewHolder_ViewBinding<T extends ArticleListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ArticleListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemArticleImg = Utils.findRequiredViewAsType(source, R.id.item_article_img, "field 'itemArticleImg'", CustomShapeImageView.class);
        target.itemArticleTitle = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'itemArticleTitle'", TextView.class);
        target.itemArticleNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'itemArticleNum'", TextView.class);
        target.heard = Utils.findRequiredView(source, R.id.item_article_heard, "field 'heard'");
        target.footer1 = Utils.findRequiredView(source, R.id.item_article_footer1, "field 'footer1'");
        target.footer2 = Utils.findRequiredView(source, R.id.item_article_footer2, "field 'footer2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemArticleImg = null;
        target.itemArticleTitle = null;
        target.itemArticleNum = null;
        target.heard = null;
        target.footer1 = null;
        target.footer2 = null;

        this.target = null;
    }
}
