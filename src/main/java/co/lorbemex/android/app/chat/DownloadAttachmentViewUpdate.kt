/*
 * Refreshes the download indicator on the chat row at mediaAdapterPosition after a media download,
 * using the fragment's mediaType and mediaDownloadSucceeded. It looks up the row's view holder and
 * retries once after a short pause if the row is not bound yet. It then casts the holder to the
 * type that matches the media kind and shows the download icon and its status. A missing row or a
 * holder of another type leaves the screen unchanged.
 */
package co.lorbemex.android.app.chat

import android.view.ViewGroup
import android.widget.RelativeLayout
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.viewholders.ChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.HumanAgentDocumentChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.HumanAgentPhotosChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.HumanAgentVideosChatMessageViewHolder
import kotlinx.coroutines.delay

internal suspend fun ChatFragment.updateDownloadAttachmentView() {
    // findViewHolderForAdapterPosition returns null while the row is not laid out, so one 300 ms
    // retry gives the list a chance to bind it; a second null makes every branch below a no-op.
    var viewHolder = messageRecyclerView?.findViewHolderForAdapterPosition(mediaAdapterPosition)
    if (viewHolder == null) {
        delay(300)
        viewHolder = messageRecyclerView?.findViewHolderForAdapterPosition(mediaAdapterPosition)
    }
    var humanAgentChat: ChatMessageViewHolder? = null
    // A mediaType other than the four strings listed matches no branch, so nothing is updated.
    when (mediaType) {
        "document", "audio" -> {
            // as? yields null when the row at this position holds another kind of message, which
            // skips the apply block.
            humanAgentChat = (viewHolder as? HumanAgentDocumentChatMessageViewHolder)
            humanAgentChat?.apply {
                itemView.findViewById<RelativeLayout>(R.id.document_container)
                    ?.apply {
                        val params = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Pinning the document container to the start of the download icon
                            // keeps the text from running under the icon once it is shown.
                            addRule(RelativeLayout.START_OF, R.id.download_attachment_icon)
                        }
                        layoutParams = params
                    }
                ChatMediaUtil.showDownloadIcon(itemView)
                ChatMediaUtil.showDownloadStatus(
                    itemView.findViewById(R.id.download_attachment_icon),
                    ujetStyle,
                    mediaDownloadSucceeded
                )
            }
        }
        "photo" -> {
            humanAgentChat = (viewHolder as? HumanAgentPhotosChatMessageViewHolder)
            humanAgentChat?.apply {
                ChatMediaUtil.showDownloadIcon(itemView)
                ChatMediaUtil.showDownloadStatus(
                    itemView.findViewById(R.id.download_attachment_icon),
                    ujetStyle,
                    mediaDownloadSucceeded
                )
                // Photo and video rows also signal a full data change on attachmentsAdapter, which
                // the document branch does not do.
                attachmentsAdapter?.notifyDataSetChanged()
            }
        }
        "video" -> {
            humanAgentChat = (viewHolder as? HumanAgentVideosChatMessageViewHolder)
            humanAgentChat?.apply {
                ChatMediaUtil.showDownloadIcon(itemView)
                ChatMediaUtil.showDownloadStatus(
                    itemView.findViewById(R.id.download_attachment_icon),
                    ujetStyle,
                    mediaDownloadSucceeded
                )

                attachmentsAdapter?.notifyDataSetChanged()
            }
        }
    }
}
