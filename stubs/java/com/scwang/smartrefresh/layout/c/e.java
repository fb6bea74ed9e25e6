// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry serves:
// the refresh and load-more listener (OnRefreshLoadmoreListener): a = onLoadmore, b = onRefresh.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.h;

public interface e {
    void a(h refreshlayout);

    void b(h refreshlayout);
}
