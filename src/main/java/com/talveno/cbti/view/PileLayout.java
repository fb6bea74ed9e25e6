/*
 * Lays out children in rows from left to right, wrapping to a new row when the next child would
 * pass the right padding. Each child after the first in a row is pulled left by horizontalSpacing,
 * so neighbours overlap. onMeasure and onLayout apply the same overlap rule, and both treat
 * children as having margin layout params, which the generateLayoutParams overrides ensure. Rows
 * are separated by verticalSpacing, and GONE children are skipped.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.talveno.cbti.R;

/*
 * @description 自适应子view的LinearLayout从左开始超出自动并至下一行
 */
public class PileLayout extends ViewGroup {

  protected float verticalSpacing;
  protected float horizontalSpacing;

  public PileLayout(Context context) {
    this(context, null, 0);
  }

  public PileLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
    // Both spacings are read as pixel dimensions from the styleable attributes, defaulting to 4 dp
    // between rows and 10 dp of horizontal overlap.
    verticalSpacing = a.getDimension(1, dpToPx(4));
    horizontalSpacing = a.getDimension(0, dpToPx(10));
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int specWidth,
        specHeight,
        //ViewGroup的最终宽高尺寸
        realWidth = 0,
        realHeight = 0;
    //每一行view的宽高
    int lineWidth = 0, lineHeight = 0, count = getChildCount(), index = 0;

    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        // A GONE last child must still add the open row, because the end-of-loop step below is
        // never reached for it.
        if (i == count - 1) {
          // 若是最后一个View是GONE,记得该累计的还是要累计呀
          realHeight += lineHeight;
          realWidth = Math.max(realWidth, lineWidth);
        }
        continue;
      }

      //获得子view测量的宽高
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      specWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      specHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // 如果照这样摆放是否会超出ViewGroup的最大宽度
      if (lineWidth + specWidth - (index > 0 ? horizontalSpacing : 0) > widthSize - getPaddingLeft() - getPaddingRight()) {
        realWidth = Math.max(realWidth, lineWidth);
        // 累计上一行的高度
        realHeight += lineHeight + verticalSpacing;
        // 记得重置
        lineHeight = specHeight;
        lineWidth = specWidth;
        index = 0;
      } else {
        lineWidth = index > 0 ? (int) (lineWidth + specWidth - horizontalSpacing) : lineWidth + specWidth;
        lineHeight = Math.max(lineHeight, specHeight);

      }
      // The row still open after the last child has not been added yet, so it is added here.
      if (i == count - 1) {
        realWidth = Math.max(lineWidth, realWidth);
        realHeight += lineHeight;
      }
      index++;
    }
    // 获取宽的模式 如果为精确值，就直接采用指定的值。
    realWidth = widthMode != MeasureSpec.EXACTLY ? (realWidth + getPaddingLeft() + getPaddingRight()) : widthSize;
    realHeight = heightMode != MeasureSpec.EXACTLY ? (realHeight + getPaddingTop() + getPaddingBottom()) : heightSize;
    setMeasuredDimension(realWidth, realHeight);
  }


  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    //摆放的时候，从左内边距开始
    int startX = getPaddingLeft(),
        //摆放的时候，从上内边距开始
        startY = getPaddingTop(),
        width = r - l,
        childNum = getChildCount(),
        lineHeight = 0;
    int index = 0;

    //遍历，摆放子view
    for (int i = 0; i < childNum; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        continue;
      }

      ViewGroup.MarginLayoutParams p = (MarginLayoutParams) child.getLayoutParams();

      int cWidth = p.leftMargin + child.getMeasuredWidth() + p.rightMargin;
      //如果一行已经结束，就摆放下一行（换到下一行）
      if (startX + cWidth + getPaddingRight() > width) {
        startX = getPaddingLeft();
        startY = (int) (startY + lineHeight + verticalSpacing);
        index = 0;
        lineHeight = 0;
      }

      child.layout(startX + p.leftMargin, startY + p.topMargin, startX + p.leftMargin + child.getMeasuredWidth(), startY + p.topMargin + child.getMeasuredHeight());
      startX += cWidth;
      //下一个子view摆放点X坐标减去间隔px，使子view相互重叠
      if (index != childNum - 1) {
        startX = (int) (startX - horizontalSpacing);
      }
      // Row height is the tallest margin box in the row, and it is used to step startY down on the
      // next wrap.
      lineHeight = Math.max(lineHeight, p.topMargin + child.getMeasuredHeight() + p.bottomMargin);
      index++;
    }
  }


  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    // Margin layout params are required because measureChildWithMargins and the casts in onMeasure
    // and onLayout read margins from them.
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams p) {
    return new MarginLayoutParams(p);
  }

  /**
   * dp转px
   */
  public float dpToPx(float dp) {
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }

}
