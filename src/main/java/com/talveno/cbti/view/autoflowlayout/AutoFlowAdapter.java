/*
 * Keeps a reference to the caller's list without copying it, so later changes to that list show in
 * getCount and getItem.
 */
package com.talveno.cbti.view.autoflowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of an AutoFlowLayout, one per item.
 */
public abstract class AutoFlowAdapter<T> {

    private final List<T> data;

    public AutoFlowAdapter(List<T> data) {
        // A null list becomes an empty one, so getCount gives 0.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(int position);
}
