/*
 * Fills a triangle with a solid color across the whole view. The color and which of two shapes to
 * draw come from XML attributes, or the color comes later from setColor. onSizeChanged records the
 * view size, and onDraw rebuilds the chosen path from that size on every draw. Both shapes start
 * at the top-left corner, so each triangle spans the full view bounds.
 */
package co.lorbemex.android.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import co.lorbemex.android.R;

/**
 * Draws a triangle to fill given color.
 *
 */
public class TriangleView extends View {
    /**
     * Set only by onSizeChanged, so it stays zero until the first layout and both paths collapse
     * to a point before then.
     */
    public int width;
    public int height;
    public Paint paint;
    public int color;
    public boolean rightTriangle;

    public TriangleView(Context context) {
        super(context);
        // color is still 0 here, which is fully transparent, so nothing visible is drawn until
        // setColor supplies a color.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void setColor(int color) {
        this.color = color;
        // A fresh Paint replaces the old one, but no invalidate is requested, so the new color
        // appears on the next draw.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.color);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Missing attributes fall back to a black fill and the non-right shape.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UjetTriangleView, defStyleAttr, 0);
        color = a.getColor(R.styleable.UjetTriangleView_ujet_triangle_color, Color.BLACK);
        rightTriangle = a.getBoolean(R.styleable.UjetTriangleView_ujet_triangle_is_right, false);
        a.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    /**
     * Corners are top-left, bottom-left and top-right, for example (0,0), (0,50) and (100,0) in a
     * 100x50 view; a FILL paint closes the path back to the start.
     */
    public Path getRightTrianglePath() {
        Point p1 = new Point(0, 0);
        Point p2 = new Point(0, height);
        Point p3 = new Point(width, 0);

        Path path = new Path();
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        return path;
    }

    /**
     * Corners are top-left, top-right and bottom-right, for example (0,0), (100,0) and (100,50) in
     * a 100x50 view, so the square corner sits at the top-right.
     */
    public Path getTrianglePath() {
        Point p1 = new Point(0, 0);
        Point p2 = new Point(width, 0);
        Point p3 = new Point(width, height);

        Path path = new Path();
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        return path;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path = rightTriangle ? getRightTrianglePath() : getTrianglePath();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
