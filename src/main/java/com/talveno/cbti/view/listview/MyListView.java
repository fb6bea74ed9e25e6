/*
 * A ListView subclass that only adds a one-argument constructor and passes long-click listener
 * registration straight to ListView.
 */
package com.talveno.cbti.view.listview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ListView;

public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        super.setOnLongClickListener(l);
    }
}
