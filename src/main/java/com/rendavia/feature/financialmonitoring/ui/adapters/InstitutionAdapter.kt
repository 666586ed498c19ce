/*
 * Shows one row per account of a single institution, taking each row's name, type text, amount and
 * image from parallel lists at the same position. Tapping a row logs an analytics event and opens
 * AllTransactionsActivity for that row's entry in ids together with the institution string.
 */
package com.rendavia.feature.financialmonitoring.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.rendavia.feature.financialmonitoring.databinding.FmAccountDetailScreenAccountRowBinding
import com.rendavia.feature.financialmonitoring.ui.AllTransactionsActivity
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker

/**
 * The row count comes from names, while types, amounts, ids and container are read at the same
 * index, so each of them must hold at least as many entries as names.
 */
@StabilityInferred(parameters = 0)
class InstitutionAdapter(private val institution: String, private val names: ArrayList<String>, private val types: ArrayList<String>, private val amounts: ArrayList<String>, private val ids: ArrayList<String>, private val container: ArrayList<Drawable>) : RecyclerView.Adapter<InstitutionAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read only by the click handler, which can run
     * only after a holder has been created and bound.
     */
    private lateinit var context: Context
    private val tracker by lazy { AnalyticsTracker() }

    inner class ViewHolder (binding: FmAccountDetailScreenAccountRowBinding): RecyclerView.ViewHolder(binding.root){
        val accountTv = binding.accountTv
        val typeNumTv = binding.typeNumTv
        val amountTv = binding.amountTv
        val containerIv = binding.containerIv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstitutionAdapter.ViewHolder {
        val binding = FmAccountDetailScreenAccountRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = names.size

    override fun getItemId(position: Int): Long = 0L

    /**
     * Every row uses the same layout, so a single view type of 0 is enough.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: InstitutionAdapter.ViewHolder, position: Int) {
        holder.accountTv.text = names[position]
        holder.typeNumTv.text = types[position]
        holder.amountTv.text = amounts[position]
        holder.containerIv.setImageDrawable(container[position])

        holder.itemView.setOnClickListener {
            tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ACCOUNTS_INSTITUTION_TAP)
            context.startActivity(AllTransactionsActivity.makeIntent(context, ids[position], institution))
        }
    }

}
