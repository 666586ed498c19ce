/*
 * Binds a human agent's document message into a chat row. It places the document container before
 * the download icon and applies the default bubble style, then the custom one. It fills in the
 * file name and a description made from the file's extension and size. It registers common
 * document attributes with a block that switches the layout to the progress bar and starts the
 * download notification. Last, it sets the agent header and the accessibility description for a
 * document.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.ChatMediaUtil
import co.lorbemex.android.commons.domain.chat.message.HumanAgentDocumentChatMessage
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil
import co.lorbemex.android.ui.util.StyleUtil
import java.io.File
import java.util.Locale

class HumanAgentDocumentChatMessageViewHolder(
        adapter: ChatAdapterInteractor,
        parent: ViewGroup,
        activity: FragmentActivity,
        ujetStyle: UjetStyle
) : DocumentChatMessageViewHolder(
        adapter,
        activity,
        ujetStyle,
        inflateView(activity, parent, R.layout.ujet_view_chat_message_human_agent_document)
) {
    fun bindDocumentMessage(message: HumanAgentDocumentChatMessage,
                            isFirstItem: Boolean,
                            isLastItem: Boolean,
                            timestampOpened: Boolean) {
        val documentContainer = itemView.findViewById<View>(R.id.document_container)
        val agentMessageBubbles = configuration.stylesOptions?.chatStyles?.agentMessageBubbles
        val defaultBackground = ContextCompat.getDrawable(context, R.drawable.ujet_chat_message_background_virtual_agent)
        val defaultForegroundColor = DesignUtil.getColor(context, co.lorbemex.android.ui.R.color.ujet_gray_light)
        // A configured corner radius string wins; otherwise 10 dp is converted to pixels and
        // passed on as a string.
        val defaultRadius = agentMessageBubbles?.cornerRadius ?: DesignUtil.dpToPx(context, 10).toString()
        val file = message.mediaFile
        ChatMediaUtil.showDownloadIcon(itemView)
        // Place the document container to the start of the download icon
        itemView.findViewById<RelativeLayout>(R.id.document_container)?.let { container ->
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // The new layout params replace the container's old ones entirely, so only this
            // START_OF rule with full width and wrapped height remains.
            params.addRule(RelativeLayout.START_OF, R.id.download_attachment_icon)
            container.layoutParams = params
        }
        // The default style goes on first, and the custom background, radius and border update is
        // applied after it, so configured options take precedence.
        StyleUtil.applyDefaultStyle(context, ujetStyle, documentContainer, agentMessageBubbles?.backgroundColor, defaultRadius, agentMessageBubbles?.border, defaultBackground, defaultForegroundColor, null)
        StyleUtil.updateBackgroundStyle(documentContainer, agentMessageBubbles?.backgroundColor, agentMessageBubbles?.cornerRadius, agentMessageBubbles?.border)

        val fileName = itemView.findViewById<TextView>(R.id.file_name)
        UjetViewStyler.styleRemoteChatText(ujetStyle, fileName)

        val fileDescription = itemView.findViewById<TextView>(R.id.file_description)
        fileDescription?.let {
            UjetViewStyler.styleRemoteChatText(ujetStyle, fileDescription)
            // With no cache path, fileFromPath is null, so the format is empty and the size is "0
            // B", giving " (0 B)". A cached "report.pdf" gives "PDF (size)". A name without a dot
            // has an empty extension.
            val fileFromPath = file.cacheFilePath?.let { path -> File(path) }
            val format = fileFromPath?.extension?.uppercase(Locale.ROOT) ?: ""
            val size = fileFromPath?.let { file -> FileUtil.formatFileSize(file) } ?: "0 B"
            fileDescription.text = "$format ($size)"

            UjetViewStyler.styleTertiaryText(ujetStyle, fileDescription)
            UjetViewStyler.overrideTypeface(ujetStyle, fileDescription)
        }

        // The trailing block is handed to setupDocumentViewCommonAttributes along with the agent
        // name, item position flags and timestamp state. When it runs, it repositions the
        // container and reports progress for this one file.
        setupDocumentViewCommonAttributes(itemView, message, message.agentName, isFirstItem, isLastItem, timestampOpened) {
            // Place the document container to the start of the progress bar while downloading
            itemView.findViewById<RelativeLayout>(R.id.document_container)?.let { container ->
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.START_OF, R.id.progressBar)
                container.layoutParams = params
            }
            // The notification gets a single-item list holding this message's file, the row's
            // adapter position and the "document" tag.
            ChatMediaUtil.showProgressAndNotify(itemView, ujetStyle.colorPrimary, adapter.itemClickListener, arrayListOf(file), adapterPosition, "document")
        }

        updateAgentHeader(itemView, message, isFirstItem, isLastItem)

        // The document container, the file name and the timestamp are tagged with the human agent
        // role and a document type label. isDocument and keepAction are passed as true, and the
        // adapter position is the announcement id.
        AccessibilityUtil.addChatUserRole(
            context.getString(R.string.ujet_chat_human_agent),
            documentContainer,
            fileName,
            itemView.findViewById(R.id.timestamp),
            documentType = context.getString(R.string.ujet_chat_type_document),
            isDocument = true,
            keepAction = true,
            announcementId = adapterPosition
        )
    }
}
