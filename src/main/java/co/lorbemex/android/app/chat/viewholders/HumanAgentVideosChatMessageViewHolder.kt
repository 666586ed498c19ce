/*
 * Binds a human agent's video message into a chat row in the same steps as the photo holder: hide
 * the row, build the thumbnail grid and download icon, set the timestamp and agent header, then
 * start loading cached bitmaps. The adapter is built with its overlay on, and the row is inflated
 * with the activity rather than the application context. LoadBitmapFromCacheFileCallback shows the
 * row and fills the grid when the bitmaps arrive.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.AttachmentsAdapter
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.ChatMediaUtil
import co.lorbemex.android.commons.domain.chat.message.HumanAgentVideoChatMessage
import co.lorbemex.android.ui.style.UjetStyle

internal class HumanAgentVideosChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    activity: FragmentActivity,
    ujetStyle: UjetStyle,
    val lifecycleOwner: LifecycleOwner
) : MediaChatMessageViewHolder(adapter, activity, ujetStyle,
    BaseChatMessageViewHolder.inflateView(activity, parent, R.layout.ujet_view_chat_message_human_agent_videos)) {
    var attachmentsAdapter: AttachmentsAdapter? = null

    fun bind(message: HumanAgentVideoChatMessage, showHeader: Boolean, showAvatar: Boolean,
             showTimestamp: Boolean) {
        val mainContainer = itemView.findViewById<View>(R.id.main_container) as RelativeLayout
        // Stays hidden for an invisible message. Otherwise the bitmap callback makes it visible
        // once loading ends.
        mainContainer.visibility = View.GONE
        if (!message.isVisible) {
            return
        }
        val itemClickListener = adapter.itemClickListener
        val chatStyles = StylesOptionsHolder.stylesOptions?.chatStyles
        var itemViewRadius = java.lang.Float.parseFloat(chatStyles?.agentMessageBubbles?.cornerRadius ?: "0")
        // Example: a corner radius of "12" is converted from dp, while a missing, zero or negative
        // one gives 16f used as is.
        itemViewRadius = if (itemViewRadius > 0) {
            ujetStyle.dpToPx(itemViewRadius)
        } else {
            16f
        }
        ChatMediaUtil.showDownloadIcon(itemView)
        // Uses the holder's context; the local context taken from the grid is declared after this
        // line.
        val itemWidth = ChatMediaUtil.calculateMediaGridItemWidth(context, message.mediaFiles)
        val recyclerView = itemView.findViewById<View>(R.id.videos_recycler_view) as RecyclerView
        val context = recyclerView.context
        val mediaFiles = message.mediaFiles
        val timestamp = itemView.findViewById<View>(R.id.timestamp) as TextView
        attachmentsAdapter = AttachmentsAdapter(context, mediaFiles, itemViewRadius, timestamp,
            object : MediaClickedCallback {
                override fun onMediaClicked(index: Int) {
                    if (itemClickListener != null) {
                        itemClickListener.onMessageClicked(message, index)
                    }
                }
            }, showOverlay = true, bubbleWidth = itemWidth)
        recyclerView.adapter = attachmentsAdapter
        // At most three columns
        var spanCount = message.mediaFiles.size
        // Example: 4 videos give 3 columns and 1 video gives 1. With no files the count is 0,
        // which GridLayoutManager does not accept.
        spanCount = if (spanCount < 3) spanCount else 3
        val staggeredGridLayoutManager = GridLayoutManager(context, spanCount)
        recyclerView.layoutManager = staggeredGridLayoutManager
        ChatMediaUtil.setMediaGridLayout(recyclerView, message.mediaFiles, itemWidth)

        val downloadIcon = itemView?.findViewById<ImageView>(R.id.download_attachment_icon)
        downloadIcon?.let { view ->
            ChatMediaUtil.bindDownloadAttachmentIconView(view, ujetStyle) {
                // Unlike the click callback above, this reads adapter.itemClickListener when the
                // icon is tapped, and adapterPosition is also read at that moment.
                ChatMediaUtil.showProgressAndNotify(itemView, ujetStyle.colorPrimary, adapter.itemClickListener, message.mediaFiles,
                    adapterPosition, "video")
            }
            val contentDescription = view.context.getString(R.string.ujet_chat_save_video_accessibility)
            view.contentDescription = contentDescription
        }
        updateTimestampVisibility(itemView, message, showTimestamp)
        updateAgentHeader(itemView, message, showHeader, showAvatar)
        ChatMediaUtil.loadBitmapsFromCacheFiles(this.context, lifecycleOwner, message.mediaFiles,
            LoadBitmapFromCacheFileCallback(mainContainer, recyclerView, attachmentsAdapter))
    }

}
