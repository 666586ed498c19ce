/*
 * Supplies a RecyclerView with one item per content card, inflating the content card layout for
 * each holder and filling it with card data at bind time. The styles, the parent adapter position
 * and the accessibility role strings are fixed at construction and shared by every holder and
 * every bind call.
 */
package co.lorbemex.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.commons.domain.chat.ContentCard
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.modulemanager.common.ui.domain.ContentCardStyle
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.adapters.viewholders.ContentCardViewHolder
import co.lorbemex.android.ui.style.UjetStyle

class ContentCardsAdapter(
    private val contentCards: List<ContentCard>,
    private val ujetStyle: UjetStyle,
    private val contentCardStyle: ContentCardStyle?,
    private val adapterPosition: Int,
    private val accessibilityUserRole: String,
    private val accessibilityLinkRole: String,
    private val callback: ContentCardViewHolder.CardClickedCallback?
) : RecyclerView.Adapter<ContentCardViewHolder>() {

    /**
     * Each holder gets the same styles and adapterPosition; only the per-card data differs, and it
     * is applied in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCardViewHolder {
        return ContentCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.chat_content_card_layout,
                parent,
                false
            ),
            contentCardStyle,
            ujetStyle,
            adapterPosition
        )
    }

    override fun getItemCount(): Int {
        return contentCards.size
    }

    override fun onBindViewHolder(holder: ContentCardViewHolder, position: Int) {
        val card = contentCards[position]
        val context = holder.itemView.context
        holder.bind(context, card, accessibilityUserRole, accessibilityLinkRole, callback)
        // Runs after bind, so the empty role description is the value the item view is left with.
        AccessibilityUtil.updateRoleDescription(holder.itemView, "")
    }
}
