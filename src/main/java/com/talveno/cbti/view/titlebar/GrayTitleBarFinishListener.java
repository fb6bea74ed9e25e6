/*
 * Click listener that finishes the activity hosting a gray title bar. The bar's context must be an
 * AppCompatActivity, or the cast throws.
 */
package com.talveno.cbti.view.titlebar;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * @desc：灰色标题栏点击事件
 */
class GrayTitleBarFinishListener implements View.OnClickListener {
    final GrayTitleBarViewWithLine titleBar;

    GrayTitleBarFinishListener(GrayTitleBarViewWithLine titleBar) {
        this.titleBar = titleBar;
    }
    @Override
    public void onClick(View v) {
        ((AppCompatActivity) titleBar.getContext()).finish();
    }
}
