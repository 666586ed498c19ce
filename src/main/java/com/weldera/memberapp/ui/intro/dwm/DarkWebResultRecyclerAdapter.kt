/*
 * Shows exposure rows built from triples of label text, drawable resource id and count.
 * updateAdapter replaces the whole list and rebinds every row.
 */
package com.weldera.memberapp.ui.intro.dwm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.weldera.memberapp.databinding.DwmExposureListItemBinding

class DarkWebResultRecyclerAdapter : RecyclerView.Adapter<DarkWebResultRecyclerAdapter.ViewHolder>() {

    /**
     * first is the label, second is a drawable resource id, and third is a count shown as text, so
     * 3 appears as "3".
     */
    private val items: MutableList<Triple<String, Int, Int>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DwmExposureListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            // The holder only has the ViewBinding type, and this check smart-casts it. Holders are
            // only made with DwmExposureListItemBinding, so the check passes here.
            if (this is DwmExposureListItemBinding) {
                exposerTypeText.text = item.first
                exposureImage.setImageResource(item.second)
                exposerAmountText.text = item.third.toString()
            }
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * change the rows. notifyDataSetChanged then rebinds every row with no item animations.
     */
    fun updateAdapter(newItems: List<Triple<String, Int, Int>>) {
        items.run {
            clear()
            addAll(newItems)
        }
        notifyDataSetChanged()
    }


    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

}
