/*
 * Adapts a list of RowModelSpec4 items to a RecyclerView, inflating one row layout per holder and
 * showing each item's text as a single bulleted line.
 */
package com.avast.android.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R

internal class RowAdapterSpec4(private val items: List<RowModelSpec4>) : RecyclerView.Adapter<RowAdapterSpec4.RowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ui_card_list_spec4_row_layout, parent, false)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // Only the text of each model is shown.
        holder.bind(items[position].text)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.text)
        fun bind(text: String) {
            textView.text = text.getStringWithBulletPoint(textView.context)
        }

        /**
         * Wraps the whole string in a BulletSpan whose gap between bullet and text comes from a
         * dimension resource. A new span is built on each bind, so a recycled row shows no earlier
         * text.
         */
        private fun String.getStringWithBulletPoint(context: Context): SpannableString {
            val string = SpannableString(this)
            // SPAN_INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not
            // over text appended at its end.
            string.setSpan(
                BulletSpan(
                    context.resources.getDimensionPixelSize(R.dimen.card_list_spec5_bullet_point_size)
                ),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return string
        }
    }
}
