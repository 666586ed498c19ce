/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry serves): the
 * line chart of the credit score history and the (stacked) bar charts of the recurring
 * transactions, with the members their screens call. It draws what it is given: the data sets
 * through the chart's renderer, the axes' labels through their value formatters, the description
 * and the marker of the highlighted value; a tap highlights the nearest entry and tells the
 * listener, a drag moves the shown x range when dragging is on. No animation, zoom or legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected DataRenderer mRenderer;
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    private OnChartValueSelectedListener selectionListener;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean doubleTapToZoom = true;
    private float extraTopOffset, extraBottomOffset;
    private float visibleXRangeMinimum = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewXStart = Float.NaN;
    private float lastTouchX;
    private boolean dragged;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = createRenderer();
    }

    protected abstract DataRenderer createRenderer();

    /** The margin each bar or point keeps from the ends of the x axis. */
    protected float getXPadding() { return 0f; }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }

    public void notifyDataSetChanged() {
        viewXStart = Float.NaN;
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency dependency) { return dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public Legend getLegend() { return mLegend; }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    /**
     * Both axes share one transformer here, so right-axis data is placed on the left axis's scale.
     * MPAndroidChart keeps a separate transformer for each axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) { return mTransformer; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    /**
     * These offsets are used as raw pixels in this stub, while MPAndroidChart converts the dp
     * values it is given into pixels.
     */
    public void setExtraTopOffset(float offset) { extraTopOffset = offset; }
    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }
    public void setVisibleXRangeMinimum(float range) { visibleXRangeMinimum = range; invalidate(); }
    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; invalidate(); }

    /** Shows the whole x range again. */
    public void fitScreen() {
        visibleXRangeMaximum = Float.MAX_VALUE;
        viewXStart = Float.NaN;
        invalidate();
    }

    /** Scrolls so that the shown range starts at [xValue] (as far as the data reaches). */
    public void moveViewToX(float xValue) {
        viewXStart = xValue;
        invalidate();
    }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    /** Highlights a value (null clears it); the listener is not told. */
    public void highlightValue(Highlight highlight) {
        mIndicesToHighlight = highlight == null ? null : new Highlight[] {highlight};
        invalidate();
    }

    private float xMin() { return mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : (mData == null ? 0f : mData.getXMin() - getXPadding()); }
    private float xMax() { return mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : (mData == null ? 1f : mData.getXMax() + getXPadding()); }

    /** Works out the axes' ranges, the content area and the shown x range for the current size. */
    protected void prepare() {
        float xMin = xMin(), xMax = xMax();
        mXAxis.calculate(xMin, xMax);
        float yMin = mData == null ? 0f : Math.min(0f, mData.getYMin());
        float yMax = mData == null ? 1f : mData.getYMax();
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        float total = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        float shown = Math.max(Math.min(total, visibleXRangeMaximum), Math.min(visibleXRangeMinimum, total));
        float start = Float.isNaN(viewXStart) ? mXAxis.getAxisMinimum() : viewXStart;
        start = Math.max(mXAxis.getAxisMinimum(), Math.min(start, mXAxis.getAxisMaximum() - shown));
        viewXStart = start;

        textPaint.setTextSize(mAxisLeft.getTextSize());
        float labelHeight = Utils.calcTextHeight(textPaint, "0");
        mAxisLeft.computeEntries(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        float left = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
                left = Math.max(left, Utils.calcTextWidth(textPaint, mAxisLeft.getFormattedLabel(i)) + 2 * mAxisLeft.getXOffset());
            }
        }
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float xLabelSpace = labelHeight + mXAxis.getYOffset();
        float top = extraTopOffset + (xLabels && (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) ? xLabelSpace : 0f);
        float bottom = extraBottomOffset + (xLabels && pos != XAxis.XAxisPosition.TOP ? xLabelSpace : 0f);
        if (pos == XAxis.XAxisPosition.BOTH_SIDED && xLabels) bottom += xLabelSpace;
        mXAxis.mLabelRotatedHeight = (int) labelHeight;
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), left, top, 0f, bottom);
        mTransformer.prepareMatrixValuePx(start, shown, mAxisLeft.getAxisMinimum(),
            mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mXAxis.computeEntries(start, start + shown);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || getWidth() == 0 || getHeight() == 0) return;
        prepare();
        // Only the left axis's labels are drawn. The right axis is computed but never drawn,
        // unlike MPAndroidChart, which draws the right axis while it is enabled.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            textPaint.setColor(mAxisLeft.getTextColor());
            textPaint.setTypeface(mAxisLeft.getTypeface());
            for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
                canvas.drawText(mAxisLeft.getFormattedLabel(i), mAxisLeft.getXOffset(),
                    mTransformer.pixelY(mAxisLeft.mEntries[i]), textPaint);
            }
        }
        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        canvas.restoreToCount(saveId);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            textPaint.setColor(mDescription.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(), textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
        if (mMarker != null && mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                Entry e = mData.getEntryForHighlight(h);
                if (e == null) continue;
                float x = mTransformer.pixelX(e.getX());
                if (!mViewPortHandler.isInBoundsX(x)) continue;
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, x, mTransformer.pixelY(e.getY()));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && Math.abs(event.getX() - lastTouchX) > 8f) {
                    dragged = true;
                    float perPixel = mTransformer.getXRange() / Math.max(1f, mViewPortHandler.contentWidth());
                    viewXStart -= (event.getX() - lastTouchX) * perPixel;
                    lastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap on the entry that is already highlighted highlights it again and tells the
                // listener once more. MPAndroidChart's touch listener clears the highlight in that
                // case, and ignores taps farther than its highlight distance.
                if (!dragged) selectNearest(event.getX());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Highlights the entry nearest to the tapped x and tells the listener. */
    private void selectNearest(float px) {
        if (!mData.isHighlightEnabled() || getWidth() == 0) return;
        prepare();
        float x = mTransformer.valueX(px);
        Entry best = null;
        int bestSet = -1;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXValue(x);
            if (e != null && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) {
                best = e;
                bestSet = i;
            }
        }
        if (best == null) {
            highlightValue(null);
            if (selectionListener != null) selectionListener.onNothingSelected();
            return;
        }
        Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
        highlightValue(h);
        if (selectionListener != null) selectionListener.onValueSelected(best, h);
    }
}
