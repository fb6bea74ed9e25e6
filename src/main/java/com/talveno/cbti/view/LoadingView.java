/*
 * A full-size overlay that fades itself in or out over 600 ms and consumes touches while it is
 * shown. The visible flag tracks the intended state rather than the current visibility, so
 * repeated show or hide calls during a fade return early. The setVisibility override keeps the
 * flag in step with direct changes.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * <p>
 * 显示、隐藏带有过度动画的View。
 * </p>
 */

public class LoadingView extends FrameLayout {

    /**
     * Field initializers run after the FrameLayout constructor, so this reads any visibility
     * already applied from XML attributes.
     */
    boolean visible = getVisibility() == VISIBLE;

    public LoadingView(@NonNull Context context) {
        this(context,null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(){
        if(visible){
            return;
        }
        visible = true;
        // Starts from transparent only when the view was not visible; if a hide fade is still
        // running, the fade-in continues from the current alpha.
        if(getVisibility() != VISIBLE){
            setAlpha(0.f);
            setVisibility(VISIBLE);
        }
        animate().alpha(1.f).setDuration(600).setListener(new LoadingAnimEndListener(this))
                .start();
    }

    public void showImmediately(){
        if(visible){
            return;
        }
        visible = true;
        // Detaches the listener before cancelling, so the running fade's listener is not notified
        // of the cancel.
        animate().setListener(null).cancel();
        super.setVisibility(VISIBLE);
        setAlpha(1.f);
    }

    public void hide(){
        if(!visible){
            return;
        }
        visible = false;
        if(getVisibility() == VISIBLE){
            animate().alpha(0.f).setDuration(600).setListener(new LoadingHideListener(this)).start();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.visible = (visibility == VISIBLE);
    }

    //拦截点击
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
