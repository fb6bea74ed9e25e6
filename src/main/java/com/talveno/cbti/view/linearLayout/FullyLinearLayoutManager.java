/*
 * Measures a RecyclerView by measuring every adapter item, so the list takes the size of all its
 * items rather than only the ones laid out. onMeasure asks measureChild for each position, which
 * writes that item's size plus margins into the shared measuredSize array. The sizes are summed
 * along the orientation, and the cross size comes from the first item.
 */
package com.talveno.cbti.view.linearLayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "FullyLinearLayoutManager";
    private int[] measuredSize = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation,
                                    boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);//获取 宽度的 模式
        final int heightMode = View.MeasureSpec.getMode(heightSpec);//获取 高度的模式
        final int widthSize = View.MeasureSpec.getSize(widthSpec);//获取宽度的大小
        final int heightSize = View.MeasureSpec.getSize(heightSpec);//获取高度的大小
        int width = 0;
        int height = 0;
        // Example: vertical, items 100, 120 and 80px high with the first 300px wide, gives height
        // 300 and width 300; with no items both stay 0.
        for (int i = 0; i < getItemCount(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec
                    (i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec
                    (i, View.MeasureSpec.UNSPECIFIED), measuredSize);

            if (getOrientation() == HORIZONTAL) {
                width = width + measuredSize[0];
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                height = height + measuredSize[1];
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }
        // An EXACTLY spec keeps the size the parent imposed; in any other mode the summed size is
        // used.
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                // Margins are added so the summed sizes include the space around each item.
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // The view goes back to the recycler so the layout pass can reuse it.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, leaving measuredDimension with the values it
            // held before.
            e.printStackTrace();
        }
    }
}
