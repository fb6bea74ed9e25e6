// Use: helpers shared by the diary part's tests (views by text/type, the server's call log).
package com.talveno.cbti.diary;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Finds views of a screen and counts the backend stand-in's answered calls. */
final class DiaryTestSupport {
    private DiaryTestSupport() {
    }

    /** The first shown view under root whose text is text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a laid-out list that shows text (its item view, which takes the row's taps), or null. */
    static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A picker's confirm: the last shown "确定" under root, as the picker sheet lies over the screen. */
    static View pickerConfirm(View root) {
        View found = null;
        for (TextView v : all(root, TextView.class)) {
            if ("确定".contentEquals(v.getText()) && v.isShown()) {
                found = v;
            }
        }
        return found;
    }

    /** Every view under root of the given type. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
    }

    /** How often the stand-in answered path with code 200 so far. */
    static int calls(BackendServer server, String path) {
        int n = 0;
        for (String call : new ArrayList<>(server.calls())) {
            n += call.equals("POST " + path + " -> 200") ? 1 : 0;
        }
        return n;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
