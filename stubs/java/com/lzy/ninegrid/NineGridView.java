// Stand-in for NineGridView 0.2.x (com.lzy.ninegrid), which no registry serves:
// up to nine pictures in a grid of three columns (one picture alone keeps the single image ratio);
// a tap is handed to the adapter. Pictures load through Glide.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class NineGridView extends ViewGroup {
    private NineGridViewAdapter adapter;
    private float singleImageRatio = 1f;
    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter newAdapter) {
        adapter = newAdapter;
        removeAllViews();
        final List<ImageInfo> infos = adapter.getImageInfo();
        // Pictures past the ninth are dropped with no mark here, while the library shows the count
        // of the rest over the last picture.
        int count = infos == null ? 0 : Math.min(9, infos.size());
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(iv);
            // This stub loads thumbnails with Glide directly, where the library loads them through
            // the image loader set with its static setImageLoader.
            Glide.with(getContext()).load(infos.get(i).getThumbnailUrl()).into(iv);
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        return n == 1 ? 1 : n == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int n = getChildCount(), cols = columns();
        int cell = n == 1 ? width / 2 : (width - spacing * 2) / 3;
        int cellH = n == 1 ? (int) (cell / Math.max(0.1f, singleImageRatio)) : cell;
        for (int i = 0; i < n; i++)
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        int rows = n == 0 ? 0 : (n + cols - 1) / cols;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                rows * cellH + Math.max(0, rows - 1) * spacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = getPaddingLeft() + (i % cols) * (child.getMeasuredWidth() + spacing);
            int y = getPaddingTop() + (i / cols) * (child.getMeasuredHeight() + spacing);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
