package com.huawei.hms.update.d;

import android.view.View;

/**
 * The cancel button of the download dialog: asks the wizard whether to stop.
 */
class v implements View.OnClickListener {
    final u a;

    v(u dialog) {
        this.a = dialog;
    }

    @Override
    public void onClick(View view) {
        this.a.d();
    }
}
