/*
 * Keeps the next button and the question counter in step with the pager. On each page selection,
 * the button is hidden and given one colour set on the last question, and shown with another
 * colour set on any other page. The scroll callbacks do nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

class CbtiQuestionPageChangeListener implements ViewPager.OnPageChangeListener {
    final CbtiQuestionActivity activity;

    CbtiQuestionPageChangeListener(CbtiQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled( int position,  float v,  int        i1) {

    }

    @Override
    public void onPageSelected( int position) {
        QMUIRoundButtonDrawable background= (QMUIRoundButtonDrawable)activity.btn_next.getBackground();
        // Example: with questionCount 10 the last page is position 9, so the button hides only
        // there. Both branches restyle it, so moving back from the last page makes it visible
        // again.
        if (position == activity.questionCount - 1) {
            activity.btn_next.setVisibility(View.GONE);
            activity.btn_next.setTextColor(Color.parseColor("#A3A4B5"));
            background.setStroke(QMUIDisplayHelper.dp2px(activity, 1), Color.parseColor("#E6E4F0"));
        }
        else {
            activity.btn_next.setVisibility(View.VISIBLE);
            activity.btn_next.setTextColor(Color.parseColor("#7F4CFF"));
            background.setStroke(QMUIDisplayHelper.dp2px(activity, 1), Color.parseColor("#C8B2FF"));
        }
        // Positions are zero-based, so position 0 is shown as question 1 of questionCount.
        activity.tv_question_indicator.setText("第" + (position + 1) + "题 " + "(共" + activity.questionCount + "题)");
    }

    @Override
    public void onPageScrollStateChanged( int i) {

    }
}
