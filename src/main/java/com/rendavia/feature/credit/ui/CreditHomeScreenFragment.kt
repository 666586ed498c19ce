/*
 * Shows one tab per available credit provider and rebuilds the tabs as the view model's provider
 * state changes. Inside the view lifecycle, each state received sets tabDefs. The tabDefs setter
 * then decides whether the segmented control is rebuilt. Score-pull completion and the
 * credit-card-offers scroll request are passed on to every CreditProviderFragment child. The
 * action bar title is set again on resume and on each activeTab assignment.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.credit.model.score.model.ui.CreditProviderInfo
import com.rendavia.credit.model.score.viewmodel.CreditProviderTabsViewModel
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.ui.SegmentedControlFragment
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

internal class CreditHomeScreenFragment :
    SegmentedControlFragment(),
    CreditPullCompletionListener {
    private val viewModel: CreditProviderTabsViewModel by viewModels()

    /**
     * Each pair holds a string resource id for the tab label and a tag made of the provider
     * fragment class name, a colon and the provider id.
     */
    override var tabDefs: Array<Pair<Int, String>> = emptyArray()
        set(value) {
            val old = field

            field = value

            // Tabs are rebuilt only when a view exists, the new array is non-empty and its
            // contents differ. An empty array replaces the stored value without a rebuild, so a
            // later array equal to the one shown before still counts as a change and rebuilds.
            if (view != null && value.isNotEmpty() && !value.contentEquals(old)) {
                resetTabs()
            }
        }

    /**
     * Runs on every assignment, even when the value is unchanged.
     */
    override var activeTab: Int by Delegates.observable(0) { _, _, _ ->
        updateTitle()
    }

    override var allowSlide = false

    /**
     * Reaches only direct children of this fragment's child manager.
     */
    override fun onFinishedPullScore() {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is CreditProviderFragment) {
                fragment.refreshAllChildFragments()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the factory on the parent manager after super.onViewCreated has run.
        parentFragmentManager.fragmentFactory = CreditProviderFragmentFactory()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on each start, so the latest
            // state is applied again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.availableProvidersUiState.collect { state ->
                        when (state) {
                            is ViewState.Content -> {
                                val providers = state.content
                                // An empty provider list leaves the current tabs untouched.
                                if (providers.isNotEmpty()) {
                                    tabDefs = providersToTabDefs(providers)
                                }
                            }
                            is ViewState.Loading<*> -> {
                                tabDefs = arrayOf()
                            }
                            is ViewState.Error<*> -> {
                                tabDefs = arrayOf()
                            }
                            else -> {
                                // Any other state falls back to a single tab for the primary
                                // bureau provider.
                                tabDefs = createDefaultTab()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateTitle() {
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(R.string.credit_feature_name)
    }

    /**
     * Keeps the provider order. Any provider without a label throws, and the exception escapes the
     * collector in onViewCreated.
     */
    private fun providersToTabDefs(providers: List<CreditProviderInfo>): Array<Pair<Int, String>> =
        providers.map { providerInfo ->
            val providerFragmentId = "${CreditProviderFragment::class.java.name}:${providerInfo.id}"

            when (providerInfo.id) {
                Provider.EFX -> {
                    R.string.credit_feature_provider_equifax
                }
                // These two ids share one label but get distinct tags, because the tag uses the
                // id.
                Provider.TU, Provider.CATU -> {
                    R.string.credit_feature_provider_tu
                }
                Provider.EXP -> {
                    R.string.credit_feature_provider_experian
                }
                else -> throw IllegalArgumentException("Unknown provider: ${providerInfo.id}")
            } to providerFragmentId
        }.toTypedArray()

    private fun createDefaultTab(): Array<Pair<Int, String>> {
        val provider = CreditProductFeatureHelper.getPrimaryBureauProvider()
        val providerFragmentId = "${CreditProviderFragment::class.java.name}:$provider"
        return arrayOf(
            when (provider) {
                Provider.EFX -> R.string.credit_feature_provider_equifax
                Provider.TU, Provider.CATU -> R.string.credit_feature_provider_tu
                Provider.EXP -> R.string.credit_feature_provider_experian
                else -> throw IllegalArgumentException("Unknown provider: $provider")
            } to providerFragmentId,
        )
    }

    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    internal fun scrollToCreditCardOffers() {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is CreditProviderFragment) {
                fragment.scrollToCreditCardOffers()
            }
        }
    }
}
