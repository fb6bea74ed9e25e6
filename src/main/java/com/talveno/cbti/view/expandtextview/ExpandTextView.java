/*
 * Draws wrapped text straight onto a canvas, showing at most a set number of lines with an
 * ellipsis, an expand icon and action text, and on click switches to the full text while the
 * height animates. Text enters through setTextAndRelayout, which clears the cached heights and
 * requests layout. onMeasure then runs layoutText once, which splits the text with a StaticLayout
 * into TextLine records and computes the collapsed height, the expanded height and the truncated
 * last line. onDraw reads those fields together with displayLines. onClick flips displayLines and
 * animates viewHeight through setViewHeight, whose requestLayout makes onMeasure report each new
 * height.
 */
package com.talveno.cbti.view.expandtextview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.cbti.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class ExpandTextView extends View implements View.OnClickListener {
    /**原始行数*/
    private int maxLines;
    private int maxLinesAttr;
    /**伸缩时间*/
    private int animDuration;
    /**字体大小*/
    private int textSize;
    /**字体颜色*/
    private int textColor;
    /**折叠图标*/
    private Drawable collapseIcon;
    /**
     * Both icons are rasterized and scaled to iconWidth by iconHeight every time they are drawn;
     * the constructor defaults each to 14 pixels.
     */
    private int  iconHeight;
    private int iconWidth;
    /**展开图标*/
    private Drawable expandIcon;
    /**展开文字内容*/
    private String actionText;
    private String collapseText;
    private int collapseTextSize;
    /**折叠文字颜色*/
    private int collapseTextColor;
    /**折叠文字画笔*/
    private TextPaint collapsePaint;
    /**折叠文字的宽*/
    private float collapseTextWidth;
    /**文字之间的间距*/
    private int textGap;
    /**文字画笔*/
    private TextPaint actionPaint;
    /**展开文字大小*/
    private int actionTextSize;
    /**展开文字颜色*/
    private int actionTextColor;
    /**展开文字的宽*/
    private float actionTextWidth;
    /**文本原始内容*/
    private String text;
    /**开始收缩是的文本*/
    private String collapsedText;
    /**绘制文本的画笔*/
    private TextPaint textPaint;
    /**每行数据都存储在lines中*/
    private List<TextLine> lines = new ArrayList<>();
    /**省略标志*/
    private String ellipsisText = "...";
    /**省略标志宽度*/
    private float ellipsisWidth;
    /**省略标志x坐标*/
    private float ellipsisX;
    /**收缩时是否有省略*/
    private boolean hasEllipsis = false;
    /**是否显示折叠标志*/
    private boolean hasIcon = false;
    /**是否显示展开*/
    private boolean hasActionText = false;
    /**是否显示折叠*/
    private boolean hasCollapseText = false;
    /**是否需要重新计算布局*/
    private boolean needsLayout = true;
    /**视图高度=收缩or展开后*/
    private int viewHeight;
    /**收缩后的高度*/
    private int collapsedHeight;
    /**展开后的高度*/
    private int expandedHeight;
    /**布局*/
    private StaticLayout layout;
    /**图标下方的距离*/
    private int iconMargin = QMUIDisplayHelper.dp2px(getContext(),8);
    // displayed lines
    /**最终显示的行数*/
    private int displayLines;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Load attributes (indices into R.styleable.ExpandTextView)
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        // The -1 default is read by layoutText as no line limit; dimension defaults here, such as
        // 14, are raw pixels, not scaled units.
        maxLines = a.getInt(8, -1);
        maxLinesAttr = maxLines;
        animDuration = a.getInt(0, 300);
        textSize = a.getDimensionPixelSize(14, 14);
        textColor = a.getColor(13, Color.BLACK);
        //折叠图标
        iconWidth = a.getDimensionPixelSize(3, 14);
        iconHeight = a.getDimensionPixelSize(1, 14);
        collapseIcon = a.getDrawable(4);
        //展开图标
        expandIcon = a.getDrawable(9);
        //文本
        actionText = a.getString(5);
        collapseText = a.getString(10);
        //actiontext大小
        actionTextSize = a.getDimensionPixelSize(7, 12);
        collapseTextSize = a.getDimensionPixelSize(12, 12);

        actionTextColor = a.getColor(6, Color.BLACK);
        collapseTextColor = a.getColor(11, Color.BLACK);
        textGap = a.getDimensionPixelSize(2, 0);

        a.recycle();

        // text paint
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.density = getResources().getDisplayMetrics().density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);

        // The action and collapse paints and widths are measured once here, so their text sizes
        // stay fixed; layoutText recomputes the has flags from the strings on every layout.
        if (actionText != null) {
            actionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            actionPaint.density = getResources().getDisplayMetrics().density;
            actionPaint.setColor(actionTextColor);
            actionPaint.setTextSize(actionTextSize);
            actionTextWidth = actionPaint.measureText(actionText);
            hasActionText = true;
        }
        if (collapseText != null) {
            collapsePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            collapsePaint.density = getResources().getDisplayMetrics().density;
            collapsePaint.setColor(collapseTextColor);
            collapsePaint.setTextSize(collapseTextSize);
            collapseTextWidth = collapsePaint.measureText(collapseText);
            hasCollapseText = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // needsLayout starts true and is cleared before layoutText, so only the first measure
        // after new text lays it out; animation frames and later measures reuse viewHeight, and a
        // width change alone does not re-run layoutText.
        if (needsLayout && !TextUtils.isEmpty(text)) {
            needsLayout = false;

            layoutText(text, width);
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
        } else {
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Null or empty text is ignored and leaves the current text shown; otherwise the reset is
     * required because layoutText adds to collapsedHeight and expandedHeight instead of assigning
     * them.
     */
    public void setTextAndRelayout(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.text = text;

            resetLayoutState();
            requestLayout();
        }
    }

    /**
     * 计算文本布局
     * @param text 文本
     * @param width width
     */
    private synchronized void layoutText(String text, int width) {
        // Wraps within the content width with single line spacing; includepad true adds the font's
        // extra top and bottom padding into the line heights.
        layout = new StaticLayout(text, textPaint, width - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        int linesCount = layout.getLineCount();
        // -1 means no limit and maps to every line, and a limit above the line count is clamped: 3
        // lines with maxLines 5 gives 3. The clamped value is kept in maxLines; the attribute value stays in maxLinesAttr.
        maxLines = maxLinesAttr == -1 ? linesCount : maxLinesAttr > linesCount ? linesCount : maxLinesAttr;
        List<TextLine> l = new ArrayList<>();

        int h = 0;
        for (int i = 0; i < linesCount; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            TextLine line = new TextLine();
            line.setStartOffset(start);
            // endOffset is stored as the index of the last character, one less than StaticLayout's
            // exclusive end.
            line.setEndOffset(end - 1);
            line.setText(text.substring(start, end));
            line.setTop(layout.getLineTop(i));
            line.setBottom(layout.getLineBottom(i));
            // Only the baseline is shifted by the top padding so onDraw can use it as is; top and
            // bottom stay in layout coordinates.
            line.setBaseline(layout.getLineBaseline(i) + getPaddingTop());
            line.setLineWidth(layout.getLineWidth(i));
            line.setHeight(line.getBottom() - line.getTop());
            l.add(line);

            // Example: 5 lines of 40 px with maxLines 3 give collapsedHeight 120 and h 200 before
            // padding is added.
            if (i < maxLines) {
                collapsedHeight += line.getHeight();
            }
            h += line.getHeight();
        }
        collapsedHeight += getPaddingTop() + getPaddingBottom();
        expandedHeight += getPaddingTop() + getPaddingBottom();
        ellipsisWidth = textPaint.measureText(ellipsisText);

        // Truncation is only needed when lines are hidden; the last visible line is index maxLines
        // - 1, so this branch needs maxLines of at least 1.
        if (maxLines < linesCount) {
            hasIcon = collapseIcon != null && expandIcon != null;
            hasActionText = actionText != null;
            hasCollapseText = collapseText != null;
            float lineWidth = l.get(maxLines - 1).getLineWidth();
            float viewWidth = width - getPaddingLeft() - getPaddingRight();
            // offset is the room the collapsed last line must leave free for the ellipsis, the
            // icon, the action text and the gap.
            float offset = ellipsisWidth + (hasIcon ? iconWidth : 0) + (hasActionText ? actionTextWidth : 0) + textGap;
            String s = l.get(maxLines - 1).getText();
            // Example: viewWidth 300, lineWidth 280 and offset 50 leave 20 < 50, so characters are
            // dropped from the end until the prefix measures at most 250, and ellipsisX lands
            // right after it. If no prefix of one or more characters fits, collapsedText stays
            // empty and the ellipsis starts at the left padding.
            if (viewWidth - lineWidth < offset) {
                hasEllipsis = true;
                collapsedText = "";
                ellipsisX = getPaddingLeft();
                for (int i = s.length() - 1; i > 0; i--) {
                    String subStr = s.substring(0, i);
                    float w = textPaint.measureText(subStr);
                    if (viewWidth - w >= offset) {
                        ellipsisX = w + getPaddingLeft();
                        collapsedText = subStr;
                        break;
                    }
                }
            } else {
                collapsedText = s;
                hasEllipsis = false;
            }
        } else {
            // All lines fit, so nothing but the text is drawn and the view is made not clickable
            // below.
            hasIcon = false;
            hasEllipsis = false;
            hasActionText = false;
            hasCollapseText = false;
        }
        // The icon height is added only when icons are shown, leaving room under the last line for
        // the collapse icon in the expanded state.
        expandedHeight += h + (collapseIcon == null || !hasIcon ? 0 : iconHeight);
        viewHeight = maxLines == linesCount ? expandedHeight : collapsedHeight;
        displayLines = maxLines;
        lines.clear();
        lines.addAll(l);
        // Clickable only while the collapsed height is smaller, so each click toggles between two
        // distinct heights.
        if (viewHeight < expandedHeight) {
            setClickable(true);
            setOnClickListener(this);
        } else {
            setClickable(false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before layoutText has filled lines.
        if (lines.size() == 0) {
            return;
        }

        for (int i = 0; i < displayLines; i++) {
            TextLine line = lines.get(i);

            if (i < displayLines - 1) {
                canvas.drawText(line.getText(), getPaddingLeft(), line.getBaseline(), textPaint);
            } else {
                // Collapsed state: the truncated last line with the ellipsis, plus the expand icon
                // in the bottom right corner and the action text textGap to its left, both aligned
                // to the bottom padding.
                if (displayLines == maxLines && maxLines < lines.size()) {
                    if (hasEllipsis) {
                        canvas.drawText(ellipsisText, ellipsisX, line.getBaseline(), textPaint);
                    }
                    canvas.drawText(collapsedText, getPaddingLeft(), line.getBaseline(), textPaint);
                    if (hasIcon) {
                        int iconLeft = getWidth() - iconWidth - getPaddingRight();
                        int iconTop = getHeight() - iconHeight - getPaddingBottom();
                        canvas.drawBitmap(scaleDrawable(expandIcon, iconWidth,iconHeight), iconLeft, iconTop, null);
                    }
                    if (hasActionText) {
                        float x = getWidth() - actionTextWidth - (hasIcon ? iconWidth : 0) - textGap - getPaddingRight();
                        float y = getHeight() - getPaddingBottom();
                        canvas.drawText(actionText, x, y, actionPaint);
                    }
                } else if (displayLines == lines.size()) {
                    canvas.drawText(line.getText(), getPaddingLeft(), line.getBaseline(), textPaint);
                    if (hasIcon) {
                        int iconLeft = getWidth() - iconWidth - getPaddingRight();
                        int iconTop = getHeight() - iconHeight - getPaddingBottom() + iconMargin;
                        canvas.drawBitmap(scaleDrawable(collapseIcon, iconWidth,iconHeight), iconLeft, iconTop, null);
                    }

                    if (hasCollapseText) {
                        float x = getWidth() - collapseTextWidth - iconWidth - textGap - getPaddingRight();
                        float y = getHeight() - getPaddingBottom() + iconMargin;
                        canvas.drawText(collapseText, x, y, collapsePaint);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All lines already fit, so there is nothing to toggle.
        if (maxLines == lines.size()) {
            return;
        }

        // displayLines switches at once, so on expand the full text is drawn while the height
        // grows from collapsedHeight to expandedHeight, and on collapse only maxLines lines are
        // drawn while it shrinks.
        if (displayLines == maxLines) { // expand
            displayLines = lines.size();
            animateHeight(collapsedHeight, expandedHeight);
        } else if (displayLines == lines.size()) { // collapse
            displayLines = maxLines;
            animateHeight(expandedHeight, collapsedHeight);
        }
    }

    /**
     * 高度变化动画
     *
     * @param start 开始高度
     * @param end 结束高度
     */
    private void animateHeight(int start, int end) {
        // ObjectAnimator finds setViewHeight through the property name, so each frame stores the
        // interpolated height and requests layout; renaming that setter breaks the animation.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(this,
                "viewHeight", start, end);
        objectAnimator.setDuration(animDuration);
        objectAnimator.start();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * Called by the height animation; requestLayout makes onMeasure report this value, because
     * needsLayout is already false by then.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;

        requestLayout();
    }

    public String getText() {
        return text;
    }

    /**
     * Only stores the text; unlike setTextAndRelayout it clears no cached state and requests no
     * layout, so onMeasure picks it up only while needsLayout is still true.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Rasterizes the drawable at its intrinsic size, then scales it with a matrix: a 48 by 48
     * drawable asked for at 14 by 14 is scaled by 14/48, about 0.29, on each axis. A new bitmap is
     * built on every call, including each onDraw.
     */
    public static Bitmap scaleDrawable(Drawable drawable, int newWidth, int newHeight) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap oldbmp = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable needs a positive intrinsic width and height, since createBitmap rejects
        // zero or negative sizes; opaque drawables get RGB_565, which has no alpha, and any other
        // opacity gets ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Sets the bounds on the drawable passed in, so that drawable keeps these bounds after the
        // call.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Brings back the state layoutText starts from; displayLines 0 means onDraw draws no line
     * until the next layout.
     */
    private void resetLayoutState() {
        needsLayout = true;
        viewHeight = 0;
        expandedHeight = 0;
        collapsedHeight = 0;
        layout = null;
        displayLines = 0;
    }
}
