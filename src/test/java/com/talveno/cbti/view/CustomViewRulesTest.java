/*
 * Checks small rules of custom views one by one, under Robolectric with a plain Application: the
 * count-down text's time format, FlowLayout's line breaking and line limit, and that the phone
 * field's shake and the evaluation line reach the drawing pass. Views are built directly or set
 * into a bare Activity. Drawing is forced by drawing the decor view into a bitmap.
 */
package com.talveno.cbti.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.talveno.cbti.view.line.EvaluateLineView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

/** The rules of the custom views that screens rest on: count-down text, flow line breaking, the phone field's shake and the evaluation line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewRulesTest {

    @Test
    public void countDownTimeShowsMinutesAndSecondsThenHours() {
        // Milliseconds are cut, not rounded: 59999 ms is 59 s, still under a minute.
        assertEquals("00:59", CountDownTextView.formatTime(59999));
        // 65000 ms is one minute and 5 seconds.
        assertEquals("01:05", CountDownTextView.formatTime(65000));
        // 3601000 ms is 3600000 + 1000, one hour and one second, so an hours field is put in
        // front.
        assertEquals("01:00:01", CountDownTextView.formatTime(3601000));
    }

    @Test
    public void flowLayoutBreaksLinesAndKeepsOnlyTheAllowedLines() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 5; i++) {
            View tag = new View(flow.getContext());
            tag.setMinimumWidth(40);
            tag.setMinimumHeight(10);
            // No margins, so each tag adds exactly 40 px to its line.
            flow.addView(tag, new ViewGroup.MarginLayoutParams(40, 10));
        }
        int width = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Two 40px tags fit in 100px, so five tags take three lines.
        flow.measure(width, height);
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        // Lines are 10 px tall; tags 0-1, 2-3 and 4 make three lines, 30 px in all.
        assertEquals(30, flow.getMeasuredHeight());
        assertEquals(40, flow.getChildAt(1).getLeft());
        // A third tag on the first line would need 120 px, over the 100 available, so it starts
        // line two at x 0, y 10.
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(10, flow.getChildAt(2).getTop());

        // With one line allowed, the tags past the first line are not shown.
        flow.setHeightStatus(1);
        flow.measure(width, height);
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        assertEquals(10, flow.getMeasuredHeight());
        // A tag past the allowed line stays a child but is laid out with zero width.
        assertEquals(0, flow.getChildAt(2).getWidth());
    }

    @Test
    public void aShakenPhoneFieldIsRedrawnSoTheShakeRuns() {
        // Robolectric skips view animations by default; real ones let the shake schedule frames,
        // and the finally block restores the default for later tests.
        ShadowView.setUseRealViewAnimations(true);
        try {
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            PhoneEditText field = new PhoneEditText(page);
            page.setContentView(field);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Robolectric draws nothing by itself; the field is drawn once, as on a screen.
            View root = page.getWindow().getDecorView();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));

            // An idle field that is shaken asks for the next frame, in which the shake starts.
            boolean[] redrawn = {false};
            // The pre-draw listener fires only when a new frame runs, so the flag shows whether
            // shake() asked for one.
            field.getViewTreeObserver().addOnPreDrawListener(() -> redrawn[0] = true);
            field.shake();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(redrawn[0]);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    @Test
    public void anEvaluateLineWithoutABackgroundIsDrawn() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] drawn = {false};
        // Null attributes leave the view with no background; Android skips onDraw for views marked
        // will-not-draw, so the flag shows whether the draw pass reached it.
        page.setContentView(new EvaluateLineView(page, null) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawn[0] = true;
                super.onDraw(canvas);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        View root = page.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(drawn[0]);
    }
}
