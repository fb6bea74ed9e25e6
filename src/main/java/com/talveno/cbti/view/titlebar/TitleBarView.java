/*
 * Common contract of the title bar views. Callers set the title, colors, back image and right-side
 * content without knowing the concrete bar.
 */
package com.talveno.cbti.view.titlebar;

import android.view.View;
import android.widget.TextView;

public interface TitleBarView {

    void setRightImage(int imageRes, View.OnClickListener listener);

    void setRightText(String text, int textColor, float textSize, View.OnClickListener listener);

    void setLeftImageVisible(boolean visible);

    void setLeftImageEnabled(boolean enabled);

    void setTextStyleBold(boolean bold);


    public View getBottomLine();

    public TextView getRightTextView();

    public void setBackClickListener(View.OnClickListener listener);

    void setBackgroundColor(int color);

    void setLeftImage(int res);

    void setTitleColor(int color);

    void setTittle(String title);

    /**
     * Declared so code holding this interface can show or hide the bar; View already provides it.
     */
    void setVisibility(int visibility);

}
