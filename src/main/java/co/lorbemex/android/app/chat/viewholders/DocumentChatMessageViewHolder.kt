/*
 * Binds the parts every document chat bubble shares. Tapping the container opens the attached
 * media file. The file name is styled, then shortened again once layout has given the view a
 * width. The file-type icon is tinted by type and dark mode, and the download icon and sender
 * header are set up. Everything reads ujetStyle and context held by the parent
 * ChatMessageViewHolder. The end-user subclass calls setupDocumentViewCommonAttributes from its
 * bind, after its own bubble styling and resend setup.
 */
package co.lorbemex.android.app.chat.viewholders

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.ChatMediaUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.chat.message.DocumentChatMessage
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.R as UiR

/**
 * Base class for document chat messages.
 */
abstract class DocumentChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    activity: FragmentActivity,
    ujetStyle: UjetStyle,
    itemView: View
) : ChatMessageViewHolder(adapter, activity, ujetStyle, itemView) {

    /**
     * The view must hold document_container, file_icon and download_attachment_icon, which are
     * looked up without null checks; file_name is optional and skipped when absent.
     * onDownloadIconClicked defaults to a no-op.
     */
    fun setupDocumentViewCommonAttributes(
        view: View,
        message: DocumentChatMessage,
        senderName: String?,
        showHeader: Boolean,
        showAgentAvatar: Boolean,
        showTimestamp: Boolean,
        onDownloadIconClicked: () -> Unit = {}
    ) {
        view.findViewById<View>(R.id.document_container).setOnClickListener {
            openMedia(message.mediaFile)
        }

        view.findViewById<TextView>(R.id.file_name)?.let { fileName ->
            fileName.text = message.mediaFile.filename
            fileName.setTextColor(ujetStyle.remoteMessageTextColor)
            UjetViewStyler.overrideTypeface(ujetStyle, fileName)
            // Width is zero before layout, so the full name is shown first and this listener
            // shortens it to the measured width on the first global layout pass.
            fileName.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it run once; left attached, every later
                    // layout would shorten the already shortened text again.
                    fileName.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val filename = message.mediaFile.filename
                    // A null filename sets the text to null, clearing the name shown above.
                    fileName.text =
                        filename?.let { ChatMediaUtil.ellipsizeFileName(it, fileName.width, fileName) }
                }
            })
        }

        updateTimestampVisibility(view, message, showTimestamp)

        // Each file type maps to a light or dark color resource: TXT and CSV share the text color,
        // and any type not listed falls back to the generic color. For example, a PDF with dark
        // mode on uses ujet_document_pdf_icon_dark.
        view.findViewById<ImageView>(R.id.file_icon).let { fileIcon ->
            val colorResId = when (message.mediaFile.type) {
                MediaFile.Type.Video -> if (ujetStyle.isDarkModeEnabled) UiR.color.ujet_document_video_icon_dark else UiR.color.ujet_document_video_icon
                MediaFile.Type.Audio -> if (ujetStyle.isDarkModeEnabled) UiR.color.ujet_document_audio_icon_dark else UiR.color.ujet_document_audio_icon
                MediaFile.Type.PDF -> if (ujetStyle.isDarkModeEnabled) UiR.color.ujet_document_pdf_icon_dark else UiR.color.ujet_document_pdf_icon
                MediaFile.Type.Doc -> if (ujetStyle.isDarkModeEnabled) UiR.color.ujet_document_word_icon_dark else UiR.color.ujet_document_word_icon
                MediaFile.Type.Excel -> if (ujetStyle.isDarkModeEnabled) UiR.color.ujet_document_excel_icon_dark else UiR.color.ujet_document_excel_icon
                MediaFile.Type.PPT -> if (ujetStyle.isDarkModeEnabled) UiR.color.ujet_document_power_point_icon_dark else UiR.color.ujet_document_power_point_icon
                MediaFile.Type.TXT,
                MediaFile.Type.CSV -> if (ujetStyle.isDarkModeEnabled) UiR.color.ujet_document_text_icon_dark else UiR.color.ujet_document_text_icon
                else -> if (ujetStyle.isDarkModeEnabled) UiR.color.ujet_document_generic_icon_dark else UiR.color.ujet_document_generic_icon
            }
            val iconColor = ContextCompat.getColor(context, colorResId)
            // The disabled state gets the same color at alpha 76 of 255, about 30%. The empty
            // state set matches any state, so it has to stay last, because ColorStateList uses the
            // first entry that matches.
            fileIcon.imageTintList =
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),    // disabled
                        intArrayOf()                                // enabled
                    ),
                    intArrayOf(
                        ColorUtils.setAlphaComponent(iconColor, 76),// 30% opacity
                        iconColor
                    )
                )
            // The drawable comes from the message's thumbnail, and the tint set above colors it.
            fileIcon.setImageResource(message.thumbnail)
        }

        view.findViewById<ImageView>(R.id.download_attachment_icon).let { fileIcon ->
            ChatMediaUtil.bindDownloadAttachmentIconView(fileIcon, ujetStyle, onDownloadIconClicked)
        }

        // Whether the header and avatar appear depends on showHeader and showAgentAvatar; the
        // end-user subclass passes null as senderName.
        updateAgentName(
            view,
            senderName,
            showAgentAvatar,
            showHeader
        )
    }
}
