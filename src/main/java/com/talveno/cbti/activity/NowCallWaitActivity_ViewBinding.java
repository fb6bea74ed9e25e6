/*
 * Binds the five views of the waiting screen into fields of NowCallWaitActivity, and unbind nulls
 * them again after the base unbind. No click listeners are attached here.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.progressBar.CProgressBar;

public class NowCallWaitActivity_ViewBinding<T extends NowCallWaitActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public NowCallWaitActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.iv_rotate_wait = Utils.findRequiredViewAsType(source, R.id.iv_rotate_wait, "field 'iv_rotate_wait'", ImageView.class);
        target.cpb_wait = Utils.findRequiredViewAsType(source, R.id.cpb_wait, "field 'cpb_wait'", CProgressBar.class);
        target.tv_remain_min = Utils.findRequiredViewAsType(source, R.id.tv_remain_min, "field 'tv_remain_min'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.ll_phone_show_num = Utils.findRequiredViewAsType(source, R.id.ll_phone_show_num, "field 'll_phone_show_num'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        // Only fields are cleared, because this binding attached no listeners. The local target
        // taken above keeps these assignments valid after super.unbind().
        target.iv_rotate_wait = null;
        target.cpb_wait = null;
        target.tv_remain_min = null;
        target.tvNum = null;
        target.ll_phone_show_num = null;
    }
}
