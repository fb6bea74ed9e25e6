// Stand-in for ImmersionBar 2.x (com.gyf.immersionbar; 3.x is AndroidX), which no registry serves:
// lays the page under a transparent (or coloured) status bar, picks dark or light status bar icons, and moves
// the given title bars down by the status bar height.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    /** Title bars already moved down, so a second init does not move them again. */
    private static final Map<View, Boolean> adjusted = new WeakHashMap<>();

    private final Activity activity;
    private final Fragment fragment;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private float darkAlpha;
    private boolean fitsSystemWindows;
    private final List<Object> titleBars = new ArrayList<>();
    private final List<Object> marginTopBars = new ArrayList<>();

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity(), fragment);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** Where dark icons are not supported, the status bar is darkened by the given alpha instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        titleBars.add(view);
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        titleBars.add(viewId);
        return this;
    }

    public ImmersionBar titleBarMarginTop(int viewId) {
        marginTopBars.add(viewId);
        return this;
    }

    public void init() {
        if (activity == null) return;
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int color = statusBarColor;
        if (darkFont) {
            // Dark icons come only from Build.VERSION_CODES.M on here; the library also sets them
            // on some vendor systems below that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else color = blend(color, darkAlpha);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(flags);
        // Set this way at every API level here; the library calls it only from Lollipop on and, on
        // KitKat, uses a translucent status bar with a coloured view beneath it.
        window.setStatusBarColor(color);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitsSystemWindows);
            if (fitsSystemWindows && !adjusted.containsKey(root)) {
                adjusted.put(root, true);
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + getStatusBarHeight(activity),
                        root.getPaddingRight(), root.getPaddingBottom());
            }
        }
        int height = getStatusBarHeight(activity);
        for (Object o : titleBars) {
            View v = find(o);
            if (v == null || adjusted.containsKey(v)) continue;
            adjusted.put(v, true);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // Only a fixed height grows here; for wrap_content or match_parent the library waits
            // for layout and sets the measured height plus the status bar.
            if (lp != null && lp.height > 0) lp.height += height;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + height, v.getPaddingRight(), v.getPaddingBottom());
            v.setLayoutParams(lp);
        }
        for (Object o : marginTopBars) {
            View v = find(o);
            if (v == null || adjusted.containsKey(v) || !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
                continue;
            adjusted.put(v, true);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.topMargin += height;
            v.setLayoutParams(lp);
        }
    }

    private View find(Object o) {
        if (o instanceof View) return (View) o;
        int id = (Integer) o;
        View v = fragment != null && fragment.getView() != null ? fragment.getView().findViewById(id) : null;
        return v != null ? v : activity.findViewById(id);
    }

    private static int blend(int color, float alpha) {
        float a = Math.max(0f, Math.min(1f, alpha));
        int r = (int) (Color.red(color) * (1 - a)), g = (int) (Color.green(color) * (1 - a)), b = (int) (Color.blue(color) * (1 - a));
        return Color.argb(Math.max(Color.alpha(color), (int) (255 * a)), r, g, b);
    }
}
