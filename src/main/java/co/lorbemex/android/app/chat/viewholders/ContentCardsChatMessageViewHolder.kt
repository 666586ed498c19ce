/*
 * Shows a message's content cards as a horizontal ViewPager2 carousel. bind gives the pager a
 * ContentCardsAdapter whose card and button callbacks forward to adapter.itemClickListener. It
 * pads the pager by 48dp on both sides so that neighbouring cards show at the edges, and it chains
 * three page transformers: a 16dp page margin, dynamic page height, and a scroll correction for
 * the first card.
 */
package co.lorbemex.android.app.chat.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.commons.domain.chat.ContentCard
import co.lorbemex.android.commons.domain.chat.ContentCardButton
import co.lorbemex.android.commons.domain.chat.message.ContentCardChatMessage
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.adapters.ContentCardsAdapter
import co.lorbemex.android.ui.adapters.viewholders.ContentCardViewHolder
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.util.DesignUtil
import co.lorbemex.android.ui.util.viewpager.DynamicHeightPageTransformer

class ContentCardsChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    context: FragmentActivity,
    private val ujetStyle: UjetStyle
) : BaseChatMessageViewHolder(
        adapter,
        BaseChatMessageViewHolder.inflateView(
            context as Context,
            parent,
            R.layout.chat_content_cards_container_layout
        )
    ) {

    fun bind(chatMessage: ContentCardChatMessage) {
        val viewPager = itemView.findViewById<ViewPager2>(R.id.view_pager)
        val context = viewPager.context
        val contentCards = chatMessage.contentCards
        // Side padding so that neighbouring cards show at the edges; the same 48dp is used again
        // in transformPage.
        val offset = DesignUtil.dpToPx(context, 48).toInt()
        val pageMarginPx = DesignUtil.dpToPx(context, 16).toInt()
        val cardsStyles = configuration.stylesOptions?.chatStyles?.contentCard
        // Every card page is kept alive; ViewPager2 accepts only values of 1 or more here, so
        // contentCards must not be empty.
        viewPager.offscreenPageLimit = contentCards.size

        val contentCardAccessibilityString = context
            .getString(co.lorbemex.android.R.string.ujet_chat_content_card_accessibility)
        val contentCardLinkAccessibilityString = context
            .getString(co.lorbemex.android.R.string.ujet_chat_content_card_link_accessibility)
        // The row's adapterPosition at bind time is passed to the card adapter.
        viewPager.adapter = ContentCardsAdapter(
            contentCards,
            ujetStyle,
            cardsStyles,
            adapterPosition,
            contentCardAccessibilityString,
            contentCardLinkAccessibilityString,
            object : ContentCardViewHolder.CardClickedCallback {
                override fun onCardButtonClicked(
                    button: ContentCardButton,
                    contentCard: ContentCard,
                    cardIndex: Int
                ) {
                    adapter.itemClickListener?.onContentCardButtonClicked(
                        button, contentCard, cardIndex
                    )
                }

                override fun onCardClicked(contentCard: ContentCard) {
                    adapter.itemClickListener?.onContentCardClicked(contentCard)
                }
            }
        )

        viewPager.setPaddingRelative(offset, 0, offset, 0)
        // ViewPager2's first child is its internal RecyclerView, and turning off its overscroll
        // removes the edge glow.
        val viewForPagers = viewPager.getChildAt(0)
        if (viewForPagers is RecyclerView) {
            viewForPagers.overScrollMode = View.OVER_SCROLL_NEVER
        }
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(pageMarginPx))
        transformer.addTransformer(DynamicHeightPageTransformer(viewPager))
        // Runs after the margin and height transformers, on every page at each scroll step.
        transformer.addTransformer { page: View, position: Float ->
            transformPage(viewPager, context, page, position)
        }
        viewPager.setPageTransformer(transformer)
    }

    companion object {

        /**
         * When the pager is on its first card, this offsets the 48dp start padding so that card
         * lines up with the start edge. In LTR, scrollX becomes +48dp (144px at 3x density); in
         * RTL it becomes −144px. On any other card, scrollX goes back to 0 and the cards stay
         * centred between the paddings.
         */
        private fun transformPage(
            viewPager: ViewPager2,
            context: Context,
            page: View,
            position: Float
        ) {
            val currentItemIndex = viewPager.currentItem
            val offset = if (currentItemIndex == 0) {
                // The direction is read from the page's parent, the pager's internal RecyclerView,
                // not from the pager itself.
                val direction = page.parent.layoutDirection
                val offset18 = DesignUtil.dpToPx(context, 48).toInt()
                if (direction == View.LAYOUT_DIRECTION_LTR) {
                    viewPager.scrollX = offset18
                    return
                }
                -offset18
            } else {
                0
            }
            viewPager.scrollX = offset
        }
    }
}
