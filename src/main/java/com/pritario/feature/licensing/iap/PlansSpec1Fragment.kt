/*
 * Hosts a ViewPager2 of plan cards for the current plans action and adds pagination tabs. It logs
 * analytics as pages are viewed and when the screen closes. onViewCreated wires the pager,
 * adapter, page callback and tabs, then reports that the purchase screen was shown. onDestroyView
 * logs the close, unregisters the callback and drops the binding.
 */
package com.pritario.feature.licensing.iap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentPlansSpec1Binding
import com.pritario.feature.licensing.filterIpm

class PlansSpec1Fragment : Fragment() {

    private var _binding: LicenseFragmentPlansSpec1Binding? = null
    /**
     * Throws when used outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * These getters call requirePlansAction() on each access, and products re-runs filterIpm each
     * time. Positions seen by the callback therefore assume the filtered list does not change.
     */
    private val storeCatalogAction get() = requirePlansAction().storeCatalogAction
    private val products get() = requirePlansAction().products.filterIpm()
    private val hashtags get() = requirePlansAction().hashtags

    /**
     * Built lazily on first use and kept for the fragment's lifetime, so view counts survive view
     * recreation. viewCounts is sized to the product count at creation.
     */
    private val onPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            val viewCounts = mutableListOf<Int>()

            init {
                repeat(products.size) {
                    viewCounts.add(0)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                products[position].let {
                    Provider.analytics.logItemView(
                        it.storeProduct.productId,
                        it.storeProduct.productName ?: "",
                        viewCounts[position]++,
                        hashtags
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentPlansSpec1Binding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LH.lf.d("$this.onViewCreated: $savedInstanceState")

        // show the products
        binding.choosePlanViewPager.apply {
            clipToPadding = false
            clipChildren = false
            // Keeps up to three pages on each side of the current page laid out.
            offscreenPageLimit = MAX_OFFSCREEN_PAGE_LIMIT

            adapter = PlansSpec1Adapter(
                requireContext(),
                storeCatalogAction,
                products
            ) { requirePlansAction().onPurchaseAndActivate(it) }

            registerOnPageChangeCallback(onPageChangeCallback)
        }

        // show pagination
        TabLayoutMediator(binding.tabLayout, binding.choosePlanViewPager) { tab, position ->
            tab.contentDescription = getString(
                R.string.license_cd_pagination,
                position + 1,
                binding.choosePlanViewPager.adapter?.itemCount
            )
        }.attach()

        requirePlansAction().onPurchaseScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        LH.lf.d("$this.onDestroyView")

        Provider.analyticsSession.logPurchaseScreenClosed(requireContext().applicationContext)

        // Must run before _binding is cleared, because the binding getter throws once it is null.
        binding.choosePlanViewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        _binding = null
    }

    companion object {
        private const val MAX_OFFSCREEN_PAGE_LIMIT = 3
    }
}
