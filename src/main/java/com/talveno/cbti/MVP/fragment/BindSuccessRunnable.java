/*
 * Shows the dialog that follows a successful binding, choosing its message from status: "Y" gets
 * the first text and any other value gets the second. BindSuccessDialogOption handles the buttons
 * and reads the same status and evaIds.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.common_lib.CommentUtil;

class BindSuccessRunnable implements Runnable {

    final HospitalizeFragment fragment;

    final String status;

    final String evaIds;

    BindSuccessRunnable(HospitalizeFragment fragment, String status, String evaIds) {
        this.fragment = fragment;
        this.status = status;
        this.evaIds = evaIds;
    }

    @Override
    public void run() {
        // status must be non-null, because equals is called on it.
        String hint = status.equals("Y") ? "绑定成功，立即进行睡眠测评，让医生更了解你的失眠原因" : "绑定成功，重新测评睡眠质量，让医生更了解你的失眠原因";
        CommentUtil.pullDialog(fragment.getHostContext(), hint, "取消", "去评测", new BindSuccessDialogOption(this));
    }
}
