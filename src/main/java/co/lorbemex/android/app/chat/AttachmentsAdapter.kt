/*
 * Shows a message's media files as image items in a RecyclerView and reports taps through
 * MediaClickedCallback. The adapter counts one item per media file, but it binds a position only
 * if the thumbnails list, which is set from outside, also reaches that index. ImageViewHolder sets
 * the scale type, the play overlay and the spacing depending on whether there is one file or
 * several. It then passes the thumbnail, scale, timestamp view and bubble width to
 * ChatMediaUtil.bindImageViewHolder. Tapping either the image or the play button sends the
 * holder's adapter position to the callback.
 */
package co.lorbemex.android.app.chat

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.viewholders.MediaClickedCallback
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.ui.util.DesignUtil

internal class AttachmentsAdapter(
    private val context: Context,
    internal val mediaFiles: ArrayList<MediaFile>,
    private val scale: Float,
    private val timestamp: TextView,
    private val clickCallback: MediaClickedCallback?,
    private val showOverlay: Boolean,
    private val bubbleWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 10 dp converted to pixels and truncated to an Int; used as the top margin for items at
     * position 3 and beyond.
     */
    private val itemSpacing = DesignUtil.dpToPx(context, 10).toInt()
    /**
     * One optional bitmap per media file, set after construction; while it is null, no item gets
     * bound.
     */
    internal var thumbnails: ArrayList<Bitmap?>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageViewHolder = holder as ImageViewHolder
        // Positions beyond either list are left unbound. When thumbnails is null its size counts
        // as 0, so every holder stays as inflated.
        if (position >= (thumbnails?.size ?: 0) || position >= mediaFiles.size) {
            return
        }
        val mediaFile = mediaFiles[position]
        imageViewHolder.bind(mediaFile, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val imageView =
            layoutInflater.inflate(R.layout.ujet_layout_media_item, parent, false)
        return ImageViewHolder(imageView)
    }

    override fun getItemCount(): Int {
        return mediaFiles.size
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView? = itemView.findViewById(R.id.media_image_view)
        private val playButton: ImageButton? = itemView.findViewById(R.id.media_play_button)
        private val overlayView: RelativeLayout? = itemView.findViewById(R.id.media_overlay_view)
        private val durationView: TextView? = itemView.findViewById(R.id.media_duration)
        /**
         * Top margin from the inflated layout, kept so a recycled holder can be reset after an
         * earlier bind added itemSpacing.
         */
        private val defaultTopMargin =
            (imageView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        /**
         * Computed once, when the holder is created, from the list size at that moment.
         */
        private val multipleMedia = mediaFiles.size > 1

        /**
         * The global layout listener is attached only when the overlay is shown, and it receives
         * this holder.
         */
        init {
            if (showOverlay && imageView != null) {
                val viewTreeObserver = imageView.viewTreeObserver
                viewTreeObserver?.addOnGlobalLayoutListener(
                    ImageViewHolderLayoutListener(this)
                )
            }
        }

        fun bind(mediaFile: MediaFile, position: Int) {
            // Several files are stretched to fill with FIT_XY; a single file keeps its aspect
            // ratio and is aligned to the start with FIT_START.
            imageView?.scaleType = if (multipleMedia) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.FIT_START

            if (showOverlay) {
                overlayView?.visibility = View.VISIBLE

                durationView?.let {
                    // The duration text is visible only when there is exactly one file.
                    it.visibility = (if (mediaFiles.size == 1) View.VISIBLE else View.GONE)
                    it.text = mediaFile.duration
                }

                playButton?.let {
                    val size: Int
                    val playButtonDrawable: Int
                    // Two or more files get a fixed 15 dp play button with the multi-media
                    // drawable; a single file gets a wrap-content button with the single-media
                    // drawable.
                    if (mediaFiles.size >= 2) {
                        size = DesignUtil.dpToPx(context, 15).toInt()
                        playButtonDrawable = R.drawable.ujet_chat_multi_media_play_button
                    } else {
                        size = ViewGroup.LayoutParams.WRAP_CONTENT
                        playButtonDrawable = R.drawable.ujet_chat_single_media_play_button
                    }
                    val layoutParams = it.layoutParams
                    layoutParams.height = size
                    layoutParams.width = size
                    it.layoutParams = layoutParams
                    it.setImageResource(playButtonDrawable)
                    it.setOnClickListener { view -> onPlayClicked(this@AttachmentsAdapter, this@ImageViewHolder, view) }
                }
            } else {
                overlayView?.visibility = View.GONE
            }

            // Image taps and play taps both report adapterPosition rather than the bound position,
            // so the callback sees the holder's current place in the adapter.
            imageView?.setOnClickListener { view -> onImageClicked(this@AttachmentsAdapter, this@ImageViewHolder, view) }

            // onBindViewHolder calls bind only for positions inside thumbnails, but the entry can
            // still be a null bitmap, which is passed on as is.
            val thumbnail = thumbnails?.get(position)
            ChatMediaUtil.bindImageViewHolder(
                this,
                mediaFile,
                thumbnail,
                scale,
                adapterPosition,
                timestamp,
                multipleMedia,
                bubbleWidth,
                showOverlay
            )

            // Positions 0 to 2 keep the layout's top margin and position 3 onward get itemSpacing.
            // The else branch restores the default because a recycled holder may still carry the
            // spacing from an earlier bind at position 3 or above.
            if (position >= 3 && imageView != null) {
                val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = itemSpacing
                imageView.layoutParams = params
            } else if (imageView != null) {
                val params = imageView.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null && params.topMargin != defaultTopMargin) {
                    params.topMargin = defaultTopMargin
                    imageView.layoutParams = params
                }
            }
        }

        /**
         * Does nothing when clickCallback is null. If the holder is no longer attached to the
         * adapter, adapterPosition is RecyclerView.NO_POSITION and that value is passed on.
         */
        private fun onPlayClicked(adapter: AttachmentsAdapter, holder: ImageViewHolder, view: View) {
            adapter.clickCallback?.onMediaClicked(holder.adapterPosition)
        }

        private fun onImageClicked(adapter: AttachmentsAdapter, holder: ImageViewHolder, view: View) {
            adapter.clickCallback?.onMediaClicked(holder.adapterPosition)
        }
    }
}
