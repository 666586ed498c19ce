/*
 * Gives media chat rows a shared base that enlarges the timestamp under large-text accessibility
 * and can bind a document-style row. It also supplies the callback that finishes a media row once
 * its cached bitmaps load. The photo and video holders create that callback and pass it to
 * ChatMediaUtil.loadBitmapsFromCacheFiles as a plain function.
 */
package co.lorbemex.android.app.chat.viewholders

import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.AttachmentsAdapter
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.ChatMediaUtil
import co.lorbemex.android.commons.domain.chat.message.DocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentVideoChatMessage
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.ui.style.UjetStyle

internal abstract class MediaChatMessageViewHolder internal constructor(
    adapter: ChatAdapterInteractor, activity: FragmentActivity, ujetStyle: UjetStyle, itemView: View
) : ChatMessageViewHolder(adapter, activity.applicationContext, ujetStyle, itemView) {

    init {
        if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(context)) {
            val messageSenderTimestamp = itemView.findViewById<TextView>(R.id.timestamp)
            val fontSize = ResizeTextAccessibilityUtil.chatTimestampFontSize
            // A size of 0f means no override, so the size from the layout is kept.
            if (fontSize != 0f) {
                messageSenderTimestamp.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            }
        }
    }

    fun bindDocument(
        view: View, message: VirtualAgentVideoChatMessage, agentName: String,
        showAvatar: Boolean, showHeader: Boolean, showTimestamp: Boolean
    ) {
        // Compiles only because VirtualAgentVideoChatMessage is a DocumentChatMessage; the click
        // passes its media file to openMedia.
        val documentChatMessage: DocumentChatMessage = message
        val documentContainer =
            view.findViewById<View>(R.id.document_container)
        documentContainer.setOnClickListener { view: View? ->
            openMedia(documentChatMessage.mediaFile)
        }
        val fileName = view.findViewById<TextView>(R.id.file_name)
        fileName.text = message.mediaFile.filename
        updateTimestampVisibility(view, message, showTimestamp)

        val fileIcon = view.findViewById<ImageView>(R.id.file_icon)
        fileIcon.setImageResource(message.thumbnail)
        ChatMediaUtil.initializeDownloadAttachmentIconView(
            view.findViewById(R.id.download_attachment_icon), ujetStyle
        )
        updateAgentName(view, agentName, showHeader, showAvatar)
    }
}

/**
 * Implements Function1 so it can be passed where a lambda over the loaded bitmap list is expected.
 * All three targets may be null.
 */
internal class LoadBitmapFromCacheFileCallback(
    private val mainContainer: RelativeLayout?,
    private val recyclerView: RecyclerView?,
    private val adapter: AttachmentsAdapter?
): kotlin.Function1<ArrayList<Bitmap?>?, Unit> {

    override fun invoke(bitmaps: ArrayList<Bitmap?>?) {
        mainContainer?.visibility = View.VISIBLE
        // With exactly one bitmap, the grid is sized to that bitmap, for example 480 by 270 when
        // it is null. A null list skips this and leaves the size set during the bind.
        if (bitmaps?.size == 1) {
            // Fall back to a default preview size when the bitmap is missing
            val bitmapWidth = bitmaps[0]?.getWidth() ?: 480
            val bitmapHeight = bitmaps[0]?.getHeight() ?: 270
            recyclerView?.let { ChatMediaUtil.setRecyclerViewSize(it, bitmapWidth, bitmapHeight) }
            adapter?.notifyDataSetChanged()
        }
        adapter?.let {
            it.thumbnails?.clear()
            // A null list is stored as is, so the adapter then holds no thumbnails.
            it.thumbnails = bitmaps
            it.notifyDataSetChanged()
        }
        // Posted so the scroll runs after this call returns and the refresh is queued. With 3
        // media files it scrolls to position 2, and with none it does nothing.
        recyclerView?.post {
            adapter?.let {
                if (it.mediaFiles.size > 0) {
                    recyclerView.scrollToPosition(it.mediaFiles.size - 1)
                }
            }
        }
    }
}
