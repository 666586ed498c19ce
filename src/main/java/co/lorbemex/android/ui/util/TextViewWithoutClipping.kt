/*
 * Draws the text view's content into an offscreen bitmap whose canvas ignores float clipRect
 * calls, then copies that bitmap onto the real canvas, so glyphs that reach past the clip bounds
 * are not cut within the bitmap's area. The bitmap is rebuilt on each size change, and if it
 * cannot be created, drawing falls back to the normal path.
 */
package co.lorbemex.android.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView without clipping rect when draw text on it
 */
class TextViewWithoutClipping(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var rttCanvas: NonClippableCanvas? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            if (w > 0 && h > 0) {
                rttCanvas?.bitmap?.recycle()
                runCatching {
                    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)?.also {
                        rttCanvas = NonClippableCanvas(it)
                    }
                }.onFailure {
                    rttCanvas?.bitmap?.recycle()
                    rttCanvas = null
                }
            }
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        rttCanvas?.apply {
            // Clearing first keeps the previous frame's pixels from showing through, since the
            // same bitmap is reused across draws.
            drawColor(0, PorterDuff.Mode.CLEAR)
            super.onDraw(this)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        } ?: super.onDraw(canvas)
    }

    private class NonClippableCanvas(val bitmap: Bitmap) : Canvas(bitmap) {
        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
            return true
        }
    }
}
