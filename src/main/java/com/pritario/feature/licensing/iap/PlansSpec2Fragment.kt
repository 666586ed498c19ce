/*
 * Shows purchase plans as pages in a ViewPager2, with products from a view model built from the
 * plans action's product list. In the grouped state, a tab strip switches each paired product
 * between its monthly and annual variant, and annual-only products are always appended after the
 * pairs. Each page change picks which tab strip is visible and logs an item view with a
 * per-product count. The chosen tab index survives recreation through saved state, and uiState
 * must be read in onViewCreated before setUIState, setProducts or either callback uses it.
 */
package com.pritario.feature.licensing.iap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentPlansSpec2Binding
import com.pritario.feature.licensing.filterIpm
import com.pritario.license.provider.model.StoreCatalogItem

/**
 * Screen for presenting the user with purchase plan options that they can choose from.
 */
@StabilityInferred(parameters = 0)
class PlansSpec2Fragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView; the binding accessor throws outside that
     * window.
     */
    private var _binding: LicenseFragmentPlansSpec2Binding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var uiState: PlansSpec2ViewModel.UIState
    private val viewModel: PlansSpec2ViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The viewModels store caches the view model, so this initializer, and the
                // products read here, run only when no instance exists yet.
                Provider.getPlansSpec2ViewModel(products)
            }
        }
    }

    private val storeCatalogAction get() = requirePlansAction().storeCatalogAction
    private val products get() = requirePlansAction().products.filterIpm()
    private val hashtags get() = requirePlansAction().hashtags

    /**
     * Tab position in subscriptionCycleTab, replaced in onCreate before any view exists.
     */
    private var selectedTab: Int = ANNUAL_TAB_INDEX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state, the monthly tab is preselected only when remote config asks for "P1M"
        selectedTab =
            savedInstanceState?.getInt(KEY_INDEX_OF_SELECTED_TAB) ?: if (Provider.remoteConfig.getIapProductPeriod() == "P1M") {
                MONTHLY_TAB_INDEX
            } else {
                ANNUAL_TAB_INDEX
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentPlansSpec2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LH.lf.d("$this.onViewCreated: $savedInstanceState")
        // Must come before setUIState, which branches on uiState and passes it to setProducts.
        uiState = viewModel.getUIState()
        setUIState()
        // Runs on every view creation, so it fires again when the view is rebuilt.
        requirePlansAction().onPurchaseScreenShown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_INDEX_OF_SELECTED_TAB, selectedTab)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LH.lf.d("$this.onDestroyView")
        // The lazy listeners outlive the view, so they are detached here, before _binding is
        // cleared and binding would throw.
        binding.subscriptionCycleTab.removeOnTabSelectedListener(onTabSelectedListener)
        binding.choosePlanViewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        _binding = null
    }

    @SuppressLint("WrongConstant")
    private fun setUIState() {
        val pager = binding.choosePlanViewPager
        pager.clipToPadding = false
        pager.clipChildren = false
        // Keeps up to four pages on each side attached, and the disabled clipping lets
        // neighbouring pages draw outside the padding.
        pager.offscreenPageLimit = MAX_OFFSCREEN_PAGE_LIMIT

        pager.adapter = PlansSpec2Adapter(requireContext(), storeCatalogAction) {
            requirePlansAction().onPurchaseAndActivate(it)
        }

        val tabLayout = binding.tabLayout
        // Gets a 1-based position and the adapter's item count, e.g. the first of three pages
        // passes 1 and 3.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.contentDescription = getString(
                R.string.license_cd_pagination,
                position + 1,
                pager.adapter?.itemCount
            )
        }.attach()

        // Fills the adapter before the page callback is registered, because that callback indexes
        // the adapter's product list.
        setProducts(pager)

        pager.registerOnPageChangeCallback(onPageChangeCallback)

        when (uiState) {
            is PlansSpec2ViewModel.UIState.Ungrouped -> {
                binding.subscriptionCycleTab.visibility = View.GONE
                binding.singleSubscriptionCycleTab.visibility = View.GONE
            }

            is PlansSpec2ViewModel.UIState.Grouped -> {
                binding.subscriptionCycleTab.apply {
                    // Selects the restored tab before the listener is added, so this selection
                    // does not call setProducts a second time.
                    this.getTabAt(selectedTab)?.select()
                    addOnTabSelectedListener(onTabSelectedListener)
                }
            }
        }
    }

    private val onPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Per-productId count of page selections, kept for the life of the callback and not
             * reset when the view is rebuilt. Viewing A, then B, then A logs 1, 1, 2.
             */
            val viewCounts = mutableMapOf<String, Int>()

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabsVisibility()
                logItemView()
            }

            private fun logItemView() {
                val product = getSelectedProduct(binding.choosePlanViewPager)
                val productId = product.storeProduct.productId
                val count = viewCounts[productId]?.inc() ?: 1
                viewCounts[productId] = count
                Provider.analytics
                    .logItemView(productId, product.storeProduct.productName ?: "", count, hashtags)
            }
        }
    }

    private val onTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                // Swapping variants keeps the list length at pairs plus annual-only, so each page
                // index still points to the same plan.
                setProducts(binding.choosePlanViewPager)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
    }

    /**
     * Given pairs (M1,A1) and (M2,A2) and annual-only X, the monthly tab gives [M1, M2, X] and the
     * annual tab gives [A1, A2, X].
     */
    private fun setProducts(pager: ViewPager2) {
        (pager.adapter as PlansSpec2Adapter).products = when (val state = uiState) {
            is PlansSpec2ViewModel.UIState.Ungrouped -> {
                state.products
            }

            is PlansSpec2ViewModel.UIState.Grouped -> {
                state.monthlyAndAnnualProducts.map {
                    if (selectedTab == MONTHLY_TAB_INDEX) {
                        it.first
                    } else {
                        it.second
                    }
                } + state.annualOnlyProducts
            }
        }
    }

    private fun getSelectedProduct(pager: ViewPager2): StoreCatalogItem {
        // Assumes currentItem lies within the adapter's current product list.
        return (pager.adapter as PlansSpec2Adapter).products[pager.currentItem]
    }

    /**
     * Matches by productId. When the current page is annual-only, it hides the two-option strip
     * with INVISIBLE, which keeps its layout space, and shows the single strip. It does nothing in
     * the ungrouped state.
     */
    private fun updateTabsVisibility() {
        val state = uiState
        if (state is PlansSpec2ViewModel.UIState.Grouped) {
            getSelectedProduct(binding.choosePlanViewPager).let { selected ->
                if (state.annualOnlyProducts.firstOrNull {
                        it.storeProduct.productId == selected.storeProduct.productId
                    } != null
                ) {
                    binding.subscriptionCycleTab.visibility = View.INVISIBLE
                    binding.singleSubscriptionCycleTab.visibility = View.VISIBLE
                } else {
                    binding.subscriptionCycleTab.visibility = View.VISIBLE
                    binding.singleSubscriptionCycleTab.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        private const val KEY_INDEX_OF_SELECTED_TAB = "index_of_selected_tab"
        private const val MAX_OFFSCREEN_PAGE_LIMIT = 4
        /**
         * Used as tab positions in subscriptionCycleTab through getTabAt and tab.position.
         */
        private const val MONTHLY_TAB_INDEX = 0
        private const val ANNUAL_TAB_INDEX = 1
    }
}
