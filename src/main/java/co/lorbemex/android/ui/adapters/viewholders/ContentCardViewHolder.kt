/*
 * Binds one content card into its row views and reports clicks back through CardClickedCallback.
 * bind fills in the texts and the first image, applies the style's background, makes the card
 * clickable only when it has a link, and rebuilds the buttons on every call. Auto-reply buttons
 * share the companion's autoReplyTriggerMap, keyed by message position, so every card of one
 * message sees the same one-time flag.
 */
package co.lorbemex.android.ui.adapters.viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.commons.domain.chat.ContentCard
import co.lorbemex.android.commons.domain.chat.ContentCardButton
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.modulemanager.common.ui.domain.ContentCardStyle
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.style.UjetStyle

/**
 * One content card of a content cards message: title, subtitle, body, first image and buttons.
 */
class ContentCardViewHolder(
    view: View,
    private val contentCardStyle: ContentCardStyle?,
    private val ujetStyle: UjetStyle,
    private val messagePosition: Int
) : RecyclerView.ViewHolder(view) {

    /**
     * cardIndex receives the holder's adapter position as read at click time.
     */
    interface CardClickedCallback {
        fun onCardButtonClicked(button: ContentCardButton, contentCard: ContentCard, cardIndex: Int)
        fun onCardClicked(contentCard: ContentCard)
    }

    fun bind(
        context: Context,
        card: ContentCard,
        accessibilityUserRole: String,
        accessibilityLinkRole: String,
        callback: CardClickedCallback?
    ) {
        // bindText hides each text view whose text is null or empty.
        bindText(itemView.findViewById(R.id.title), card.title)
        bindText(itemView.findViewById(R.id.subtitle), card.subtitle)
        bindText(itemView.findViewById(R.id.description), card.body)

        itemView.findViewById<ImageView>(R.id.image)?.let { image ->
            val url = card.images?.firstOrNull()
            // Only the first image URL is used; a missing or empty URL hides the image view.
            image.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!url.isNullOrEmpty()) {
                Graffiti.with(context).from(url).into(image)
            }
        }

        // A color string that Color.parseColor rejects is dropped, and the background is left as
        // it was.
        contentCardStyle?.backgroundColor?.let { color ->
            runCatching { Color.parseColor(color) }.getOrNull()?.let { itemView.setBackgroundColor(it) }
        }

        // A card with a link opens it on click; otherwise the card is plain content.
        val cardView = itemView.findViewById<View>(R.id.card_layout) ?: itemView
        // A recycled holder may still carry an earlier card's listener, so it is cleared and the
        // view made non-clickable. The role description switches between the user role and the
        // link role.
        if (card.link.isNullOrEmpty()) {
            cardView.setOnClickListener(null)
            cardView.isClickable = false
            AccessibilityUtil.updateRoleDescription(cardView, accessibilityUserRole)
        } else {
            cardView.setOnClickListener { callback?.onCardClicked(card) }
            AccessibilityUtil.updateRoleDescription(cardView, accessibilityLinkRole)
        }

        val container = itemView.findViewById<ViewGroup>(R.id.button_container) ?: return
        // Buttons left from a previously bound card are removed before the new ones are added.
        container.removeAllViews()
        val buttons = card.buttons.orEmpty()
        container.visibility = if (buttons.isEmpty()) View.GONE else View.VISIBLE
        buttons.forEach { button ->
            val buttonView = Button(context)
            buttonView.text = button.title
            buttonView.isAllCaps = false
            // An auto reply is sent once per message: after one was triggered, the auto-reply
            // buttons of that message's cards are disabled.
            val autoReply = button.autoReply == true
            // Example: once an auto-reply button of the message at position 7 was tapped, binding
            // any card of that message shows its auto-reply buttons disabled.
            buttonView.isEnabled = !(autoReply && autoReplyTriggerMap[messagePosition] == true)
            buttonView.setOnClickListener {
                if (autoReply) {
                    // Another card of the same message may have set the flag after this button was
                    // bound, so the map is read again at click time.
                    if (autoReplyTriggerMap[messagePosition] == true) return@setOnClickListener
                    autoReplyTriggerMap[messagePosition] = true
                    buttonView.isEnabled = false
                }
                // bindingAdapterPosition is read when the click happens, so it gives the card's
                // current place in the adapter.
                callback?.onCardButtonClicked(button, card, bindingAdapterPosition)
            }
            container.addView(
                buttonView,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    private fun bindText(view: TextView?, text: String?) {
        view ?: return
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The map lives in the companion object, so all holders share it.
     */
    companion object {
        /**
         * The chat message positions whose auto-reply button was used; cleared when the chat service
         * ends.
         */
        val autoReplyTriggerMap = HashMap<Int, Boolean>()
    }
}
