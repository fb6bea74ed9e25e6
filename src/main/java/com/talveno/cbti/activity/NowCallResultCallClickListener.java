/*
 * Phone button handler for NowCallResultActivity. A click passes the activity as context to
 * CommentUtil.callCustomTel, and nothing else happens here.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.common_lib.CommentUtil;

class NowCallResultCallClickListener implements View.OnClickListener {
    final NowCallResultActivity activity;

    NowCallResultCallClickListener(NowCallResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommentUtil.callCustomTel(activity);
    }
}
