package co.lorbemex.android.app.chat

import android.view.View
import android.view.ViewTreeObserver
import co.lorbemex.android.R

/**
 * Once a video's image is laid out, its play overlay takes the image's size, so the overlay
 * covers exactly the thumbnail. It runs once.
 */
internal class ImageViewHolderLayoutListener(
    private val holder: AttachmentsAdapter.ImageViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val imageView = holder.imageView ?: return
        imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val overlay = holder.itemView.findViewById<View>(R.id.media_overlay_view) ?: return
        val params = overlay.layoutParams ?: return
        params.width = imageView.width
        params.height = imageView.height
        overlay.layoutParams = params
    }
}
