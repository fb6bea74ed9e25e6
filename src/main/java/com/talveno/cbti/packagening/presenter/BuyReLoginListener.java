/*
 * Click listener for the only button of BuyCourseCallback's re-login dialog; a click passes the
 * stored context to LoginUtil.reLogin.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;
import android.view.View;

import com.talveno.cbti.utils.LoginUtil;

class BuyReLoginListener implements android.view.View.OnClickListener {
    final Context context;

    BuyReLoginListener(Context context) {
        this.context = context;
    }

    public void onClick(View view) {
        LoginUtil.reLogin(context);
    }
}
