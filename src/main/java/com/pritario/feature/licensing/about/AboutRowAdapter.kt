/*
 * Renders a list of RowItem entries as clickable rows in a RecyclerView. Each list passed to
 * ListAdapter is diffed against the previous one with DiffCallback. onBindViewHolder then copies
 * each item's title resource and click action onto its row view.
 */
package com.pritario.feature.licensing.about

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pritario.feature.licensing.databinding.LicenseItemAboutRowBinding

internal class AboutRowAdapter : ListAdapter<RowItem, AboutRowAdapter.ViewHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<RowItem>() {
        /**
         * Identity and content both rely on equals, so an item whose fields change counts as
         * removed and inserted, not updated in place.
         */
        override fun areItemsTheSame(oldItem: RowItem, newItem: RowItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: RowItem, newItem: RowItem): Boolean = oldItem == newItem
    }

    class ViewHolder(val binding: LicenseItemAboutRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LicenseItemAboutRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding.row) {
            setTitle(item.titleRes)
            // The listener is set again on every bind, so a recycled holder does not keep the
            // previous item's action.
            setOnClickListener { item.onClick() }
        }
    }
}
