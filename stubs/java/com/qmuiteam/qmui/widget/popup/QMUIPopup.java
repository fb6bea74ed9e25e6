// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui; 2.x is AndroidX), which no registry serves:
// QMUIPopup: a popup window holding a content view, shown against an anchor. QMUIPopup(ctx, direction) with
// direction 0 = above the anchor, 1 = below, 2 = preferred by setPreferredDirection.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class QMUIPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;
    public static final int DIRECTION_NONE = 2;

    private final Context context;
    private final PopupWindow window;
    private int direction;
    private int offsetX;
    private float dim = -1;

    public QMUIPopup(Context context, int direction) {
        this.context = context;
        this.direction = direction;
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }

    public void setContentView(View content) {
        window.setContentView(content);
    }

    public void setPositionOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setPreferredDirection(int direction) {
        this.direction = direction;
    }

    public void setAnimStyle(int animStyle) {
        window.setAnimationStyle(animStyle == 0 ? 0 : android.R.style.Animation_Dialog);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(listener);
    }

    public void show(View anchor) {
        View content = window.getContentView();
        if (content == null) return;
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (direction == DIRECTION_TOP) {
            window.showAsDropDown(anchor, offsetX, -anchor.getHeight() - content.getMeasuredHeight());
        } else if (direction == DIRECTION_BOTTOM) {
            window.showAsDropDown(anchor, offsetX, 0);
        } else {
            window.showAtLocation(anchor, Gravity.CENTER, offsetX, 0);
        }
        if (dim >= 0) applyDim();
    }

    public void dimBehind(float dimAmount) {
        dim = dimAmount;
        if (window.isShowing()) applyDim();
    }

    private void applyDim() {
        View container = window.getContentView().getRootView();
        if (!(container.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = dim;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, p);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
