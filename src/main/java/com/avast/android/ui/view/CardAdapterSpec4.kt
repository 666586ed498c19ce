/*
 * Shows a list of cards, each with an image, header text and its own nested vertical list of rows.
 * The adapter reads the mutable items list on every bind, so whoever replaces it must notify the
 * adapter afterwards. Each bind gives the card's inner RecyclerView a new LinearLayoutManager and
 * a RowAdapterSpec4 over that card's rows.
 */
package com.avast.android.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiCardListSpec4CardLayoutBinding

internal class CardAdapterSpec4(
    var items: List<CardModelSpec4>
) : RecyclerView.Adapter<CardAdapterSpec4.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // With attachToRoot set to false, RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ui_card_list_spec4_card_layout, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is looked up once per holder and reused each time the recycled holder is
         * bound again.
         */
        private val cardBinding = UiCardListSpec4CardLayoutBinding.bind(itemView)

        fun bind(card: CardModelSpec4) {
            with(cardBinding) {
                image.setImageResource(card.imageResId)
                headerText.text = card.headerText
                rowsRecyclerView.apply {
                    // This is recreated on every bind, so a recycled holder does not keep the
                    // previous card's row layout state.
                    layoutManager = LinearLayoutManager(context)
                    adapter = RowAdapterSpec4(card.rows)
                }
            }
        }
    }
}
