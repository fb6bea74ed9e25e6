// Stand-in for BlurDialogFragment's SupportBlurDialogFragment (fr.tvbarthel.lib.blurdialogfragment; not
// served): a dialog fragment that, while shown, lays a blurred (and, if asked, dimmed) picture of the activity
// behind it. Hooks the subclass answers: isDebugEnable() (logs the blur time), isDimmingEnable(),
// isActionBarBlurred() (blur the action bar too), getBlurRadius(); the picture is taken at a quarter of the
// size.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class SupportBlurDialogFragment extends DialogFragment {
    /**
     * The down-scale is fixed at 4 in this stub, while the BlurDialogFragment library also lets a
     * subclass change it through getDownScaleFactor() and choose RenderScript through
     * isRenderScriptEnable().
     */
    private static final float DOWN_SCALE = 4f;
    private ImageView blurView;

    protected abstract boolean isDebugEnable();

    protected abstract boolean isDimmingEnable();

    protected abstract boolean isActionBarBlurred();

    protected abstract int getBlurRadius();

    @Override
    public void onStart() {
        super.onStart();
        if (blurView == null) addBlur();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        removeBlur();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        removeBlur();
        super.onDestroyView();
    }

    private void addBlur() {
        Activity activity = getActivity();
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) return;
        long start = SystemClock.uptimeMillis();
        int top = 0;
        if (!isActionBarBlurred()) {
            View content = decor.findViewById(android.R.id.content);
            if (content != null) {
                int[] loc = new int[2];
                content.getLocationInWindow(loc);
                top = loc[1];
            }
        }
        int w = Math.max(1, (int) (decor.getWidth() / DOWN_SCALE));
        int h = Math.max(1, (int) ((decor.getHeight() - top) / DOWN_SCALE));
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.scale(1f / DOWN_SCALE, 1f / DOWN_SCALE);
        canvas.translate(0, -top);
        decor.draw(canvas);
        // This stub blurs with two box-blur passes, unlike the library, which uses a stack blur
        // (or RenderScript when enabled), so edges and timings differ.
        blur(shot, Math.max(1, getBlurRadius()));
        if (isDimmingEnable()) new Canvas(shot).drawColor(Color.argb(100, 0, 0, 0));
        blurView = new ImageView(activity);
        blurView.setScaleType(ImageView.ScaleType.FIT_XY);
        blurView.setImageBitmap(shot);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, decor.getHeight() - top);
        lp.topMargin = top;
        ((ViewGroup) decor).addView(blurView, lp);
        if (isDebugEnable()) Log.d("BlurDialogFragment", "blurred in " + (SystemClock.uptimeMillis() - start) + " ms");
    }

    private void removeBlur() {
        if (blurView != null && blurView.getParent() instanceof ViewGroup) {
            ((ViewGroup) blurView.getParent()).removeView(blurView);
        }
        blurView = null;
    }

    /** Two box-blur passes (horizontal, then vertical) of the given radius, in place. */
    static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        pass(px, tmp, w, h, radius, 1, w);
        pass(tmp, px, h, w, radius, w, 1);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Averages along lines of length len (step apart), lines lineStep apart. */
    private static void pass(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
