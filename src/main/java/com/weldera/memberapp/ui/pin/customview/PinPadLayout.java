/*
 * Arranges its children into a grid of equal cells in row-major order, draws horizontal lines over
 * them and rejects more children than there are cells. The constructor reads the stroke, colour
 * and row and column counts from XML attributes. onMeasure splits the view's size into cells and
 * forces every child to exactly one cell. onLayout then places each child using that measured
 * size. dispatchDraw paints the lines after the children so they appear on top.
 */
package com.weldera.memberapp.ui.pin.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.weldera.memberapp.R;

/**
 * Grid layout for PIN PAD. Defaults to 4 rows and 3 columns and
 * can hold only the provided amount of child views.
 */
public class PinPadLayout extends ViewGroup {

    private Paint mGridPaint;

    private int mRowCount;
    private int mColumnCount;
    private int mMaxChildren;

    private static final int DEFAULT_COLUMN_COUNT = 3;
    private static final int DEFAULT_ROW_COUNT    = 4;

    private int strokeWidth;
    
    public PinPadLayout(Context context) {
        this(context, null);
    }

    public PinPadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinPadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.PinPadLayout, defStyle, 0
        );

        // Defaults to 0, so with no strokeWidth attribute the paint uses a hairline stroke.
        strokeWidth = a.getDimensionPixelSize(R.styleable.PinPadLayout_strokeWidth, 0);

        final int gridColor = a.getColor(R.styleable.PinPadLayout_strokeColor, Color.WHITE);
        mRowCount           = a.getInteger(R.styleable.PinPadLayout_rowCount, DEFAULT_ROW_COUNT);
        mColumnCount        = a.getInteger(R.styleable.PinPadLayout_columnCount, DEFAULT_COLUMN_COUNT);
        // Cell count caps the children; with the defaults this is 4 * 3 = 12.
        mMaxChildren        = mRowCount * mColumnCount;

        // Attribute values are copied into fields first, since the TypedArray must not be read
        // after it is recycled.
        a.recycle();

        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(gridColor);
        mGridPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize returns the spec size for EXACTLY and AT_MOST and 0
        // for UNSPECIFIED, so the grid takes all the space its parent offers.
        int width  = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        // Integer division can leave spare pixels: a width of 1000 over 3 columns gives 333-pixel
        // cells and leaves 1 pixel unused at the right.
        int cellWidth = width / mColumnCount;
        int cellHeight = height / mRowCount;

        measureChildren(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int row, column;
        View view;
        int childTop;
        int childLeft;


        for (int i = 0; i < getChildCount(); i++) {
            row = i / mColumnCount;
            column = i % mColumnCount;

            view = getChildAt(i);

            // Offsets come from the child's measured size, which matches the cell only because
            // onMeasure gave every child an EXACTLY spec. With 300x200 cells and 3 columns, child
            // 7 lands at row 2, column 1, so left is 300 and top is 400.
            childLeft = column * view.getMeasuredWidth();
            childTop  = row * view.getMeasuredHeight();

            view.layout(childLeft, childTop,
                    childLeft + view.getMeasuredWidth(), childTop + view.getMeasuredHeight());

        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Lines start at y = 1 and step by one row height, so a height of 800 with 4 rows draws at
        // 1, 201, 401 and 601. Math.max keeps the step at least 1 when the height is smaller than
        // the row count, so the loop always ends.
        for (int i = 1; i < getHeight(); i += Math.max(1, getHeight() / mRowCount)) {
            canvas.drawLine(0, i, getWidth(), i, mGridPaint);
        }
    }

    @Override
    public void addView(View child) {
        // Throws once the count already equals the cap, so with 12 cells the 13th child is
        // refused. Each addView overload repeats this check.
        if (getChildCount() > mMaxChildren - 1) {
            throw new IllegalStateException("PinPadLayout cannot have more than "+mMaxChildren+" direct children");
        }
        super.addView(child);
    }

    @Override
    public void addView(View view, int index) {
        if (getChildCount() > mMaxChildren - 1) {
            throw new IllegalStateException("PinPadLayout cannot have more than "+mMaxChildren+" direct children");
        }
        super.addView(view, index);
    }

    @Override
    public void addView(View view, int index, LayoutParams params) {
        if (getChildCount() > mMaxChildren - 1) {
            throw new IllegalStateException("PinPadLayout cannot have more than "+mMaxChildren+" direct children");
        }
        super.addView(view, index, params);
    }

    @Override
    public void addView(View view, LayoutParams params) {
        if (getChildCount() > mMaxChildren - 1) {
            throw new IllegalStateException("PinPadLayout cannot have more than "+mMaxChildren+" direct children");
        }
        super.addView(view, params);
    }

    @Override
    public void addView(View view, int w, int h) {
        if (getChildCount() > mMaxChildren - 1) {
            throw new IllegalStateException("PinPadLayout cannot have more than "+mMaxChildren+" direct children");
        }
        super.addView(view, w, h);
    }
}
