/*
 * Shows an alert with a title, a confirm row and an arrow image. The dialog object listens to the
 * confirm row's clicks itself. Call build first, then the setters, then show, because the setters
 * use views that build creates. setConfirmButton stores the caller's listener. onClick forwards
 * the tap to that listener and then dismisses the dialog.
 */
package com.talveno.cbti.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

/**
 * The class implements OnClickListener so it can receive clicks from its own confirm row.
 */
public class MedicineAlertDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private View.OnClickListener clickListener;
    private FrameLayout frameLayout;
    private LinearLayout confirmLayout;
    private TextView confirmView;
    private TextView titleView;
    private Display display;
    private ImageView arrowView;

    /**
     * Caches the default display so build can size the content to 85% of the screen width.
     */
    public MedicineAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before every setter and before show. Those methods dereference the views and the
     * dialog created here.
     */
    public MedicineAlertDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_medicine_dialog, null);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        frameLayout = (FrameLayout) view.findViewById(R.id.dialog_bg);
        confirmLayout = (LinearLayout) view.findViewById(R.id.ll_confirm);
        arrowView = (ImageView) view.findViewById(R.id.img_arrow);
        // The arrow starts visible. Only setArrowVisibility can hide it.
        arrowView.setVisibility(View.VISIBLE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // For example, a 720 px wide display gives a content width of (int)(720 * 0.85) = 612 px.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 主标题
     */
    public MedicineAlertDialog setTitle(String text) {
        // TextUtils.isEmpty treats both null and "" as empty. Either one gets a fixed default
        // sentence.
        if (TextUtils.isEmpty(text)) {
            titleView.setText("您目前在我们平台还没有主治医生，需填写完病历信息后才能进行复诊。");
        } else {
            titleView.setText(text);
        }
        return this;
    }

    /**
     * 显示隐藏箭头
     */
    public MedicineAlertDialog setArrowVisibility(int visibility) {
        // Only the three View visibility constants are applied. Any other int, such as 5, leaves
        // the arrow unchanged.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE
                || visibility == View.GONE) {
            arrowView.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 设置是否监听物理键
     */
    public MedicineAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置是否监听触摸屏幕
     */
    public MedicineAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 设置弹框确认按钮
     *
     * @param text     按钮文字
     * @param listener 监听事件
     */
    public MedicineAlertDialog setConfirmButton(String text,
                                                final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            confirmView.setText("确定");
        } else {
            confirmView.setText(text);
        }
        clickListener = listener;
        // The row, not the text view, takes the click, so a tap anywhere in the row counts.
        confirmLayout.setOnClickListener(this);
        return this;
    }

    /**
     * 弹框显示
     */
    public void show() {
        try {
            dialog.show();
        }catch (Exception ex){

        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm row is routed here. Other ids fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.ll_confirm:
                // The dialog is dismissed only when a listener was supplied. With a null listener,
                // tapping confirm leaves the dialog open.
                if (clickListener != null) {
                    clickListener.onClick(v);
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
