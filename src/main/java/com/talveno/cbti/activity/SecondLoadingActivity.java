/*
 * Shows a full-screen ad with a countdown. start packs the ad model and a push string into the
 * intent. onCreate reads them back, loads the ad image and attaches the ad-click, countdown and
 * skip listeners. It starts the countdown only after all three listeners are in place.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.AdvertModel;
import com.talveno.cbti.view.CountDownView;

public class SecondLoadingActivity extends AppCompatActivity {
    @BindView(R.id.img_ad)
    ImageView imgAd;     // 广告图片
    @BindView(R.id.splshjumpView)
    CountDownView cdv;
    /**
     * Both are read from the intent in onCreate; pushStr is null when none was passed.
     */
    AdvertModel advertModel;
    String pushStr;

    /**
     * The model (Serializable) is read back with getSerializableExtra. pushStr is carried through unchanged.
     */
    public static void start(Context context, AdvertModel model, String pushStr) {
        Intent intent = new Intent(context, SecondLoadingActivity.class);
        intent.putExtra("advert_model", model);
        intent.putExtra("pushStr", pushStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_loading);
        ButterKnife.bind(this);
        Intent myIntent = getIntent();
        advertModel = (AdvertModel) myIntent.getSerializableExtra("advert_model");
        pushStr = myIntent.getStringExtra("pushStr");
        // advertModel is used without a null check, so the activity must be started with a model,
        // as start does. A null or empty image URL leaves the image view as laid out.
        if (!TextUtils.isEmpty(advertModel.imgurl)) {
            Glide.with(this).load(advertModel.imgurl).into(imgAd);
        }
        imgAd.setOnClickListener(new SecondLoadingAdClickListener(this));
        cdv.setAddCountDownListener(new SecondLoadingCountDownListener(this));
        cdv.setOnClickListener(new SecondLoadingSkipClickListener(this));
        cdv.startCountdown();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the page can only be left through the countdown view or the listeners.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) return true;
        return super.onKeyDown(keyCode, event);
    }
}
