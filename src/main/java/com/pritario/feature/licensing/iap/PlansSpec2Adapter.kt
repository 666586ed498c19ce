/*
 * Shows store plans in a RecyclerView, one card per product, with name, price, a nested feature
 * list and an action button. Assigning products refreshes the rows, and each bind fills the card
 * from the item at that position. The button label depends on storeCatalogAction. In Purchase
 * mode, remote config is applied after the default label, so its settings take precedence.
 */
package com.pritario.feature.licensing.iap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseItemPlansSpec2Binding
import com.pritario.feature.licensing.getFeatureTitleAndDescription
import com.pritario.feature.licensing.getPriceDescription
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem

class PlansSpec2Adapter(
    val context: Context,
    val storeCatalogAction: StoreCatalogAction,
    val onSubscribeNow: (StoreCatalogItem) -> Unit,
) : RecyclerView.Adapter<PlansSpec2Adapter.ViewHolder>() {

    var products: List<StoreCatalogItem> = emptyList()
        set(value) {
            field = value
            // Notifies a change for positions 0 to value.size - 1; for example, a list of three
            // products rebinds positions 0, 1 and 2.
            notifyItemRangeChanged(0, value.size)
        }

    class ViewHolder(val binding: LicenseItemPlansSpec2Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LicenseItemPlansSpec2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        showProductInfo(holder.binding, products[position])
        showProductFeatures(holder.binding, products[position])
        // This runs after showProductInfo, so a remote config label or colour replaces the default
        // set there.
        if (storeCatalogAction == StoreCatalogAction.Purchase) {
            showSubscribeNowButtonRemoteConfig(holder.binding)
        }
    }

    private fun showProductInfo(binding: LicenseItemPlansSpec2Binding, storeCatalogItem: StoreCatalogItem) {
        // Restore mode never shows the best-value badge, even for a flagged product; a null
        // bestValue also counts as false.
        val isBestValue = storeCatalogAction !is StoreCatalogAction.Restore && storeCatalogItem.storeProduct.bestValue == true
        binding.bestValue.isVisible = isBestValue
        binding.productName.text = storeCatalogItem.storePrice.title
        // Restore mode shows an empty price.
        binding.productPrice.text = if (storeCatalogAction is StoreCatalogAction.Restore) {
            ""
        } else {
            context.getPriceDescription(storeCatalogItem.storePrice)
        }

        with(binding.buttonSubscribeNow) {
            text = when (storeCatalogAction) {
                is StoreCatalogAction.Upsell -> this@PlansSpec2Adapter.context.resources.getString(R.string.license_upsell)
                is StoreCatalogAction.Restore -> this@PlansSpec2Adapter.context.resources.getString(R.string.license_restore_purchase)
                else -> this@PlansSpec2Adapter.context.resources.getString(R.string.license_choose_plan)
            }
        }
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows rather than an earlier one.
        binding.buttonSubscribeNow.setOnClickListener {
            onSubscribeNow(storeCatalogItem)
        }
    }

    private fun showProductFeatures(
        binding: LicenseItemPlansSpec2Binding,
        storeCatalogItem: StoreCatalogItem,
    ) {
        // Included features come before excluded ones, and a null list adds nothing. Codes that
        // resolve to no text are dropped by getFeatureItem.
        val featureList = mutableListOf<PlansFeatureSpec2Item>().apply {
            storeCatalogItem.storeProduct.includedFeatures?.forEach { code ->
                getFeatureItem(code, true)?.let { add(it) }
            }
            storeCatalogItem.storeProduct.excludedFeatures?.forEach { code ->
                getFeatureItem(code, false)?.let { add(it) }
            }
        }
        // A new nested adapter is created on each bind, built from a read-only copy of the
        // collected items.
        binding.featureRecyclerView.adapter = PlansFeatureSpec2Adapter(featureList.toList())
    }

    private fun showSubscribeNowButtonRemoteConfig(binding: LicenseItemPlansSpec2Binding) {
        Provider.remoteConfig.getSubscribeNowButton().run {
            // A blank text keeps the label from showProductInfo, and a null colour leaves the
            // current text or background colour unchanged.
            if (text.isNotBlank()) {
                binding.buttonSubscribeNow.text = text
            }
            color?.let { binding.buttonSubscribeNow.setTextColor(it) }
            bgColor?.let { binding.buttonSubscribeNow.setBackgroundColor(it) }
        }
    }

    /**
     * Returns null only when both texts are empty, so a feature with just a title or just a
     * description is still listed.
     */
    private fun getFeatureItem(code: String, isIncluded: Boolean): PlansFeatureSpec2Item? {
        val (title, description) = context.getFeatureTitleAndDescription(code)
        // Features without any title or description text are not shown
        if (title.isEmpty() && description.isEmpty()) {
            return null
        }

        return PlansFeatureSpec2Item(
            featureTitle = title,
            featureDescription = description,
            isIncluded = isIncluded,
        )
    }
}
