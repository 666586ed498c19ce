package co.lorbemex.android.app.chat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.R
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.util.DesignUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helpers shared by the chat's media and document bubbles: the grid of photos and videos, their
 * bitmaps, and the download icon with its progress and result.
 */
internal object ChatMediaUtil {
    /** The widest a media bubble grows, in dp. */
    private const val MAX_BUBBLE_WIDTH_DP = 240

    /** At most three columns of media in one bubble. */
    private fun columns(mediaFiles: List<MediaFile>): Int = mediaFiles.size.coerceIn(1, 3)

    fun calculateMediaGridItemWidth(context: Context, mediaFiles: List<MediaFile>): Int {
        return DesignUtil.dpToPx(context, MAX_BUBBLE_WIDTH_DP).toInt() / columns(mediaFiles)
    }

    fun setMediaGridLayout(recyclerView: RecyclerView, mediaFiles: List<MediaFile>, itemWidth: Int) {
        val params = recyclerView.layoutParams ?: return
        params.width = itemWidth * columns(mediaFiles)
        recyclerView.layoutParams = params
    }

    /**
     * A single media file is shown at its own aspect ratio, scaled to the bubble's width.
     */
    fun setRecyclerViewSize(recyclerView: RecyclerView, bitmapWidth: Int, bitmapHeight: Int) {
        val params = recyclerView.layoutParams ?: return
        val width = DesignUtil.dpToPx(recyclerView.context, MAX_BUBBLE_WIDTH_DP).toInt()
        params.width = width
        params.height = if (bitmapWidth > 0) width * bitmapHeight / bitmapWidth else width
        recyclerView.layoutParams = params
    }

    /**
     * Decodes the cached copy (else the local file) of each media file off the main thread and
     * hands the bitmaps, in the files' order, to the callback on the main thread.
     */
    fun loadBitmapsFromCacheFiles(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        mediaFiles: List<MediaFile>,
        callback: (ArrayList<Bitmap?>?) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            val bitmaps = withContext(Dispatchers.IO) {
                mediaFiles.mapTo(ArrayList()) { mediaFile ->
                    val path = mediaFile.cacheFilePath ?: mediaFile.thumbnailFilename ?: mediaFile.filename
                    path?.let { runCatching { BitmapFactory.decodeFile(it) }.getOrNull() }
                }
            }
            callback(bitmaps)
        }
    }

    fun bindImageViewHolder(
        holder: AttachmentsAdapter.ImageViewHolder,
        mediaFile: MediaFile,
        thumbnail: Bitmap?,
        scale: Float,
        position: Int,
        timestamp: TextView,
        multipleMedia: Boolean,
        bubbleWidth: Int,
        showOverlay: Boolean
    ) {
        val imageView = holder.imageView ?: return
        if (thumbnail != null) {
            imageView.setImageBitmap(thumbnail)
        } else {
            imageView.setImageResource(R.drawable.ujet_ic_download)
        }
        imageView.contentDescription = mediaFile.originalFilename ?: mediaFile.filename ?: (position + 1).toString()
        // Several files fill square cells; a single one takes the bubble's width at its ratio.
        val params = imageView.layoutParams
        if (params != null && bubbleWidth > 0) {
            params.width = bubbleWidth
            params.height = if (multipleMedia || thumbnail == null || thumbnail.width == 0) {
                bubbleWidth
            } else {
                bubbleWidth * thumbnail.height / thumbnail.width
            }
            imageView.layoutParams = params
        }
        imageView.clipToOutline = scale > 0
        // The timestamp reads the same for every file of the bubble; the overlay's files are videos.
        imageView.tag = if (showOverlay) timestamp.text else null
    }

    /** The name shortened in its middle to fit the text view's width, e.g. "statem…2024.pdf". */
    fun ellipsizeFileName(name: String, width: Int, textView: TextView): CharSequence {
        return if (width > 0) {
            TextUtils.ellipsize(name, textView.paint, width.toFloat(), TextUtils.TruncateAt.MIDDLE)
        } else {
            name
        }
    }

    fun initializeDownloadAttachmentIconView(icon: ImageView?, ujetStyle: UjetStyle) {
        icon ?: return
        icon.setImageResource(R.drawable.ujet_ic_download)
        icon.imageTintList = ColorStateList.valueOf(ujetStyle.colorPrimary)
        icon.isEnabled = true
    }

    fun bindDownloadAttachmentIconView(icon: ImageView, ujetStyle: UjetStyle, onClick: () -> Unit = {}) {
        initializeDownloadAttachmentIconView(icon, ujetStyle)
        icon.setOnClickListener { onClick() }
    }

    /** The download icon shows again and its progress hides. */
    fun showDownloadIcon(itemView: View?) {
        itemView ?: return
        itemView.findViewById<View>(R.id.download_attachment_icon)?.visibility = View.VISIBLE
        itemView.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
    }

    /** The icon turns into the download's result: a check on success, an error mark else. */
    fun showDownloadStatus(icon: ImageView?, ujetStyle: UjetStyle, succeeded: Boolean) {
        icon ?: return
        val dark = ujetStyle.isDarkModeEnabled
        icon.imageTintList = null
        icon.setImageResource(
            when {
                succeeded && dark -> R.drawable.ujet_download_attachment_success_dark
                succeeded -> R.drawable.ujet_download_attachment_success
                dark -> R.drawable.ujet_download_attachment_error_dark
                else -> R.drawable.ujet_download_attachment_error
            }
        )
        icon.isEnabled = !succeeded
    }

    /**
     * The icon gives way to a progress bar while the files of the message at position are saved;
     * the listener does the saving.
     */
    fun showProgressAndNotify(
        itemView: View?,
        color: Int,
        listener: ChatAdapter.ChatItemClickListener?,
        mediaFiles: ArrayList<MediaFile>,
        position: Int,
        mediaType: String
    ) {
        itemView?.findViewById<View>(R.id.download_attachment_icon)?.visibility = View.GONE
        itemView?.findViewById<ProgressBar>(R.id.progressBar)?.apply {
            indeterminateTintList = ColorStateList.valueOf(color)
            visibility = View.VISIBLE
        }
        listener?.onDownloadRequested(mediaFiles, position, mediaType)
    }
}
