/*
 * Fragment that inflates a binding holding three upsell buttons, shows the one chosen by a style
 * argument, and on click navigates to an upsell deep link built from its arguments. Text and style
 * come from the arguments bundle with defaults.
 */
package com.pritario.feature.licensing.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentUpsellButtonBinding

private const val PARAM_UPSELL_BUTTON_TEXT_RES_ID = "entry_point_upsell_button_text_res_id"

private const val PARAM_UPSELL_BUTTON_STYLE = "entry_point_upsell_button_style"

/**
 * Shows an upsell button and navigates to the upsell deep link when it is clicked
 */
internal class UpsellButtonFragment : Fragment() {

    private var _binding: LicenseFragmentUpsellButtonBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding
        get() = _binding!!

    /**
     * Null only when arguments are absent; with arguments but no key, getInt returns the default
     * string resource, so the button keeps its layout text only in the first case.
     */
    private val buttonTextResId: Int? by lazy {
        arguments?.getInt(
            PARAM_UPSELL_BUTTON_TEXT_RES_ID,
            R.string.license_upsell_button_text
        )
    }
    private val style: String by lazy {
        arguments?.getString(PARAM_UPSELL_BUTTON_STYLE)
            ?: "UpsellButtonPremium"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentUpsellButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Unknown or missing styles fall back to the premium button, e.g.
            // "UpsellButtonPrimary" shows btnUpsellPrimary while "Foo" shows btnUpsellPremium.
            val button = when (style) {
                "UpsellButtonPrimary" -> btnUpsellPrimary
                "UpsellButtonSecondary" -> btnUpsellSecondary
                else -> btnUpsellPremium
            }
            button.isVisible = true
            button.setOnClickListener { onUpsellClick() }
            buttonTextResId?.let { button.text = getString(it) }
        }
    }

    private fun onUpsellClick() {
        val link = DeepLink.fromEntryPointBundle(DeepLink.Type.UPSELL.uri, arguments).toUri()
        LH.lf.d("onUpsellClick: $link")
        findNavController().navigate(link)
    }
}
