// Stand-in for razerdp's BasePopupWindow 1.x (razerdp.basepopup; not served): a full-window popup over a
// dimmed background, its content view (from onCreatePopupView()) placed by the gravity set, shown and dismissed
// with the subclass's animations (initShowAnimation/initExitAnimation); Back dismisses it, and a tap on the dim
// background does too when onOutSideTouch() answers true. getTranslateVerticalAnimation(from, to, ms) is a
// vertical slide (fractions of its height); showPopup() shows it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Shows only over the whole activity window and has no dismiss listener, where the library can
 * also show a popup against an anchor view and tell a listener when it is dismissed.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout container;
    private final View content;
    private final PopupWindow window;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        container.setBackgroundColor(0x80000000);
        content = onCreatePopupView();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height, Gravity.CENTER);
        container.addView(content, flp);
        content.setClickable(true);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOutSideTouch()) dismiss(true);
            }
        });
        window = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(false);
    }

    public abstract View onCreatePopupView();

    public abstract boolean onOutSideTouch();

    protected abstract Animation initShowAnimation();

    protected abstract Animation initExitAnimation();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, container, false);
    }

    public View findViewById(int id) {
        return content.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public void setPopupGravity(int gravity) {
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        content.requestLayout();
    }

    public Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMs) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(durationMs);
        return a;
    }

    private Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showPopup() {
        Activity activity = activity();
        if (activity == null || window.isShowing()) return;
        dismissing = false;
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation show = initShowAnimation();
        if (show != null) content.startAnimation(show);
    }

    public void dismiss(boolean animated) {
        if (!window.isShowing() || dismissing) return;
        Animation exit = animated ? initExitAnimation() : null;
        if (exit == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        exit.setFillAfter(true);
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                content.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissing = false;
                        if (window.isShowing()) window.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(exit);
    }
}
