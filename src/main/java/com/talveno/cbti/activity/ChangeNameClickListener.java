/*
 * Trims the text in ChangeNameActivity's edit field and hands it to saveName, or shows a toast
 * when the trimmed text is empty, so whitespace-only input never reaches saveName.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.View;

class ChangeNameClickListener implements View.OnClickListener {
    final ChangeNameActivity activity;

    ChangeNameClickListener(ChangeNameActivity changeNameActivity) {
        this.activity = changeNameActivity;
    }

    @Override
    public void onClick(View v) {
        String name = this.activity.editText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            this.activity.showToast("昵称不能为空");
        } else {
            this.activity.saveName(name);
        }
    }
}
