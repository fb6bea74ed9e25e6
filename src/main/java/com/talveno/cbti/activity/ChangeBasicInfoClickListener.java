/*
 * Checks the text typed into ChangeBasicInfoActivity's edit field and returns it to the calling
 * screen as an activity result. comeType picks the mode: "change_info_name" returns the text under
 * "name". "change_info_idcard" first runs IDCardUtil.IDCardValidate and returns the text under
 * "idcard" only when that check gives an empty message. Any other comeType ignores the click.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.utils.IDCardUtil;

import java.text.ParseException;

class ChangeBasicInfoClickListener implements View.OnClickListener {
    final ChangeBasicInfoActivity activity;

    ChangeBasicInfoClickListener(ChangeBasicInfoActivity changeBasicInfoActivity) {
        this.activity = changeBasicInfoActivity;
    }

    @Override
    public void onClick(View v) {
        String content = this.activity.editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            this.activity.showToast("内容不能为空");
        } else if (this.activity.comeType.equals("change_info_name")) {
            Intent intent1 = new Intent();
            intent1.putExtra("name", content);
            // -1 is Activity.RESULT_OK; the keyboard is hidden before the screen is removed.
            this.activity.setResult(-1, intent1);
            this.activity.hideSoftInput();
            this.activity.removeActivity(this.activity);
        } else if (this.activity.comeType.equals("change_info_idcard")) {
            try {
                String check = IDCardUtil.IDCardValidate(content);
                // An empty result means the number passed; any other string is the error text,
                // shown as a toast while the screen stays open.
                if (TextUtils.isEmpty(check)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("idcard", content);
                    this.activity.setResult(-1, intent2);
                    this.activity.hideSoftInput();
                    this.activity.removeActivity(this.activity);
                    return;
                }
                this.activity.showToast(check);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
