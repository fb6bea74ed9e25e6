// Stand-in for recyclerview-swipe 1.0.x's SwipeMenu (com.yanzhenjie.recyclerview.swipe; not served): the
// buttons of one side of a row.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
