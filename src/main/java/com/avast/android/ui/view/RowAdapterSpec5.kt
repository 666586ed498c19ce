/*
 * Binds a list of RowModelSpec5 items into a RecyclerView through view binding, with each row
 * showing one item's title and subtitle.
 */
package com.avast.android.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.databinding.UiCardListSpec5RowLayoutBinding

class RowAdapterSpec5(private val items: List<RowModelSpec5>) : RecyclerView.Adapter<RowAdapterSpec5.RowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val binding = UiCardListSpec5RowLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder keeps the binding, so bind sets both text views without lookups. Every bind
     * overwrites both views, so a recycled row shows no stale values.
     */
    inner class RowViewHolder(private val binding: UiCardListSpec5RowLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RowModelSpec5) {
            binding.titleText.text = item.title
            binding.subtitleText.text = item.subtitle
        }
    }
}
