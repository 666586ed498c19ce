/*
 * Shows an upsell card whose layout variant is chosen by fragment arguments and whose content
 * comes from a view-model state stream. onViewCreated asks the view model for its state, then
 * collects uiState while the view is at least STARTED. A None state hides the whole card. A Card
 * state fills either the type1 or the type2 layout and logs a "viewed" event when a campaign
 * origin argument exists. A tap builds a deep link from the arguments, logs "clicked" and
 * navigates.
 */
package com.pritario.feature.licensing.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.databinding.LicenseFragmentUpsellCardBinding
import kotlinx.coroutines.launch

class UpsellCardFragment : Fragment() {

    /**
     * The initializer factory hands the view model a SavedStateHandle created from this fragment's
     * creation extras.
     */
    private val viewModel: UpsellCardViewModel by viewModels {
        InitializerViewModelFactoryBuilder().apply {
            initializer {
                Provider.getUpsellCardViewModel(createSavedStateHandle())
            }
        }.build()
    }

    /**
     * A missing argument falls back to "UpsellCardType1". Any value other than the two known types
     * leaves both layouts unfilled.
     */
    private val type: String by lazy {
        arguments?.getString("entry_point_upsell_card_type") ?: "UpsellCardType1"
    }

    private val campaignOrigin: String? by lazy {
        arguments?.getString("entry_point_campaign_origin")
    }

    private var _binding: LicenseFragmentUpsellCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentUpsellCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getUiState()
        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        // Scoped to the view lifecycle, so collection ends before the binding is cleared in
        // onDestroyView.
        lifecycleOwner.lifecycleScope.launch {
            // collect the uiState only while fragment is STARTED
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    handleUiState(state)
                }
            }
        }
    }

    private fun handleUiState(state: UpsellCardViewModel.UiState) {
        when (state) {
            is UpsellCardViewModel.UiState.None -> {
                binding.root.isVisible = false
            }
            is UpsellCardViewModel.UiState.Card -> {
                binding.root.isVisible = true
                updateCardDetails(state)
                // Runs on every Card state handled, so a new collection after returning to STARTED
                // can log "viewed" again.
                campaignOrigin?.let {
                    Provider.analytics.trackUpsellEvent("viewed", it.lowercase())
                }
            }
        }
    }

    private fun updateCardDetails(card: UpsellCardViewModel.UiState.Card) {
        // Only the matching layout is made visible; the other keeps whatever visibility its XML
        // gives it.
        if (type == "UpsellCardType1") {
            val upsellProtectAllCard = binding.type1.licenseUpsellProtectAllCard
            upsellProtectAllCard.isVisible = true

            upsellProtectAllCard.setTitle(getString(card.titleResId))
            upsellProtectAllCard.setSubtitle(getString(card.subtitleResId))
            upsellProtectAllCard.setImage(card.imageResId)
            upsellProtectAllCard.setOnClickListener { navigateToUpsell() }
        } else if (type == "UpsellCardType2") {
            val type2 = binding.type2

            type2.root.isVisible = true

            type2.title.text = getString(card.titleResId)
            type2.subtitle.text = getString(card.subtitleResId)
            type2.icon.setImageResource(card.imageResId)
            // A null actionResId keeps the button's layout-defined text.
            card.actionResId?.let { type2.upgrade.text = getString(it) }
            type2.upgrade.setOnClickListener { navigateToUpsell() }
        }
    }

    private fun navigateToUpsell() {
        // Passes the fragment's own arguments into the deep link, so the upsell screen gets the
        // same entry-point data.
        val uri = DeepLink.fromEntryPointBundle(DeepLink.Type.UPSELL.uri, arguments).toUri()
        LH.lf.d("navigateToUpsell: $uri")
        campaignOrigin?.let {
            Provider.analytics.trackUpsellEvent("clicked", it.lowercase())
        }
        findNavController().navigate(uri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }
}
