/*
 * RecyclerView item decoration that pads each item with fixed pixel gaps given at construction. It
 * picks which sides to pad from the linear layout manager's orientation, and draws nothing itself.
 */
package com.talveno.cbti.packagening.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
	private int horizontalSpace;// 水平Item之间的间隔
	private int verticalSpace;// 垂直Item之间的间隔

	public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
		this.horizontalSpace = horizontalSpace;
		this.verticalSpace = verticalSpace;
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);
	}

	// 设置item的上下左右的偏移量
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		// The cast requires a LinearLayoutManager or a subclass of it; any other manager throws
		// ClassCastException.
		LinearLayoutManager manager = (LinearLayoutManager) parent
				.getLayoutManager();

		if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
			if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
				outRect.bottom = verticalSpace;
			}
			// In vertical lists every item gets a gap on all four sides, so neighbouring rows end
			// up twice verticalSpace apart. For example, 10 px gives 20 px between rows.
			outRect.top = verticalSpace;
			outRect.bottom = verticalSpace;
			outRect.left = horizontalSpace;
			outRect.right = horizontalSpace;
		} else {
			if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
				outRect.right = horizontalSpace;
			}
			// In horizontal lists every item gets top, left and bottom gaps, and only the last
			// item also gets a right gap.
			outRect.top = verticalSpace;
			outRect.left = horizontalSpace;
			outRect.bottom = verticalSpace;
		}

	}

}
