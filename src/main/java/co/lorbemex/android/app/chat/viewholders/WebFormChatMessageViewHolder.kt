/*
 * Renders a web form chat message as a tappable card. applyCustomStyles fills the title, subtitle,
 * status and optional image from message.webForm, then applies UjetStyle defaults and the optional
 * formCard styles. Those styles are read from StylesOptionsHolder once, when the holder is built.
 * The image comes from a drawable resource named by webForm.image, or is loaded remotely when no
 * such resource exists, or stays hidden when there is no name. A tap goes through handleCardClick
 * to the adapter's item click listener. Completed forms get dimmed text and a card that does not
 * respond to taps.
 */
package co.lorbemex.android.app.chat.viewholders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.commons.domain.chat.message.WebFormChatMessage
import co.lorbemex.android.commons.extensions.loadRemoteImage
import co.lorbemex.android.modulemanager.common.ui.domain.FontStyle
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil
import co.lorbemex.android.ui.util.StyleUtil

import com.google.android.material.imageview.ShapeableImageView

internal class WebFormChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    context: FragmentActivity,
    ujetStyle: UjetStyle
) : ChatMessageViewHolder(
    adapter,
    context,
    ujetStyle,
    inflateView(context, parent, R.layout.ujet_view_chat_web_form)
) {
    /**
     * Views are looked up once per holder. A missing id yields null, and the cast to a non-null
     * type then throws, so the layout must contain every one of these ids.
     */
    private val cardLayout = itemView.findViewById<View>(R.id.card_layout) as View
    private val image = itemView.findViewById<View>(R.id.image) as ShapeableImageView
    private val title = itemView.findViewById<View>(R.id.title) as TextView
    private val subtitle = itemView.findViewById<View>(R.id.subtitle) as TextView
    private val status = itemView.findViewById<View>(R.id.status) as TextView
    private val dotSeparator = itemView.findViewById<View>(R.id.dot_separator) as TextView

    /**
     * This is captured at construction, so later changes to StylesOptionsHolder do not reach this
     * holder. When it is null, every formCard lookup below falls back to its default.
     */
    private val formCardStyle = StylesOptionsHolder.stylesOptions?.chatStyles?.formCard

    fun applyCustomStyles(message: WebFormChatMessage) {
        val webForm = message.webForm

        // extract text content from Messages
        val smartActionId = webForm.smartActionId
        val titleText = webForm.title
        val subtitleText = webForm.subtitle

        title.text = titleText
        subtitle.text = subtitleText

        // The image starts hidden on each bind and is shown again below only when a drawable or a
        // remote name is found.
        image.setVisibility(View.GONE)
        subtitle.visibility = if (subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        title.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE

        val statusText = webForm.status

        // Only an exact empty string hides the dot separator. Any other value, including
        // whitespace, keeps it visible.
        if (statusText == "") {
            dotSeparator.visibility = View.GONE
        } else {
            dotSeparator.visibility = View.VISIBLE
        }

        status.text = statusText

        //  Smart action title text uses colorPrimary by default
        title.setTextColor(ujetStyle.colorPrimary)

        // Smart action subtitle text uses the primary text style by default
        UjetViewStyler.stylePrimaryText(ujetStyle, subtitle)

        // These are default sizes of 16 and 14 px, converted through pxToSp. The updateFontStyle
        // calls below run later with the formCard font settings.
        val delegate = ujetStyle.pxToSp(16f)
        title.textSize = delegate

        val delegate2 = ujetStyle.pxToSp(14f)
        subtitle.textSize = delegate2

        val cornerRadiusInDp = formCardStyle?.cornerRadius?.toInt() ?: 10
        val cornerRadius = DesignUtil.dpToPx(context, cornerRadiusInDp)

        // The height defaults to 90 dp and is converted to pixels here for the layout params set
        // below.
        val imageHeightInDp = formCardStyle?.image?.height ?: 90
        val imageHeight = ujetStyle.dpToPx(imageHeightInDp.toFloat()).toInt()

        StyleUtil.applyCornerRadiusToImageView(image, cornerRadius)
        val imageName = webForm.image
        var resource: Int
        // getIdentifier returns 0 when this package has no drawable of that name. The name is then
        // treated as a remote image source.
        if (imageName != null) {
            resource = context.resources.getIdentifier(
                imageName,
                "drawable",
                context.packageName
            )
        } else {
            resource = 0
        }
        // Clearing the drawable first stops a recycled holder from briefly showing the previous
        // message's image.
        image.setImageDrawable(null)
        if (resource != 0) {
            image.visibility = View.VISIBLE
            image.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    resource
                )
            )
        } else if (imageName != null) {
            image.visibility = View.VISIBLE
            // The lambda passed to loadRemoteImage hides the image again when that extension
            // invokes it.
            image.loadRemoteImage(imageName) { image.visibility = View.GONE }
        }

        // These are new params with full width and the computed height. Constraints declared on
        // the image in XML are not carried into them.
        image.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, imageHeight)

        // A result of 0 means the style named no resolvable color, so the dark or light default
        // card color is chosen by dark mode.
        var cardColorId =
            StyleUtil.getColorResIdByName(context, formCardStyle?.backgroundColor)
        if (cardColorId == 0) {
            cardColorId = if (ujetStyle.isDarkModeEnabled) {
                R.color.ujet_content_card_background_color_dark
            } else {
                R.color.ujet_content_card_background_color
            }
        }
        val radiusIs = formCardStyle?.cornerRadius ?: "10"
        StyleUtil.updateBackgroundStyle(
            cardLayout,
            cardColorId,
            radiusIs,
            formCardStyle?.border
        )

        // The image corner is reduced only when the border color resolves and the width in pixels
        // is nonzero. For example, a 20 px radius with a 4 px border gives an image radius of 18
        // px, so the image sits inside the border's curve.
        val borderColorId = StyleUtil.getColorResIdByName(context, formCardStyle?.border?.color)
        if (borderColorId != 0) {
            val delegate3 = ujetStyle.dpToPx(formCardStyle?.border?.width?.toFloat() ?: 0f)
            val borderWidth = delegate3.toInt()
            if (borderWidth != 0) {
                // Aligning image corner radius with card corner and border
                StyleUtil.applyCornerRadiusToImageView(image, cornerRadius - borderWidth / 2f)
            }
        }

        //  Applying padding to cardLayout
        StyleUtil.applyPaddingToCardLayout(
            context,
            cornerRadius,
            ujetStyle,
            formCardStyle?.border,
            cardLayout,
            imageName.isNullOrEmpty()
        )

        //  Updating font styles for the UI elements
        val textStyle =
            formCardStyle?.title?.font?.style
                ?: (formCardStyle?.font?.style ?: FontStyle.Style.BOLD.value)
        // Each title font attribute takes formCard.title.font first, then formCard.font. Only the
        // style has a final default, which is bold; family, size and color may stay null.
        val textFontFamily =
            formCardStyle?.title?.font?.family ?: formCardStyle?.font?.family
        val textSize =
            formCardStyle?.title?.font?.size ?: formCardStyle?.font?.size
        val textColor =
            formCardStyle?.title?.font?.colorReference ?: formCardStyle?.font?.colorReference

        StyleUtil.updateFontStyle(
            context,
            title,
            textStyle,
            textFontFamily,
            textSize,
            textColor,
            ujetStyle
        )

        // The subtitle uses the same two-level fallback as the title but has no bold default, so
        // its style may be null.
        val subtitleStyle = formCardStyle?.subtitle?.font?.style ?: formCardStyle?.font?.style
        val subtitleFontFamily = formCardStyle?.subtitle?.font?.family ?: formCardStyle?.font?.family
        val subtitleSize = formCardStyle?.subtitle?.font?.size ?: formCardStyle?.font?.size
        val subtitleColor = formCardStyle?.subtitle?.font?.colorReference ?: formCardStyle?.font?.colorReference

        StyleUtil.updateFontStyle(
            context,
            subtitle,
            subtitleStyle,
            subtitleFontFamily,
            subtitleSize,
            subtitleColor,
            ujetStyle
        )

        // The status text and dot separator follow the chat-wide timestamp font, not the formCard
        // font.
        val timeStampFont = StylesOptionsHolder.stylesOptions?.chatStyles?.timeStamps?.font

        // The tertiary style and typeface override run first, so the timestamp font settings are
        // applied to the status last.
        UjetViewStyler.styleTertiaryText(ujetStyle, status)
        UjetViewStyler.overrideTypeface(ujetStyle, status)
        StyleUtil.updateFontStyle(context, status, timeStampFont, ujetStyle)
        UjetViewStyler.styleTertiaryText(ujetStyle, dotSeparator)
        val dotColorId =
            StyleUtil.getColorResIdByName(context, timeStampFont?.colorReference)
        // The dot keeps its tertiary color unless the timestamp colorReference names a resolvable
        // color resource.
        if (dotColorId != 0) {
            val markColor = ContextCompat.getColor(context, dotColorId)
            dotSeparator.setTextColor(markColor)
        }

        // The listener captures this bind's message, and each rebind replaces it with a listener
        // for the new message.
        val listener =
            View.OnClickListener { v -> handleCardClick(this@WebFormChatMessageViewHolder, message , v) }
        cardLayout.setOnClickListener(listener)

        updateTimestampVisibility(itemView, message, true)

        // Only text whose color alpha exceeds 128 of 255 is passed through getDisabledColor. The
        // subtitle is dimmed under the same title-based check.
        if (webForm.isCompleted) {
            //  Show appropriate style for Filled smartActions
            if (Color.alpha(title.currentTextColor) > 128) {
                title.setTextColor(
                    UjetViewStyler.getDisabledColor(
                        title.currentTextColor
                    )
                )
                subtitle.setTextColor(
                    UjetViewStyler.getDisabledColor(
                        subtitle.currentTextColor
                    )
                )
            }
            // This must follow setOnClickListener, which makes the view clickable. For forms that
            // are not completed, that call is what restores clickability on a recycled holder.
            cardLayout.isClickable = false
        }

        // cardLayout.setContentDescription: accessibility prefix, title, subtitle, status
        val prefixDescriptor =
            context.getString(co.lorbemex.android.R.string.ujet_chat_form_card_accessibility)
        // Null title or subtitle become empty strings. For example, prefix "Form", title "Survey",
        // no subtitle and status "Done" give "Form. Survey.  . Done".
        cardLayout.setContentDescription(
            ("$prefixDescriptor. ${titleText ?: ""}.  ${subtitleText ?: ""}. $statusText")
        )
    }

    companion object {
        private fun handleCardClick(
            holder: WebFormChatMessageViewHolder,
            message: WebFormChatMessage,
            v: View
        ) {
            // With no listener set, the tap is ignored. adapterPosition can be
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound when the tap arrives.
            val listener = holder.adapter.itemClickListener
            listener?.onMessageClicked(message, holder.adapterPosition)
        }
    }
}
