/*
 * Shows a fixed, read-only list of cards, each with header text, a divider and a nested vertical
 * list of rows driven by RowAdapterSpec5. The items cannot be replaced after construction, so
 * showing a new list needs a new adapter.
 */
package com.avast.android.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.databinding.UiCardListSpec5CardLayoutBinding

class CardAdapterSpec5(private val items: List<CardModelSpec5>) : RecyclerView.Adapter<CardAdapterSpec5.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = UiCardListSpec5CardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class CardViewHolder(private val binding: UiCardListSpec5CardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardModelSpec5) {
            binding.headerText.text = item.header.text
            // GONE rather than INVISIBLE means a card with no rows reserves no space for the
            // divider, e.g. an empty rows list hides it entirely.
            binding.divider.visibility = if (item.rows.isNotEmpty()) View.VISIBLE else View.GONE
            binding.rowsRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = RowAdapterSpec5(item.rows)
            }
        }
    }
}
