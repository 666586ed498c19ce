/*
 * Replaces Graffiti when no Context is available. Every chaining call ignores its argument and
 * returns this same instance, and into and get do nothing, so neither a listener nor a fallback is
 * ever touched.
 */
package co.lorbemex.android.commons.libs.graffiti

import android.net.Uri
import android.widget.ImageView

internal class BrokenGraffiti : Graffiti() {
    override fun from(source: String?) = this

    override fun from(sourceUri: Uri?) = this

    override fun fallback(fallbackResId: Int) = this

    override fun resize(width: Int, height: Int) = this

    override fun listener(listener: BitmapListener?) = this

    override fun memCache(useMemCache: Boolean) = this

    override fun diskCache(useDiskCache: Boolean) = this

    override fun radius(radius: Int) = this

    override fun into(imageView: ImageView) {
        // Noop
    }

    override fun get(listener: BitmapListener) {
        // Noop
    }
}
