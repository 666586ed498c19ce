/*
 * Shows store products as selectable cards in a RecyclerView, marks one card as selected, and
 * reports the selected product's price text through the block callback. The selection lives in the
 * public selectedIndex, which the owner reads back when it acts on the choice or saves state. The
 * block callback fires once at construction for the initial selection and again on each card
 * click.
 */
package com.pritario.feature.licensing.iap

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseItemPlansSpec3Binding
import com.pritario.feature.licensing.getDeviceCountDescription2
import com.pritario.feature.licensing.getPriceDescription
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem

internal class PlansSpec3Adapter(
    context: Context,
    private val storeCatalogAction: StoreCatalogAction,
    private val products: List<StoreCatalogItem>,
    var selectedIndex: Int,
    private val block: (String) -> Unit,
) : RecyclerView.Adapter<PlansSpec3Adapter.ViewHolder>() {

    @StabilityInferred(parameters = 0)
    class ViewHolder(val binding: LicenseItemPlansSpec3Binding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Runs at construction so the caller's price text matches the initial selection before any
         * click. selectedIndex must be a valid index into products, or this line throws.
         */
        block(context.getPriceDescription(products[selectedIndex].storePrice))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LicenseItemPlansSpec3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = products[position]
        with(holder.binding.root) {
            // Cross-grade and cross-sell cards leave the device count blank. Otherwise a null seat
            // limit is read as 0, and only a positive limit, such as 5, is passed to
            // getDeviceCountDescription2.
            holder.binding.numberOfDevices.text =
                if (storeCatalogAction is StoreCatalogAction.CrossGrade || storeCatalogAction == StoreCatalogAction.CrossSell) {
                    ""
                } else {
                    (current.storeProduct.seatLimit ?: 0)
                        .takeIf {
                            it > 0
                        }?.let { context.getDeviceCountDescription2(it) } ?: ""
                }

            val priceDescription = context.getPriceDescription(current.storePrice)
            with(holder.binding.productPrice) {
                // Restore cards hide the price entirely rather than showing empty text.
                visibility = if (storeCatalogAction is StoreCatalogAction.Restore) View.GONE else View.VISIBLE
                text = if (storeCatalogAction is StoreCatalogAction.Restore) {
                    ""
                } else {
                    priceDescription
                }
            }
            if (position == selectedIndex) {
                setBackgroundResource(R.drawable.license_product_card_border_active)
                holder.binding.productSelected.visibility = View.VISIBLE
            } else {
                setBackgroundResource(R.drawable.license_product_card_border_inactive)
                holder.binding.productSelected.visibility = View.GONE
            }
            // The listener captures this bind's position. The full refresh redraws every card, so
            // the previously selected card gets the inactive border and hidden check mark again.
            setOnClickListener {
                selectedIndex = position
                block(priceDescription)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
