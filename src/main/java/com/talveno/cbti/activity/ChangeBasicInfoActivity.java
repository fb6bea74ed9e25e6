/*
 * Edits either the user's name or ID card number on one screen, chosen by the "come_type" extra.
 * initView sets the title and hint for the chosen field and prefills the current value when the
 * intent carries it. It then adds a save button to the title bar. hideSoftInput closes the
 * keyboard for whichever view has focus.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.R;

public class ChangeBasicInfoActivity extends BaseActivity {
    /**
     * Values of the "come_type" extra; this one selects the name form and the next selects the ID
     * card form.
     */
    public static final String COME_TYPE_NAME = "change_info_name";
    public static final String COME_TYPE_IDCARD = "change_info_idcard";
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    String comeType;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_change_basic_info_name;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        comeType = intent.getStringExtra("come_type");
        // comeType must be present, since equals is called on it. A value that matches neither
        // constant leaves the title and notice text as the layout set them.
        if (comeType.equals(COME_TYPE_NAME)) {
            setMyTitle("姓名");
            tvNotice.setText("请填写你的姓名");
            if (intent.hasExtra("name")) {
                String name = getIntent().getStringExtra("name");
                editText.setText(name);
                // Moves the cursor to the end of the prefilled text so typing continues after it.
                editText.setSelection(editText.getText().length());
            }
        } else if (comeType.equals(COME_TYPE_IDCARD)) {
            setMyTitle("身份证号");
            tvNotice.setText("请填写你的身份证号");
            if (intent.hasExtra("idcard")) {
                String idcard = getIntent().getStringExtra("idcard");
                editText.setText(idcard);
                editText.setSelection(editText.getText().length());
            }
        }

        // ChangeBasicInfoKeyboardRunnable is posted to the edit text's queue to run 100 ms later.
        editText.postDelayed(new ChangeBasicInfoKeyboardRunnable(this), 100);
        // Adds a right-side title-bar action "保存" in colour #333333 at size 14; taps go to
        // ChangeBasicInfoClickListener.
        getMyTitleBarView().setRightText("保存", Color.parseColor("#333333"), 14, new ChangeBasicInfoClickListener(this));
    }

    /**
     * 关闭软键盘
     */
    final void hideSoftInput() {
        // The window token comes from the focused view; with no focused view, or no input service,
        // nothing happens.
        View v = getCurrentFocus();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
