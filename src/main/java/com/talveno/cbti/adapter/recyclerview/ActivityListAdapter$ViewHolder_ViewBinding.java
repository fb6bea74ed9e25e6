/*
 * Links an ActivityListAdapter.ViewHolder to the views of its row, and ButterKnife.bind in the
 * holder's constructor reaches this class. The constructor looks each id up in source and stores
 * the view into the holder's matching field, and unbind clears those fields again. Every lookup is
 * required, so a missing id or a view of the wrong type makes Utils throw with the quoted field
 * name in its message.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

public class ActivityListAdapter$ViewHolder_ViewBinding<T extends ActivityListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ActivityListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemActivityImg = Utils.findRequiredViewAsType(source, R.id.item_activity_img, "field 'itemActivityImg'", MyImageView.class);
        target.imgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'imgPoint'", ImageView.class);
        target.tvSname = Utils.findRequiredViewAsType(source, R.id.tv_sname, "field 'tvSname'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgRen = Utils.findRequiredViewAsType(source, R.id.img_ren, "field 'imgRen'", ImageView.class);
        target.tvTakeNum = Utils.findRequiredViewAsType(source, R.id.tv_take_num, "field 'tvTakeNum'", TextView.class);
        // line gets no type check because the holder declares it as a plain View.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so this check turns a second unbind into an
        // IllegalStateException instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemActivityImg = null;
        target.imgPoint = null;
        target.tvSname = null;
        target.linearLayout = null;
        target.tvTitle = null;
        target.imgRen = null;
        target.tvTakeNum = null;
        target.line = null;

        this.target = null;
    }
}
