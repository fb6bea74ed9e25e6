package com.talveno.cbti.view.guideview;

import android.view.View;

import com.talveno.cbti.view.guideview.component.GuideShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a one-time tip over a screen: the view to point at, how dark the cover
 * is, and the tips to place next to the target. createGuide() makes the GuideView.
 */
public class GuideBuilder {

    View targetView;
    int alpha = 150;
    boolean overlayTarget;
    boolean outsideTouchable;
    final List<GuideShape> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Alpha of the dark cover, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** With true the target is covered as well; with false it shows through a hole. */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** With true touches pass through the cover to the screen; with false a touch closes it. */
    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder addComponent(GuideShape component) {
        components.add(component);
        return this;
    }

    public GuideView createGuide() {
        return new GuideView(this);
    }
}
