/*
 * Lays out children in one horizontal row by the horizontal gravity in each child's
 * CustomLayoutParams. Right-gravity children are packed against the right edge, center-gravity
 * children are centered, and every other visible child is packed from the left. onMeasure sorts
 * children into these groups and stores each packed child's distance from its edge in offsetLeft
 * or offsetRight. onLayout reads those offsets back, so layout relies on a measure pass having run
 * first. Vertical gravity puts each child at the top, center or bottom.
 */
package com.talveno.cbti.view.titlebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.talveno.cbti.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyTitleBarViewCustom extends ViewGroup {

	private List<View> centerChild = new ArrayList<>();
	private List<View> rightChild = new ArrayList<>();

	public MyTitleBarViewCustom(Context context) {
		this(context, null);
	}

	public MyTitleBarViewCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("RtlHardcoded")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Groups are rebuilt each measure pass; without clearing, children would pile up again on
		// every pass.
		centerChild.clear();
		rightChild.clear();

		int leftWidth = 0;
		int rightWidth = 0;
		int maxHeight = 0;

		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			CustomLayoutParams lp = (CustomLayoutParams) child.getLayoutParams();
			int gravity = lp.gravity;
			// Resolves START and END into LEFT or RIGHT for the current layout direction. Below
			// this API level the value is masked as given.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1  ) {
				gravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
			}
			int hGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
			if (hGravity == Gravity.CENTER_HORIZONTAL) {
				centerChild.add(child);
			} else if (hGravity == Gravity.RIGHT) {
				rightChild.add(child);
			} else {
				// widthUsed is the width of the left children already placed, so each later left
				// child is measured in the space still free.
				measureChildWithMargins(child, widthMeasureSpec, 0 + leftWidth,
						heightMeasureSpec, 0);
				lp.offsetLeft = leftWidth;
				leftWidth += child.getMeasuredWidth() + lp.leftMargin
						+ lp.rightMargin;
				maxHeight = Math.max(
						maxHeight,
						child.getMeasuredHeight() + lp.topMargin
								+ lp.bottomMargin);
			}

		}

		// Reversing lets the last declared right child take offsetRight 0, the rightmost slot.
		// Example: right children A then B become [B, A]; B sits at the edge and A's offsetRight
		// is B's width plus margins, so A appears left of B as declared.
		Collections.reverse(rightChild);
		for (final View child : rightChild) {
			final CustomLayoutParams lp = (CustomLayoutParams) child.getLayoutParams();
			measureChildWithMargins(child, widthMeasureSpec, leftWidth
					+ rightWidth, heightMeasureSpec, 0);
			lp.offsetRight = rightWidth;
			rightWidth += child.getMeasuredWidth() + lp.leftMargin
					+ lp.rightMargin;
			maxHeight = Math.max(
					maxHeight,
					child.getMeasuredHeight() + lp.topMargin
							+ lp.bottomMargin);
		}

		int centerWidth = 0;
		if (!centerChild.isEmpty()) {
			// Reserves the wider side's width on both sides to match the symmetric centering in
			// onLayout. Example: left 48 and right 96 reserve 192, from which
			// measureChildWithMargins subtracts for each center child.
			final int myContentWidth = Math.max(leftWidth, rightWidth) * 2;
			for (final View child : centerChild) {
				int center = 0;
				measureChildWithMargins(child, widthMeasureSpec, center
						+ myContentWidth, heightMeasureSpec, 0);
				final CustomLayoutParams lp = (CustomLayoutParams) child.getLayoutParams();
				maxHeight = Math.max(
						maxHeight,
						child.getMeasuredHeight() + lp.topMargin
								+ lp.bottomMargin);
				centerWidth = Math.max(
						centerWidth,
						child.getMeasuredWidth() + lp.leftMargin
								+ lp.rightMargin);
			}
			// Desired width is the widest center child plus the reserve, e.g. 100 + 192 = 292
			// before padding.
			centerWidth += myContentWidth;
		} else {
			centerWidth += leftWidth + rightWidth;
		}
		// resolveSize keeps the desired size under UNSPECIFIED, caps it at the spec size under
		// AT_MOST and uses the spec size under EXACTLY.
		setMeasuredDimension(resolveSize(centerWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@SuppressLint("RtlHardcoded")
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			final CustomLayoutParams lp = (CustomLayoutParams) child.getLayoutParams();
			int gravity = lp.gravity;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				gravity = Gravity.getAbsoluteGravity(gravity,
						getLayoutDirection());
			}
			int left, top;
			int layoutDirection = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
			switch (layoutDirection) {
			case Gravity.CENTER_HORIZONTAL:
				// Centers the child's margin box in the content width. Example: width 360, no
				// padding, child 100 with no margins gives left = 180 - 50 = 130.
				left = (r - l - getPaddingLeft() - getPaddingRight()) / 2
						+ getPaddingLeft()
						- (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin)
						/ 2 + lp.leftMargin;
				break;
			case Gravity.RIGHT:
				left = r - l - getPaddingRight()
						- lp.offsetRight - lp.rightMargin
						- child.getMeasuredWidth();
				break;
			default:
				left = getPaddingLeft() + lp.offsetLeft + lp.leftMargin;
			}
			// Holds the vertical gravity bits. Any value other than center or bottom places the
			// child at the top.
			int layoutHorizontal = gravity & Gravity.VERTICAL_GRAVITY_MASK;
			switch (layoutHorizontal) {
			case Gravity.CENTER_VERTICAL:
				top = (b - t - getPaddingTop() - getPaddingBottom()) / 2
						+ getPaddingTop()
						- (child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin)
						/ 2 + lp.topMargin;
				break;
			case Gravity.BOTTOM:
				top = b - t - getPaddingBottom() - child.getMeasuredHeight()
						- lp.bottomMargin;
				break;
			default:
				top = getPaddingTop() + lp.topMargin;
			}
			child.layout(left, top, left + child.getMeasuredWidth(),
					top + child.getMeasuredHeight());
		}
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		// Converts foreign params on addView, keeping margins when the source has them and copying
		// gravity only from CustomLayoutParams. Other sources keep the unset gravity.
		if (p instanceof CustomLayoutParams) {
			return new CustomLayoutParams((CustomLayoutParams) p);
		}
		if (p instanceof MarginLayoutParams) {
			return new CustomLayoutParams((MarginLayoutParams) p);
		}
		return new CustomLayoutParams(p);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new CustomLayoutParams(getContext(), attrs);
	}

	/**
	 * Rejecting other params makes ViewGroup convert them through generateLayoutParams, which the
	 * casts in onMeasure and onLayout need.
	 */
	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof CustomLayoutParams;
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		// The plain params returned here fail checkLayoutParams, so addView converts them as well.
		return super.generateDefaultLayoutParams();
	}

	public static class CustomLayoutParams extends MarginLayoutParams {

		private static final int UNSET_GRAVITY = -1;

		/**
		 * Written by onMeasure and read by onLayout. The copy constructor does not carry either
		 * offset.
		 */
		public int offsetLeft;

		public int offsetRight;

		public int gravity = UNSET_GRAVITY;

		public CustomLayoutParams(int width, int height) {
			super(width, height);
		}

		public CustomLayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);

			TypedArray a = c.obtainStyledAttributes(attrs,
					R.styleable.MyTitleBarViewCustom_Layout);
			gravity = a.getInt(0, UNSET_GRAVITY);
			a.recycle();

		}

		public CustomLayoutParams(LayoutParams source) {
			super(source);
		}

		public CustomLayoutParams(MarginLayoutParams source) {
			super(source);
		}

		public CustomLayoutParams(CustomLayoutParams source) {
			super(source);
			this.gravity = source.gravity;
		}

	}
}
