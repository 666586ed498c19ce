/*
 * Shows one row per account of a single institution, taking each row's name, type, amount, id and
 * icon from parallel lists at the same position, and opens AllTransactionsActivity with that
 * account's id and the institution when a row is tapped. The row count comes from names alone, so
 * the other lists must be at least as long.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.weldera.memberapp.App
import com.weldera.memberapp.databinding.TransactionMonitoringAccountBinding

class InstitutionAdapter(
        private val institution: String,
        private val names: ArrayList<String>,
        private val types: ArrayList<String>,
        private val amounts: ArrayList<String>,
        private val ids: ArrayList<String>,
        private val container: ArrayList<Int>): RecyclerView.Adapter<InstitutionAdapter.ViewHolder>() {


    /**
     * Set when a holder is created; the click listeners read it later, and a row only exists after
     * a holder has been created.
     */
    private lateinit var context: Context

    inner class ViewHolder(
            binding: TransactionMonitoringAccountBinding): RecyclerView.ViewHolder(binding.root) {
        val accountTv: TextView = binding.accountTv
        val typeNumTv: TextView = binding.typeNumTv
        val amountTv: TextView = binding.amountTv
        val containerIv:ImageView = binding.containerIv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TransactionMonitoringAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        // Runs on every holder creation, not just once per adapter.
        App.get(context).memberComponent().inject(this)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.accountTv.text = names[position]
        holder.typeNumTv.text = types[position]
        holder.amountTv.text = amounts[position]

        // Each entry is used as a drawable resource id.
        holder.containerIv.setImageResource(container[position])

        // The lambda captures the position at bind time, and it is re-bound whenever the row is
        // rebound.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, AllTransactionsActivity::class.java)
                    .putExtra(TransactionsRecyclerAdapter.KEY_ACCOUNT_ID, ids[position])
                    .putExtra(TransactionsRecyclerAdapter.KEY_INSTITUTION, institution))

        }

    }

    override fun getItemCount(): Int {
        return names.size
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    /**
     * Every row uses the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }


}
