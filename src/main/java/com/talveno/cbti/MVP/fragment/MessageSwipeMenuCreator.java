package com.talveno.cbti.MVP.fragment;

import android.graphics.Color;
import android.view.ViewGroup;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 * Builds the swipe menu for each message row: a single item added to the second menu.
 */
class MessageSwipeMenuCreator implements SwipeMenuCreator {
    final MessageFragment fragment;

    MessageSwipeMenuCreator(MessageFragment messagefragment) {
        fragment = messagefragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // The item width is 60dp converted to pixels for the current screen. For example, a
        // density of 3 gives 180 px.
        int itemWidth = (int)CommentUtil.dpToPx(fragment.getActivity(), 60.0F);
        rightMenu.addMenuItem(new SwipeMenuItem(fragment.getActivity()).setBackgroundDrawable(R.drawable.selector_red).setText("\u5220\u9664").setTextColor(Color.WHITE).setWidth(itemWidth).setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
