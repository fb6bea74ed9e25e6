/*
 * Forwards a debounced click from a further bound PhonePersonInfoActivity view to the shared
 * onViewClicked handler. The activity decides what to do from the view it receives.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhonePersonInfoViewUserInfoBirthClickListener extends DebouncingOnClickListener {
    final PhonePersonInfoActivity_ViewBinding binding;
    final PhonePersonInfoActivity activity;

    PhonePersonInfoViewUserInfoBirthClickListener(PhonePersonInfoActivity_ViewBinding binding, PhonePersonInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
