/*
 * Shows each store catalog item as a plan card in a RecyclerView, with the card's texts and button
 * label chosen by the store catalog action. For each row, onBindViewHolder fills the product info
 * and then builds a nested feature list. Only for Purchase does it then apply the remote-config
 * button style. That step runs last, so its values override the label and colors set earlier.
 * Tapping the button passes the bound item to onSubscribeNow.
 */
package com.pritario.feature.licensing.iap

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseItemPlansSpec1Binding
import com.pritario.feature.licensing.getDeviceCountDescription
import com.pritario.feature.licensing.getDevicesDescription
import com.pritario.feature.licensing.getFeatureDescription
import com.pritario.feature.licensing.getPriceDescription
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem

class PlansSpec1Adapter(
    val context: Context,
    val storeCatalogAction: StoreCatalogAction,
    val products: List<StoreCatalogItem>,
    val onSubscribeNow: (StoreCatalogItem) -> Unit
) : RecyclerView.Adapter<PlansSpec1Adapter.ViewHolder>() {

    class ViewHolder(val binding: LicenseItemPlansSpec1Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LicenseItemPlansSpec1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        showProductInfo(holder.binding, products[position])
        showProductFeatures(holder.binding, products[position])

        // Equality check, so only the Purchase action itself gets the remote-config button. Every
        // other action keeps the label chosen in showProductInfo.
        if (storeCatalogAction == StoreCatalogAction.Purchase) {
            showSubscribeNowButtonRemoteConfig(holder.binding)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun showProductInfo(
        binding: LicenseItemPlansSpec1Binding,
        product: StoreCatalogItem
    ) {
        // Restore always hides the badge. Otherwise a null or false bestValue counts as not best
        // value, so only an explicit true shows it.
        binding.bestValue.visibility = if (storeCatalogAction is StoreCatalogAction.Restore) {
            false
        } else {
            product.storeProduct.bestValue == true
        }.let { if (it) View.VISIBLE else View.GONE }
        binding.productName.text = product.storePrice.title
        // CrossSell is matched by equality, while CrossGrade is matched by type, so any CrossGrade
        // action clears the device count. Otherwise a null or zero seat limit gives an empty text.
        // For example, a seatLimit of 5 gives the device-count description for 5.
        binding.numberOfDevices.text = if (storeCatalogAction == StoreCatalogAction.CrossSell ||
            storeCatalogAction is StoreCatalogAction.CrossGrade) {
            ""
        } else {
            product.storeProduct.seatLimit.let {
                if ((it ?: 0) > 0) context.getDeviceCountDescription(it ?: 0) else ""
            }
        }
        // Restore shows no price, matching the hidden badge above.
        binding.productPrice.text = if (storeCatalogAction is StoreCatalogAction.Restore) {
            ""
        } else {
            context.getPriceDescription(product.storePrice)
        }
        with(context.resources) {
            binding.buttonSubscribeNow.text = when (storeCatalogAction) {
                is StoreCatalogAction.Upsell -> getString(R.string.license_upsell)
                is StoreCatalogAction.Restore -> getString(R.string.license_restore_purchase)
                else -> getString(R.string.license_subscribe_now)
            }
        }
        // The listener captures this item. Rebinding a recycled holder replaces it, so a tap
        // always reports the item currently shown.
        binding.buttonSubscribeNow.setOnClickListener { onSubscribeNow(product) }
    }

    private fun showProductFeatures(
        binding: LicenseItemPlansSpec1Binding,
        product: StoreCatalogItem
    ) {
        // The enabled list starts with the optional devices line, followed by the descriptions of
        // the included features in their given order.
        val enabledFeatures = mutableListOf<CharSequence>().apply {
            val seatLimit = product.storeProduct.seatLimit ?: 0
            if (seatLimit > 0) {
                product.storeProduct.includedFeatures?.let {
                    // The devices line needs three things: a positive seat limit, "security" or
                    // "vpn" among the included features, and an action equal to Purchase or Renew.
                    // For example, seatLimit 3 with ["vpn"] adds the line under Renew but not
                    // under Upsell.
                    if (it.intersect(listOf("security", "vpn"))
                        .isNotEmpty() &&
                        listOf(
                            StoreCatalogAction.Purchase,
                            StoreCatalogAction.Renew
                        ).contains(storeCatalogAction)
                    ) add(context.getDevicesDescription(seatLimit))
                }
            }

            product.storeProduct.includedFeatures?.forEach {
                // One feature can expand into several lines. The true flag marks it as included,
                // and the false flag below marks it as excluded.
                addAll(context.getFeatureDescription(it, product, true))
            }
        }

        val disabledFeatures = mutableListOf<CharSequence>().apply {
            product.storeProduct.excludedFeatures?.forEach {
                addAll(context.getFeatureDescription(it, product, false))
            }
        }

        // A new nested adapter is built on every bind, from read-only copies of both lists.
        binding.featureRecyclerView.adapter = PlansFeatureSpec1Adapter(
            enabledFeatures.toList(),
            disabledFeatures.toList()
        )
    }

    /**
     * A blank text keeps the existing label, and a null color keeps the current text or background
     * color.
     */
    private fun showSubscribeNowButtonRemoteConfig(binding: LicenseItemPlansSpec1Binding) {
        val (storeButtonText, storeButtonTextColor, storeButtonColor) =
            Provider.remoteConfig.getSubscribeNowButton()
        if (storeButtonText.isNotBlank()) {
            binding.buttonSubscribeNow.text = storeButtonText
        }
        if (storeButtonTextColor != null) {
            binding.buttonSubscribeNow.setTextColor(storeButtonTextColor)
        }
        if (storeButtonColor != null) {
            binding.buttonSubscribeNow.setBackgroundColor(storeButtonColor)
        }
    }
}
