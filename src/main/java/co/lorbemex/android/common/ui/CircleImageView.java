/*
 * Draws the image as a circle without using ImageView's own drawing. Each image setter converts
 * the drawable into a bitmap. onDraw paints three layers about the view centre: an optional fill
 * circle, the bitmap through a scaled BitmapShader, and a stroked border ring. XML attributes set
 * the border and fill once in the constructor. Public fields changed later are read only when the
 * view is next drawn.
 */
package co.lorbemex.android.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.lorbemex.android.R;

/**
 * An ImageView that shows its image cropped to a circle (centre-cropped into the view's largest
 * centred circle), with an optional fill behind it and a border ring around it.
 */
public class CircleImageView extends AppCompatImageView {
    public int borderColor = Color.BLACK;
    /**
     * Border width in pixels; zero or less draws no ring and leaves the image at full radius.
     */
    public int borderWidth;
    public int fillColor = Color.TRANSPARENT;
    /**
     * When true the border is drawn over the image instead of around it.
     */
    public boolean borderOverlay;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    /**
     * Rebuilt by each image setter; null draws no image.
     */
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attributes are read only when the view is inflated with attributes; a view built in
            // code keeps the field defaults.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UjetCircleImageView, defStyleAttr, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.UjetCircleImageView_ujet_civ_border_width, 0);
            borderColor = a.getColor(R.styleable.UjetCircleImageView_ujet_civ_border_color, Color.BLACK);
            borderOverlay = a.getBoolean(R.styleable.UjetCircleImageView_ujet_civ_border_overlay, false);
            fillColor = a.getColor(R.styleable.UjetCircleImageView_ujet_civ_fill_color, Color.TRANSPARENT);
            a.recycle();
        }
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        // Requests a redraw so onDraw paints the new bitmap.
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads the drawable after super has resolved the resource.
        bitmap = toBitmap(getDrawable());
        invalidate();
    }

    /**
     * The bitmap that is drawn in the circle, null when the view has no image.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre uses the full size while the radius uses the padded size, so uneven padding
        // does not shift the centre.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 100x80 view with 10 px padding on every side, the space is 80x60 and outer is 30.
        float outer = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // A zero-size view, or padding that fills it, draws nothing.
        if (outer <= 0) {
            return;
        }
        // Without overlay a border shrinks the image: outer 30 with border 4 gives inner 26. With
        // overlay the image keeps radius 30 and the ring covers its edge.
        float inner = borderOverlay || borderWidth <= 0 ? outer : outer - borderWidth;

        // A transparent fill is skipped rather than drawn.
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawCircle(cx, cy, inner, fillPaint);
        }
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Scales the shorter side to the circle's diameter, a centre crop. A 200x100 bitmap
            // with inner 26 gets scale 0.52 and becomes 104x52. It is then shifted so its middle
            // sits on the centre, and the overflow falls outside the circle.
            float scale = 2 * inner / Math.min(bitmap.getWidth(), bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, inner, bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path, so this radius keeps the ring within outer: outer
            // 30 and width 4 stroke at radius 28, covering 26 to 30.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }

    /**
     * A BitmapDrawable's own bitmap is used as is; other drawables are rendered once into a new
     * bitmap at their intrinsic size.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A ColorDrawable reports no intrinsic size, so it is drawn into a 2x2 bitmap, which still
        // gives a solid colour when scaled up in onDraw.
        int width = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
        int height = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
        // A drawable without a positive intrinsic size gives null, and no image is drawn.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return result;
    }
}
