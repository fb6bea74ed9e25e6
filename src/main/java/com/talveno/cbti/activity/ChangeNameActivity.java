/*
 * Lets the user edit a nickname. initView prefills the field from the "othername" extra and adds a
 * save action to the title bar. saveName posts the text to the save endpoint.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangeNameActivity extends BaseActivity {

    @BindView(R.id.edit_text)
    EditText editText;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("othername");
        editText.setText(name);
        // Moves the cursor to the end of the prefilled nickname.
        editText.setSelection(editText.getText().length());

        editText.postDelayed(new ChangeNameKeyboardRunnable(this), 100);
        setMyTitle("修改昵称");
        getMyTitleBarView().setRightText("保存", Color.parseColor("#333333"), 14, new ChangeNameClickListener(this));
    }

    final void saveName(String name) {
        // The new nickname is sent as "content", and ChangeNameCallback, built with this activity,
        // handles the reply.
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("content", name);
        httpUtils.request("https://api.backend.example/v3/patient/Personal/saveOthername", map, new ChangeNameCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
