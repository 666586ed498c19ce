/*
 * Extensions that fill an ImageView either by loading a URL through Graffiti or, when no URL is
 * given, by falling back to a tinted default drawable, a visibility change or an error callback.
 */
package co.lorbemex.android.commons.extensions

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import co.lorbemex.android.commons.libs.graffiti.BitmapListener
import co.lorbemex.android.commons.libs.graffiti.Graffiti

fun ImageView.loadOrSetDefault(
    url: String?,
    @DrawableRes defaultDrawable: Int,
    @ColorInt color: Int,
    radius: Int = 0
) {
    // Forces the view visible in both branches, unlike loadOrSetVisibility; empty as well as null
    // URLs take the default-drawable path.
    visibility = View.VISIBLE
    if (url.isNullOrEmpty()) {
        setImageResource(defaultDrawable)
        // SRC_IN tints only the default drawable; the Graffiti path below clears this
        // filter.
        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            color,
            BlendModeCompat.SRC_IN
        )
        return
    }

    colorFilter = null
    Graffiti.with(context)
        .from(url)
        .radius(radius)
        .into(this)
}

fun ImageView.loadOrSetVisibility(url: String?, visibility: Int, radius: Int = 0) {
    // Only null falls back here; an empty string is still passed to Graffiti, and a non-null URL
    // leaves visibility unchanged.
    if (url == null) {
        this.visibility = visibility
        return
    }

    Graffiti.with(context)
        .from(url)
        .radius(radius)
        .into(this)
}

fun ImageView.loadOrSetInvisible(url: String?, radius: Int = 0) = loadOrSetVisibility(
    url,
    View.INVISIBLE,
    radius
)

fun ImageView.loadRemoteImage(
    url: String?,
    radius: Float = 0f,
    onSuccess: (Bitmap) -> Unit = {},
    onError: () -> Unit = {}
) {
    // A null URL fails at once through onError and leaves the current image as it is.
    if (url == null) {
        onError()
        return
    }

    Graffiti.with(context)
        .from(url)
        .get(object : BitmapListener {
            override fun onReady(bitmap: Bitmap) {
                // Wraps the loaded bitmap with the given corner radius, anti-aliasing and bitmap
                // filtering before display; onSuccess then receives the unwrapped bitmap.
                val circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply {
                        this.cornerRadius = radius
                        setAntiAlias(true)
                        isFilterBitmap = true
                    }

                setImageDrawable(circularBitmapDrawable)
                onSuccess.invoke(bitmap)
            }

            override fun onFailed() {
                onError.invoke()
            }
        })
}
