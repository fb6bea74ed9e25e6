/*
 * Wraps a content adapter with fixed header and footer views, all placed in one position space:
 * headers first, then getContentCount content items, then footers. Subclasses provide the content
 * through the four abstract methods, which work with content-relative positions. Headers and
 * footers each get their own non-positive view type, so onCreateViewHolder can find the exact view
 * to wrap. Content view types are changed into positive ones through ViewTypeMapper, and the
 * subclass's key is restored before the holder is created.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 头部和脚部适配器 组合
 */

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<View> headerViews = new ArrayList<>();
    protected List<View> footerViews = new ArrayList<>();
    private ViewTypeMapper viewTypeMapper = new ViewTypeMapper();

    // Headers and footers use zero or negative view types: the negated index into
    // the headers followed by the footers. Content items use positive view types
    // handed out by ViewTypeMapper for each content view type.

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // The header at index 0 gets type 0. That is why onCreateViewHolder treats types that
            // are zero or below as fixed views.
            return -position;
        } else if (isFooterPosition(position)) {
            // Position minus the content count gives the footer's index in the combined list of
            // headers and footers. For example, with 2 headers, 3 content items and 1 footer,
            // position 5 gives -(5-3) = -2, and onCreateViewHolder turns 2 into footer 2-2 = 0.
            return -(position - getContentCount());
        } else {
            // The subclass sees a content-relative position, starting at 0 for the first item
            // after the headers.
            int baseKey = getContentItemViewType(position - headerViews.size());
            return viewTypeMapper.getOrCreateType(baseKey);
        }
    }

    private boolean isFooterPosition(int position) {
        return position >= headerViews.size() + getContentCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Negating the type restores the combined index. An index smaller than the header count
        // selects a header, and any other index selects a footer after the header count is
        // subtracted.
        if (viewType <= 0) {
            viewType = -viewType;
            if (viewType < headerViews.size()) {
                View headerView = headerViews.get(viewType);
                return new FixedViewHolder(headerView);
            } else {
                viewType = viewType - headerViews.size();
                View footerView = footerViews.get(viewType);
                return new FixedViewHolder(footerView);
            }
        } else {
            // viewType has been adapted by ViewTypeMapper
            // so we can't use it directly, have to restore original key first
            int key = viewTypeMapper.getKeyForType(viewType);
            // The subclass receives its own view type key, never the positive type from the
            // mapper.
            return onCreateContentViewHolder(parent, key);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and footers are full views given at add time, so they have nothing to bind.
        if (position < headerViews.size()) {
            return;
        } else if (position >= headerViews.size() + getContentCount()) {
            return;
        } else {
            onBindContentViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public int getItemCount() {
        // The total always includes every header and footer, even when there is no content.
        return headerViews.size() + getContentCount() + footerViews.size();
    }



    /**
     * Views are only appended. No change is reported to the RecyclerView, so callers who add views
     * after the list is shown must notify the adapter themselves.
     */
    public void addHeader(View... headerViews) {
        Collections.addAll(this.headerViews, headerViews);
    }

    public void addFooter(View... footerView) {
        Collections.addAll(this.footerViews, footerView);
    }

    /**
     * @return the number of content items
     */
    protected abstract int getContentCount();

    protected abstract int getContentItemViewType(int position);

    protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int contentViewType);

    protected abstract void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static final class ViewTypeMapper {
        /**
         * The counter starts at 0 but is increased before use, so every mapped type is 1 or more
         * and never collides with the header and footer types.
         */
        int nextViewType = 0;
        SparseIntArray typeByKey = new SparseIntArray(5);
        SparseIntArray keyByType = new SparseIntArray(5);

        public int getOrCreateType(int key) {
            if (typeByKey.indexOfKey(key) >= 0) {
                return typeByKey.get(key);
            }
            // Each new key gets the next unused positive type. The two sparse arrays are filled
            // together, so typeByKey and keyByType stay exact inverses.
            nextViewType = nextFreeType(nextViewType + 1);
            typeByKey.put(key, nextViewType);
            keyByType.put(nextViewType, key);
            return nextViewType;
        }

        private int nextFreeType(int type) {
            // Types are skipped while they already have a key, so no type is ever handed out
            // twice.
            while (keyByType.indexOfKey(type) >= 0) {
                type += 1;
            }
            return type;
        }

        public int getKeyForType(int type) {
            // An unknown type returns SparseIntArray's default of 0 instead of throwing.
            return keyByType.get(type);
        }
    }

}
