/*
 * Hosts the plans screen. It lists the filtered store products through PlansSpec3Adapter, shows a
 * feature summary and the price of the chosen plan, and sends the chosen product to the plans
 * action when the subscribe button is pressed. The selected index starts in defaultSelectedIndex,
 * which is set in onCreate. The adapter then owns the index, and it is written to the saved state
 * so a recreated fragment reopens on the same card. The product list and catalog action are read
 * through requirePlansAction on every access rather than being cached.
 */
package com.pritario.feature.licensing.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentPlansSpec3Binding
import com.pritario.feature.licensing.filterIpm
import com.pritario.feature.licensing.getFeatureDescription
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem

@StabilityInferred(parameters = 0)
class PlansSpec3Fragment : Fragment() {
    companion object {
        private const val KEY_INDEX_OF_SELECTED_PRODUCT = "index_of_selected_product"
    }

    private var _binding: LicenseFragmentPlansSpec3Binding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val storeCatalogAction: StoreCatalogAction
        get() = requirePlansAction().storeCatalogAction

    /**
     * Recomputed with filterIpm on every read. Indexes held in defaultSelectedIndex and in the
     * adapter refer to this filtered list, not to the action's raw list.
     */
    private val products: List<StoreCatalogItem>
        get() {
            val plansAction = requirePlansAction()
            val products = plansAction.products
            return products.filterIpm()
        }

    private var defaultSelectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation this picks the first best-value product and falls back to 0 when none
        // is flagged, because indexOfFirst gives -1. For example, a best value at index 2 gives 2,
        // and no flag gives 0.
        defaultSelectedIndex =
            if (savedInstanceState == null) {
                products.indexOfFirst { it.storeProduct.bestValue == true }
                    .takeIf {
                        it != -1
                    } ?: 0
            } else {
                savedInstanceState.getInt(KEY_INDEX_OF_SELECTED_PRODUCT)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LicenseFragmentPlansSpec3Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Uses only the first included feature of the first product. The description is blank when
        // the list is empty or that product has no features.
        binding.plansDesc.text =
            products.firstOrNull()?.storeProduct?.includedFeatures.orEmpty().takeIf {
                it.isNotEmpty()
            }?.let {
                requireContext().getFeatureDescription(it.first(),
                    products[0],
                    true,
                ).joinToString()
            }.orEmpty()

        // The adapter's init calls this lambda immediately, so priceDetails is filled for the
        // default selection as soon as the adapter is built. In restore mode the field stays
        // blank.
        val adapter =
            PlansSpec3Adapter(
                requireContext(),
                storeCatalogAction,
                products,
                defaultSelectedIndex,
            ) {
                binding.priceDetails.text =
                    if (storeCatalogAction is StoreCatalogAction.Restore) {
                        ""
                    } else {
                        it
                    }
            }
        binding.productsRecyclerView.adapter = adapter
        // Upsell and restore get their own labels. Purchase and any other action use the
        // subscribe-now string, which the remote config may replace just below for purchase.
        binding.buttonSubscribeNow.text =
            when (storeCatalogAction) {
                StoreCatalogAction.Purchase -> resources.getString(R.string.license_subscribe_now)
                is StoreCatalogAction.Upsell -> resources.getString(R.string.license_upsell)
                is StoreCatalogAction.Restore -> resources.getString(R.string.license_restore_purchase)
                else -> resources.getString(R.string.license_subscribe_now)
            }
        when (storeCatalogAction) {
            StoreCatalogAction.Purchase -> {
                showSubscribeNowButtonRemoteConfig()
            }

            else -> {
            }
        }
        // Reads the adapter's current selection at click time, not defaultSelectedIndex.
        binding.buttonSubscribeNow.setOnClickListener {
            val selectedItem =
                products[adapter.selectedIndex]
            requirePlansAction().onPurchaseAndActivate(selectedItem)
        }

        // Reported every time the view is created, including after a configuration change
        // recreates it.
        requirePlansAction().onPurchaseScreenShown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val adapter =
            _binding?.productsRecyclerView?.adapter as? PlansSpec3Adapter
        // Once the view is destroyed the adapter is unreachable, so the index from onCreate is
        // saved instead.
        outState.putInt(KEY_INDEX_OF_SELECTED_PRODUCT, adapter?.selectedIndex ?: defaultSelectedIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showSubscribeNowButtonRemoteConfig() {
        val subscribeNowButton = Provider.remoteConfig.getSubscribeNowButton()
        val (copy, colorInt, bgColorInt) = subscribeNowButton
        // A blank copy or a null color leaves the matching button attribute as it was already set.
        if (copy.isNotBlank()) {
            binding.buttonSubscribeNow.text = copy
        }
        if (colorInt != null) {
            binding.buttonSubscribeNow.setTextColor(colorInt)
        }
        if (bgColorInt != null) {
            binding.buttonSubscribeNow.setBackgroundColor(bgColorInt)
        }
    }
}
