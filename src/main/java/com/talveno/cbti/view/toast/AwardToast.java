/*
 * Builds a custom toast from an inflated layout filled from an AwardToastModel with a title, one
 * or two content texts and up to three tips. The private constructor does all the view setup, so
 * create returns a finished toast. show displays it centered, or at the gravity and offsets that
 * showAt stored earlier.
 */
package com.talveno.cbti.view.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talveno.cbti.R;
import com.talveno.cbti.model.AwardToastModel;

/**
 * Description: 奖励吐司
 */
public class AwardToast {

    /**
     * Assigned once in the constructor and reused by every show call.
     */
    private Toast toast;

    /**
     * Set by showAt and never cleared, so once a position is stored, each later show keeps it
     * instead of centering.
     */
    private boolean positioned;

    private AwardToast(Context context, AwardToastModel model, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.award_toast, null);
        TextView text1 = (TextView) layout.findViewById(R.id.award_toast_text1);
        TextView text2left = (TextView) layout.findViewById(R.id.award_toast_text2_left);
        TextView text2right = (TextView) layout.findViewById(R.id.award_toast_text2_right);
        View line = layout.findViewById(R.id.award_toast_line);
        LinearLayout linBottom = (LinearLayout) layout.findViewById(R.id.award_toast_bottom);
        TextView Tipsa = (TextView) layout.findViewById(R.id.tipsa);
        TextView Tipsb = (TextView) layout.findViewById(R.id.tipsb);
        TextView Tipsc = (TextView) layout.findViewById(R.id.tipsc);


        // A null or empty title becomes empty text.
        text1.setText(TextUtils.isEmpty(model.title)?"":model.title);
        // Without contenta the left text is hidden and the row shows contentb alone; contentb is
        // set in both branches, whatever its value.
        if(TextUtils.isEmpty(model.contenta)){
            text2left.setVisibility(View.GONE);
            text2left.setText("");
            text2right.setText(model.contentb);
        }else{
            text2left.setVisibility(View.VISIBLE);
            text2left.setText(model.contenta);
            text2right.setText(model.contentb);
        }

        // The divider and the tips row are hidden only when all three tips are null or empty; if
        // any one has text, all three are set and empty ones show as blank.
        if(TextUtils.isEmpty(model.tipsa)&&TextUtils.isEmpty(model.tipsb)&&TextUtils.isEmpty(model.tipsc)){
            line.setVisibility(View.GONE);
            linBottom.setVisibility(View.GONE);

        }else{
            line.setVisibility(View.VISIBLE);
            linBottom.setVisibility(View.VISIBLE);
            Tipsa.setText(model.tipsa);
            Tipsb.setText(model.tipsb);
            Tipsc.setText(model.tipsc);
        }

        toast = new Toast(context);
        // duration is passed straight to the toast, so it is expected to be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG, as the create docs say.
        toast.setDuration(duration);
        toast.setView(layout);
    }


    /**
     * 创建奖励Toast提示框
     *
     * @param context  上下文
     * @param model    数据信息
     * @param duration 显示时长[Toast.LENGTH_LONG|Toast.LENGTH_SHORT]
     */
    public static AwardToast create(Context context, AwardToastModel model, int duration) {
        // The only way to get an instance, since the constructor is private.
        AwardToast awardToast = new AwardToast(context, model, duration);
        return awardToast;
    }

    /**
     * 显示奖励Toast提示框
     */

    public void show() {
        // show() centers the toast with zero offsets unless showAt set a position.
        if (toast != null) {
            // 位置及边距
            int verticalOffset = 0;
            int horizontalOffset = 0;
            if (!positioned) {
                toast.setGravity(Gravity.CENTER, horizontalOffset, verticalOffset);
            }
            toast.show();
        }
    }

    /**
     * 设置奖励Toast提示框的位置
     *
     * @param gravity          位置
     * @param horizontalOffset 水平位置
     * @param verticalOffset   垂直位置
     */
    public void showAt(int gravity, int horizontalOffset, int verticalOffset) {
        // This only stores the position and does not display the toast; show() then keeps this
        // position.
        if (toast != null) {
            toast.setGravity(gravity, horizontalOffset, verticalOffset);
            positioned = true;
        }
    }

}
