/*
 * Deferred chart step: reads the last entry of a string list as a number, lets the fragment turn
 * the text into a value against it, and draws bars from the given points.
 */
package com.talveno.cbti.fragment;

import java.util.List;

class ChartDataRunnable implements Runnable {
    final ChartFragment fragment;
    final List items;
    final String text;
    final List points;

    ChartDataRunnable(ChartFragment fragment, List items, String text, List points) {
        this.fragment = fragment;
        this.items = items;
        this.text = text;
        this.points = points;
    }

    @Override
    public void run() {
        // The list must be non-empty and its last entry numeric, or this throws. For example,
        // ["0","5","10"] gives 10.0.
        float lastValue = Float.parseFloat((String) this.items.get(this.items.size() - 1));
        float value = this.fragment.parseValue(this.text, lastValue);
        this.fragment.drawBars(this.points, value, lastValue);
    }
}
