/*
 * Lists plan features in a RecyclerView with a single view type. Every included feature is shown
 * first with an OK status icon, followed by every excluded feature with an error icon. Both lists
 * are fixed at construction.
 */
package com.pritario.feature.licensing.iap

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.avast.android.ui.R
import com.pritario.feature.licensing.databinding.LicenseItemPlansFeatureSpec1Binding

class PlansFeatureSpec1Adapter(
    private val included: List<CharSequence>,
    private val excluded: List<CharSequence>
) : RecyclerView.Adapter<PlansFeatureSpec1Adapter.ViewHolder>() {
    class ViewHolder(
        val binding: LicenseItemPlansFeatureSpec1Binding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row count is the sum of both lists. For example, 3 included and 2 excluded features give
     * 5 rows.
     */
    override fun getItemCount(): Int = included.size + excluded.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LicenseItemPlansFeatureSpec1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.supportedDevicesCategoryTile.apply {
            // Rows below included.size come from the included list. Both branches set the icon and
            // the title, so a recycled holder never keeps the icon from its previous row.
            if (position < included.size) {
                setSmallIconResource(R.drawable.nlf_card_status_ok)
                setTitle(included[position])
            } else {
                setSmallIconResource(R.drawable.nlf_card_status_error)
                // Subtracting included.size maps the row into the excluded list. With 3 included
                // features, position 4 reads excluded[1].
                setTitle(excluded[position - included.size])
            }
        }
    }
}
