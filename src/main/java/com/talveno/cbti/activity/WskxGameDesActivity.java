/*
 * Shows a static game description screen: it inflates the layout, fills the text view from the
 * wskx_desc_content string resource and wires the back image to GameDesCloseListener.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveno.cbti.R;

//游戏的介绍
public class WskxGameDesActivity extends AppCompatActivity {
    private TextView descTextView;
    private ImageView backImageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wskx_game_des);
        // The casts assume the view types declared in the layout; a different type there throws
        // ClassCastException.
        descTextView = (TextView)findViewById(R.id.tv_desc);
        backImageView = (ImageView) findViewById(R.id.img_des_back);
        backImageView.setOnClickListener(new GameDesCloseListener(this));
        descTextView.setText(getResources().getString(R.string.wskx_desc_content));

    }
}
