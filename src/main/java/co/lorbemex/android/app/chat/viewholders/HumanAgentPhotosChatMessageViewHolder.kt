/*
 * Binds a human agent's photo message into a chat row. The row is hidden, then a grid of
 * thumbnails, a download icon, the timestamp and the agent header are set up. The row is shown
 * again only when cached bitmaps finish loading. Tapping a thumbnail goes to the chat's item click
 * listener with the photo's index. LoadBitmapFromCacheFileCallback receives the container, grid
 * and adapter built here and finishes the bind.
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
import co.lorbemex.android.commons.domain.chat.message.HumanAgentPhotoChatMessage
import co.lorbemex.android.ui.style.UjetStyle

internal class HumanAgentPhotosChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    activity: FragmentActivity,
    ujetStyle: UjetStyle,
    val lifecycleOwner: LifecycleOwner
) : MediaChatMessageViewHolder(adapter, activity, ujetStyle,
    BaseChatMessageViewHolder.inflateView(activity.applicationContext, parent, R.layout.ujet_view_chat_message_human_agent_photos)) {
    var attachmentsAdapter: AttachmentsAdapter? = null

    fun bind(message: HumanAgentPhotoChatMessage, showHeader: Boolean, showAvatar: Boolean,
             showTimestamp: Boolean) {
        val mainContainer = itemView.findViewById<View>(R.id.main_container) as RelativeLayout
        // Hidden first so a recycled row does not show the last message's photos while loading.
        // The bitmap callback makes it visible, and an invisible message returns here and stays
        // hidden.
        mainContainer.visibility = View.GONE
        if (!message.isVisible) {
            return
        }
        val itemClickListener = adapter.itemClickListener
        val chatStyles = StylesOptionsHolder.stylesOptions?.chatStyles
        // A missing corner radius reads as "0". A positive value such as "8" is taken as dp and
        // converted, while zero or less gives a fixed 16f that is not converted. A non-numeric
        // string makes parseFloat throw.
        var itemViewRadius = java.lang.Float.parseFloat(chatStyles?.agentMessageBubbles?.cornerRadius ?: "0")
        itemViewRadius = if (itemViewRadius > 0) {
            ujetStyle.dpToPx(itemViewRadius)
        } else {
            16f
        }
        ChatMediaUtil.showDownloadIcon(itemView)
        // This is the holder's context, since the local context is only declared two lines below.
        val itemWidth = ChatMediaUtil.calculateMediaGridItemWidth(context, message.mediaFiles)
        val recyclerView = itemView.findViewById<View>(R.id.photos_recycler_view) as RecyclerView
        val context = recyclerView.context
        val mediaFiles = message.mediaFiles
        val timestamp = itemView.findViewById<View>(R.id.timestamp) as TextView
        attachmentsAdapter = AttachmentsAdapter(
            context, mediaFiles, itemViewRadius, timestamp,
            object : MediaClickedCallback {
                override fun onMediaClicked(index: Int) {
                    if (itemClickListener != null) {
                        // Uses the listener captured at bind time, so a later change to the
                        // adapter's listener is not seen by this row.
                        itemClickListener.onMessageClicked(message, index)
                    }
                }
            },
            showOverlay = false, bubbleWidth = itemWidth)
        recyclerView.adapter = attachmentsAdapter
        // At most three columns
        var spanCount = message.mediaFiles.size
        // Example: 5 photos give 3 columns and 2 photos give 2. An empty list gives 0, which
        // GridLayoutManager rejects, so at least one file is needed.
        spanCount = if (spanCount < 3) spanCount else 3
        val staggeredGridLayoutManager = GridLayoutManager(context, spanCount)
        recyclerView.layoutManager = staggeredGridLayoutManager
        ChatMediaUtil.setMediaGridLayout(recyclerView, message.mediaFiles, itemWidth)

        val downloadIcon = itemView?.findViewById<ImageView>(R.id.download_attachment_icon)
        downloadIcon?.let { view ->
            ChatMediaUtil.bindDownloadAttachmentIconView(view, ujetStyle) {
                ChatMediaUtil.showProgressAndNotify(itemView, ujetStyle.colorPrimary, itemClickListener, message.mediaFiles,
                    adapterPosition, "photo")
            }
            val contentDescription = view.context.getString(R.string.ujet_chat_save_image_accessibility)
            view.contentDescription = contentDescription
        }
        updateTimestampVisibility(itemView, message, showTimestamp)
        updateAgentHeader(itemView, message, showHeader, showAvatar)
        ChatMediaUtil.loadBitmapsFromCacheFiles(this.context, lifecycleOwner, message.mediaFiles,
            LoadBitmapFromCacheFileCallback(mainContainer, recyclerView, attachmentsAdapter))
    }
}
