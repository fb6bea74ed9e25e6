/*
 * Collects item names, colours and listeners in three parallel lists and turns them into rows only
 * in show, inside the layout that builder inflates. builder also pins the dialog's window to the
 * bottom-left corner and wires the cancel row to a dismiss listener for this sheet. show rebuilds
 * the rows from the lists each time, so items added after one show appear on the next.
 */
package com.talveno.cbti.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of actions that slides up from the bottom, with a cancel row under them. Call builder()
 * first: every setter uses the dialog made there. A tap on an item hands its position (1 for the
 * first) to the item's listener and closes the sheet.
 */
public class ActionSheetDialog {

    public interface ActionSheetItemListener {
        void onClick(int which);
    }

    public enum ActionSheetColor {
        Blue("#037BFF"), Red("#FD4A2E");

        /**
         * Colours are hex strings, parsed with Color.parseColor when the rows are built.
         */
        private final String color;

        ActionSheetColor(String color) {
            this.color = color;
        }
    }

    private final Context context;
    Dialog dialog;
    private LinearLayout contentLayout;
    private final List<String> names = new ArrayList<>();
    private final List<ActionSheetColor> colors = new ArrayList<>();
    private final List<ActionSheetItemListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        // A minimum width equal to the screen width makes the sheet span the whole bottom edge.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        TextView cancel = (TextView) view.findViewById(R.id.txt_cancel);
        cancel.setOnClickListener(new DismissOnClickListener(this));
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom-left gravity with x and y at 0 puts the sheet flush against the screen's
            // bottom-left corner.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, ActionSheetColor color, ActionSheetItemListener listener) {
        names.add(name);
        // A null colour falls back to Blue. The three lists grow together, so index i in each
        // belongs to the same item.
        colors.add(color == null ? ActionSheetColor.Blue : color);
        listeners.add(listener);
        return this;
    }

    public void show() {
        // Clears rows from an earlier show so items are not added twice.
        contentLayout.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < names.size(); i++) {
            TextView item = new TextView(context);
            item.setText(names.get(i));
            item.setTextSize(18);
            item.setGravity(Gravity.CENTER);
            // Text size 18 is in sp; the row height is 45 dp converted to pixels.
            item.setTextColor(Color.parseColor(colors.get(i).color));
            item.setBackgroundResource(R.drawable.actionsheet_item_selector);
            item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (45 * density)));
            // The listener and position are fixed when the row is built; items are only appended,
            // so existing positions do not shift.
            item.setOnClickListener(new ActionItemClickListener(this, listeners.get(i), i + 1));
            contentLayout.addView(item);
        }
        dialog.show();
    }
}
