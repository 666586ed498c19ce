/*
 * Shows a payment history in a RecyclerView as a flat list in which each year header is followed
 * by that year's monthly status icons. setItems flattens the years and their month lists into
 * typed items. getItemViewType picks each item's layout, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder either sets the year text or hands the month model to the holder,
 * whose setter draws the icon. Tapping a status icon opens a dialog with that month's alert text.
 */
package com.rendavia.feature.credit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rendavia.credit.model.report.model.ui.PaymentHistoryMonthUiModel
import com.rendavia.credit.model.report.model.ui.PaymentStatusUiModel
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditRecyclerItemPaymentStatusBinding
import com.rendavia.feature.credit.databinding.CreditRecyclerItemPaymentYearBinding
import com.rendavia.itps.ui.MultiTypeListItem
import com.rendavia.itps.ui.showMessageAlert

internal class PaymentHistoryRecyclerGridAdapter : RecyclerView.Adapter<PaymentHistoryRecyclerGridAdapter.ViewHolder>() {
    private val items: MutableList<MultiTypeListItem> = mutableListOf()

    /**
     * Adds to any existing items instead of replacing them. Years are paired with paymentHistory
     * by index, so a year without a matching list throws. For example, years [2022, 2023] with two
     * months each give six items: a header, two statuses, a header and two statuses.
     */
    fun setItems(years: List<Int>, paymentHistory: List<List<PaymentHistoryMonthUiModel>>) {
        years.forEachIndexed { itemIndex, numberItem ->
            items.add(MultiTypeListItem(TYPE_YEAR, numberItem.toString()))
            paymentHistory[itemIndex].forEach {
                items.add(MultiTypeListItem(TYPE_STATUS, it))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            ViewHolder(
                when (viewType) {
                    TYPE_YEAR -> CreditRecyclerItemPaymentYearBinding.inflate(this, parent, false)

                    TYPE_STATUS -> CreditRecyclerItemPaymentStatusBinding.inflate(this, parent, false)

                    else -> throw IllegalArgumentException("Invalid view type $viewType")
                }
            )
        }

    /**
     * The casts depend on setItems storing a String for year items and a
     * PaymentHistoryMonthUiModel for status items.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]
        val data = item.data

        when (val binding = viewHolder.binding) {
            is CreditRecyclerItemPaymentYearBinding -> {
                binding.yearTv.text = data as String
            }

            is CreditRecyclerItemPaymentStatusBinding -> {
                viewHolder.paymentHistoryMonthUiModel = (data as PaymentHistoryMonthUiModel)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The stored type decides which binding onCreateViewHolder inflates for this position.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Ids equal positions, so an id follows an item's place in the list, not its content.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        // The listener is attached once per holder and reads the model only at click time, so it
        // follows rebinding. Nothing is shown when the model or its alert text is null.
        init {
            when (binding) {
                is CreditRecyclerItemPaymentStatusBinding -> {
                    binding.paymentStatusIv.setOnClickListener {
                        paymentHistoryMonthUiModel?.alertWindowText?.let { alertText ->
                            it.context.showMessageAlert(
                                alertText.toString(it.context),
                                R.string.credit_cap_ok,
                                R.style.CreditNorthStarAlertDialogStyle
                            )
                        }
                    }
                }
            }
        }

        var paymentHistoryMonthUiModel: PaymentHistoryMonthUiModel? = null
            set(value) {
                field = value
                // A null model or status gives resource id 0, which clears the image.
                val icon = value?.paymentStatus?.getIconResId() ?: 0
                when (val binding = binding) {
                    is CreditRecyclerItemPaymentStatusBinding -> {
                        binding.paymentStatusIv.setImageResource(icon)

                        // The description is the enum constant's name, or null when there is no
                        // status.
                        binding.paymentStatusIv.contentDescription = value?.paymentStatus?.name
                    }
                }
            }

        // As a when expression over the enum, it must cover every status, so a new constant needs
        // an icon before the code compiles.
        private fun PaymentStatusUiModel.getIconResId() = when (this) {
            PaymentStatusUiModel.ON_TIME -> com.evtevo.authenticator.R.drawable.ic_green_check
            PaymentStatusUiModel.LATE -> R.drawable.credit_ic_cross_grid
            PaymentStatusUiModel.UNKNOWN -> R.drawable.ic_info_blue_small
            PaymentStatusUiModel.NO_DATA -> R.drawable.credit_ic_warning_grid
        }
    }

    companion object {
        /**
         * These values are returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val TYPE_YEAR = 0
        const val TYPE_STATUS = 1
    }
}
