/*
 * Adapts a list of CardModelSpec3 cards into RecyclerView items, all of them created from the same
 * card layout. bind fills the header's start icon, text and clickable end image, then rebuilds the
 * rows container with one inflated row per entry in card.rows. items is a public var, but
 * assigning it here does not notify the adapter.
 */
package com.avast.android.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiCardListSpec3CardLayoutBinding
import com.avast.android.ui.databinding.UiCardListSpec3HeaderLayoutBinding
import com.avast.android.ui.databinding.UiCardListSpec3RowLayoutBinding

internal class CardAdapter(var items: List<CardModelSpec3>) :
    RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ui_card_list_spec3_card_layout,
            parent,
            false
        )
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both bindings are bound to the same itemView, so the header views must be part of the
         * card layout.
         */
        private val cardBinding = UiCardListSpec3CardLayoutBinding.bind(itemView)
        private val headerBinding = UiCardListSpec3HeaderLayoutBinding.bind(itemView)

        fun bind(card: CardModelSpec3) {
            // A null start image id becomes 0, which clears the start drawable.
            headerBinding.headerText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                card.header.startImageResId ?: 0,
                0,
                0,
                0
            )
            headerBinding.headerText.text = card.header.text
            headerBinding.endImage.setImageResource(card.header.endImageResId)
            // The click listener is replaced on every bind, so a recycled holder calls the current
            // card's callback.
            headerBinding.endImage.setOnClickListener {
                card.header.endImageClickListener.invoke()
            }

            // Holders are recycled, so rows from a previously bound card are removed here to keep
            // them from building up.
            cardBinding.rowsView.removeAllViews()
            val layoutInflater = LayoutInflater.from(cardBinding.rowsView.context)
            // With attachToParent set to true, each row is added to rowsView as it is inflated, so
            // rows appear in list order.
            card.rows.forEach { item ->
                with(
                    UiCardListSpec3RowLayoutBinding.inflate(
                        layoutInflater,
                        cardBinding.rowsView,
                        true
                    )
                ) {
                    startImage.setImageResource(item.imageResId)
                    rowText.text = item.text
                }
            }
        }
    }
}
