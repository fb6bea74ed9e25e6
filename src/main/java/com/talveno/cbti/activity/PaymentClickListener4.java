/*
 * Routes a click to PaymentActivity.onViewClicked with the clicked view. The ButterKnife
 * DebouncingOnClickListener base ignores further clicks until the main thread has handled the
 * current one.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentClickListener4 extends DebouncingOnClickListener {
    final PaymentActivity_ViewBinding binding;
    final PaymentActivity activity;

    PaymentClickListener4(PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
