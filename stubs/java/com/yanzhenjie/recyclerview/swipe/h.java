// Stand-in for recyclerview-swipe 1.0.x's SwipeMenu (com.yanzhenjie.recyclerview.swipe, obfuscated `h`; not
// served): the buttons of one side of a row; a(item) = addMenuItem.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class h {
    final List<j> items = new ArrayList<>();

    public void a(j item) {
        items.add(item);
    }

    public void addMenuItem(j item) {
        a(item);
    }
}
