// Stand-in for UniversalToast (xyz.bboylin.universaltoast, here under its obfuscated name xyz.bboylin.a.c_2),
// which no registry serves: a toast with a gravity and a kind. a(ctx, text, duration) = makeText,
// a(gravity, x, y) = setGravity; a() = show, b() = showSuccess, c() = showError, d() = showWarning
// (the kinds get a coloured mark beside the text where the toast has a view).
package xyz.bboylin.a;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class c_2 {
    private final Toast toast;

    private c_2(Context context, CharSequence text, int duration) {
        toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                text, duration);
    }

    public static c_2 a(Context context, CharSequence text, int duration) {
        return new c_2(context, text, duration);
    }

    public c_2 a(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    public void a() {
        toast.show();
    }

    public void b() {
        showWithMark(0xFF4CAF50);
    }

    public void c() {
        showWithMark(0xFFF44336);
    }

    public void d() {
        showWithMark(0xFFFF9800);
    }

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
