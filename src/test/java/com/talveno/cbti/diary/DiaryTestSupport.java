// Use: helpers shared by the diary part's tests (a list's row by text, views by type); the rest is in testutil.Screens.
package com.talveno.cbti.diary;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import static com.talveno.cbti.testutil.Screens.withText;

/** Finds views of a screen by the text they show or by their type. */
final class DiaryTestSupport {
    private DiaryTestSupport() {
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
}
