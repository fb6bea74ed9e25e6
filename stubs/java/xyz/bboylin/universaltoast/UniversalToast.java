// Stand-in for UniversalToast (xyz.bboylin.universaltoast), which no registry serves: a toast with a gravity
// and a kind. showSuccess, showError and showWarning give the kinds a coloured mark beside the text where the
// toast has a view.
package xyz.bboylin.universaltoast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class UniversalToast {
    private final Toast toast;

    private UniversalToast(Context context, CharSequence text, int duration) {
        toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                text, duration);
    }

    public static UniversalToast makeText(Context context, CharSequence text, int duration) {
        return new UniversalToast(context, text, duration);
    }

    public UniversalToast setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    public void show() {
        toast.show();
    }

    public void showSuccess() {
        showWithMark(0xFF4CAF50);
    }

    public void showError() {
        showWithMark(0xFFF44336);
    }

    public void showWarning() {
        showWithMark(0xFFFF9800);
    }

    /**
     * The coloured dot appears only where the toast has a default view; text toasts of apps
     * targeting Android 11 or later have none, so those kinds show as plain text.
     */
    private void showWithMark(int color) {
        View view = toast.getView();
        TextView text = view == null ? null : (TextView) view.findViewById(android.R.id.message);
        if (text != null) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(color);
            int size = (int) (12 * view.getResources().getDisplayMetrics().density);
            mark.setSize(size, size);
            text.setCompoundDrawablesWithIntrinsicBounds(mark, null, null, null);
            text.setCompoundDrawablePadding(size / 2);
        }
        toast.show();
    }
}
