/*
 * Looks up the five views of a product row by id and stores them in the row holder's fields, then
 * nulls them again on unbind. Utils.findRequiredViewAsType throws if an id is missing from the row
 * layout or the view has a different type, and the message names the field. The constructor must
 * run before unbind. unbind can succeed only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

/**
 * Binds and unbinds the views of {@link TaskBuyAdapter.ViewHolder}.
 */
public class TaskBuyAdapter$ViewHolder_ViewBinding<T extends TaskBuyAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled; null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public TaskBuyAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches below source, so source must be the inflated row root that holds
        // these ids.
        target.taskBuyImg = Utils.findRequiredViewAsType(source, R.id.task_buy_img, "field 'taskBuyImg'", MyImageView.class);
        target.taskBuyName = Utils.findRequiredViewAsType(source, R.id.task_buy_name, "field 'taskBuyName'", TextView.class);
        target.taskBuyNowMoney = Utils.findRequiredViewAsType(source, R.id.task_buy_now_money, "field 'taskBuyNowMoney'", TextView.class);
        target.taskBuyOldMoney = Utils.findRequiredViewAsType(source, R.id.task_buy_old_money, "field 'taskBuyOldMoney'", TextView.class);
        target.taskBuyCoinImg = Utils.findRequiredViewAsType(source, R.id.task_buy_coin_img, "field 'taskBuyCoinImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.taskBuyImg = null;
        target.taskBuyName = null;
        target.taskBuyNowMoney = null;
        target.taskBuyOldMoney = null;
        target.taskBuyCoinImg = null;

        // Dropping the reference releases the holder so it is not kept alive through this binding.
        this.target = null;
    }
}
