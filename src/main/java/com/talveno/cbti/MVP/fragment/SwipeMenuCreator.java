package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

/**
 * Builds the swipe menu for each message row: a single item added to the second menu.
 */
class SwipeMenuCreator implements com.yanzhenjie.recyclerview.swipe.i {
    final MessageFragment fragment;

    SwipeMenuCreator(MessageFragment messagefragment) {
        fragment = messagefragment;
    }

    @Override
    public void a(com.yanzhenjie.recyclerview.swipe.h h2, com.yanzhenjie.recyclerview.swipe.h h3, int i) {
        // The item width is 60dp converted to pixels for the current screen. For example, a
        // density of 3 gives 180 px.
        int j = (int)CommentUtil.dpToPx(fragment.getActivity(), 60.0F);
        h3.a((new com.yanzhenjie.recyclerview.swipe.j(fragment.getActivity())).a(R.drawable.selector_red).a("\u5220\u9664").e(-1).h(j).i(-1));
    }
}
