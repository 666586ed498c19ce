/*
 * Turns a map of year to monthly payment statuses into one flat list, then shows it as a grid of
 * year labels and status icons. Each year entry is followed by its monthly status entries.
 * getItemViewType reports each entry's type so that onCreateViewHolder inflates the matching
 * binding. onBindViewHolder then either sets the year text or passes the status to the holder,
 * whose setter picks the icon. Tapping the icon of an OTHER status opens an alert.
 */
package com.weldera.memberapp.ui.creditscores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.creditscores.PaymentStatus
import com.weldera.memberapp.databinding.RecyclerItemPaymentStatusBinding
import com.weldera.memberapp.databinding.RecyclerItemPaymentYearBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.customview.showMessageAlert
import com.weldera.memberapp.ui.extension.getStringWithId

/**
 * Payment History Grid Recycler Adapter
 */
internal class PaymentHistoryRecyclerGridAdapter : RecyclerView.Adapter<PaymentHistoryRecyclerGridAdapter.ViewHolder>() {
    /**
     * Each year is followed by its monthly payment statuses
     */
    private val items = arrayListOf<MultiTypeListItem>()

    /**
     * Entries are appended in the map's iteration order, so {"Y1": [a, b], "Y2": [c]} gives Y1, a,
     * b, Y2, c. Entries already in the list are kept, and no change notification is sent from
     * here.
     */
    fun setItems(paymentHistory: Map<String, List<PaymentStatus>>) {
        paymentHistory.forEach { (year, monthlyPaymentStatus) ->
            items.add(MultiTypeListItem(type = VIEW_ITEM_YEAR, data = year))

            monthlyPaymentStatus.forEach { paymentStatus ->
                items.add(MultiTypeListItem(type = VIEW_ITEM_STATUS, data = paymentStatus))
            }
        }
    }

    /**
     * viewType is the value getItemViewType returned for some position; any value other than the
     * two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            binding = when (viewType) {
                VIEW_ITEM_YEAR -> RecyclerItemPaymentYearBinding.inflate(inflater, parent, false)
                VIEW_ITEM_STATUS -> RecyclerItemPaymentStatusBinding.inflate(inflater, parent, false)
                else -> throw IllegalArgumentException("Invalid view type $viewType")
            }
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item: MultiTypeListItem = items[position]
        val binding = viewHolder.binding

        // The casts below depend on setItems pairing the year type with a String and the status
        // type with a PaymentStatus.
        when (binding) {
            is RecyclerItemPaymentYearBinding -> {
                binding.yearTv.text = item.data as String
            }

            is RecyclerItemPaymentStatusBinding -> {
                // Assigning through the property runs its setter, which refreshes the icon and
                // content description.
                viewHolder.paymentStatus = item.data as PaymentStatus
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Holds references of views within the row
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        // A null value or EMPTY gives resource id 0, leaving no icon; the content description
        // becomes null when the value is null.
        var paymentStatus: PaymentStatus? = null
            set(value) {
                field = value
                @DrawableRes
                val resId = if (value != null) getIconResId(status = value) else 0
                if (binding is RecyclerItemPaymentStatusBinding) {
                    binding.paymentStatusIv.setImageResource(resId)
                    binding.paymentStatusIv.contentDescription = value?.name()
                }
            }

        // The listener is registered once per holder and reads paymentStatus at click time, so a
        // recycled holder acts on whatever status it is currently bound to. Only OTHER shows an
        // alert, built from its nested status name and the "credit_month_payment_status" key;
        // every other status ignores the tap.
        init {
            if (binding is RecyclerItemPaymentStatusBinding) {
                binding.paymentStatusIv.setOnClickListener {
                    if (paymentStatus is PaymentStatus.OTHER)
                        it.context.showMessageAlert(
                            it.context.getStringWithId(
                                (paymentStatus as PaymentStatus.OTHER).status.name,
                                "credit_month_payment_status"
                            ),
                            R.string.cap_ok
                        )
                }
            }
        }

        // Any subtype not listed, OTHER included, falls through to the info icon.
        @DrawableRes
        private fun getIconResId(status: PaymentStatus): Int = when (status) {
            is PaymentStatus.ON_TIME -> R.drawable.ic_check_grid
            is PaymentStatus.LATE -> R.drawable.ic_cross_grid
            is PaymentStatus.NO_DATA -> R.drawable.ic_warning_grid
            is PaymentStatus.EMPTY -> 0 // for "empty" item there is no icon
            else -> R.drawable.ic_info_blue_small
        }
    }

    /**
     * These values double as RecyclerView view types, so they must stay distinct.
     */
    companion object {
        private const val VIEW_ITEM_YEAR = 0
        private const val VIEW_ITEM_STATUS = 1
    }
}
