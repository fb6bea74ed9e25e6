/*
 * Builds the swipe menu for active-message rows: each row gets one red text item on the right and
 * nothing on the left. The view type is ignored, so every row gets the same menu.
 */
package com.talveno.cbti.fragment;

import android.graphics.Color;
import android.view.ViewGroup;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

class ActiveMessageSwipeMenuCreator implements SwipeMenuCreator {
    final ActiveMessageFragment fragment;

    ActiveMessageSwipeMenuCreator(ActiveMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // The width is 60 dp converted to pixels for the host activity, and the height fills the
        // row. getActivity() must be non-null, so menus must be built while the fragment is
        // attached.
        rightMenu.addMenuItem(new SwipeMenuItem(this.fragment.getActivity()).setBackgroundDrawable(R.drawable.selector_red).setText("删除").setTextColor(Color.WHITE).setWidth((int) CommentUtil.dpToPx(this.fragment.getActivity(), 60.0F)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
