// Stand-in for XDanmuku's adapter base (com.orzangleli.xdanmuku; its real name is not known here), which no
// registry serves: getViewTypes() = the view types, getSingleLineHeight() = the height of one row,
// getView(model, convertView) = the view of one bullet; recycleView(type, view) keeps a view that left the
// screen for the next bullet of that type.
package com.orzangleli.xdanmuku;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DanmuAdapter<M extends DanmuModel> {
    private final SparseArray<List<View>> cache = new SparseArray<>();

    public abstract int[] getViewTypes();

    public abstract int getSingleLineHeight();

    public abstract View getView(M model, View convertView);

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
