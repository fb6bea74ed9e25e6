/*
 * Shows the pre-sleep music guide text from App.music_leader. When the arrow or the music layout
 * is tapped, it opens MusicNew2Activity with the alpha_in and alpha_out animations and closes this
 * screen.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;

//睡前助眠音乐步骤指导
public class GuideMusicActivity extends AppCompatActivity {

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_music);

        //设置沉浸式 设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();

        // Bound after setContentView; the Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        tv_tips.setText(App.music_leader);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    /**
     * 点击事件集合
     */
    @OnClick({R.id.iv_arrow, R.id.relax_music_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same action.
            case R.id.iv_arrow:
            case R.id.relax_music_layout:       //开启音乐放松
                startActivity(new Intent(this, MusicNew2Activity.class));
                // Applied right after startActivity, replacing the default animation for this
                // switch.
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                finish();
                break;
        }
    }
}
