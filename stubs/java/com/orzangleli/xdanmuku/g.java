// Stand-in for XDanmuku's adapter base (com.orzangleli.xdanmuku, obfuscated `g`), which no registry serves:
// a() = the view types, b() = the height of one row, a(model, convertView) = the view of one bullet;
// recycleView(type, view) keeps a view that left the screen for the next bullet of that type.
package com.orzangleli.xdanmuku;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class g<M extends e> {
    private final SparseArray<List<View>> cache = new SparseArray<>();

    public abstract int[] a();

    public abstract int b();

    public abstract View a(M model, View convertView);

    public void recycleView(int type, View view) {
        List<View> views = cache.get(type);
        if (views == null) {
            views = new ArrayList<>();
            cache.put(type, views);
        }
        if (!views.contains(view)) views.add(view);
    }

    /** A view kept for this type that is off screen now, or null. */
    View takeView(int type) {
        List<View> views = cache.get(type);
        if (views == null) return null;
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i).getParent() == null) return views.remove(i);
        }
        return null;
    }
}
