/*
 * Default back action of MyTitleBarViewWithLine, finishing the activity the bar lives in. A
 * context that is not an AppCompatActivity makes the cast throw.
 */
package com.talveno.cbti.view.titlebar;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * @desc：标题栏返回点击事件
 */
class WithLineTitleBarFinishListener implements View.OnClickListener {
    final MyTitleBarViewWithLine titleBar;

    WithLineTitleBarFinishListener(MyTitleBarViewWithLine titleBar) {
        this.titleBar = titleBar;
    }
    @Override
    public void onClick(View v) {
        ((AppCompatActivity) titleBar.getContext()).finish();
    }
}
