// Stand-in for recyclerview-swipe 1.0.x's SwipeMenu (com.yanzhenjie.recyclerview.swipe; not served): see h.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenu extends h {
}
