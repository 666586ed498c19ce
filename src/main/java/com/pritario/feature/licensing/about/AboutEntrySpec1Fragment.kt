/*
 * Shows one settings tile labelled with the about text and an icon; tapping it navigates to the
 * ABOUT_SPEC1 deep-link URI. The view binding is created in onCreateView, used in onViewCreated
 * and cleared in onDestroyView, so it is usable only between those calls.
 */
package com.pritario.feature.licensing.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentAboutEntrySpec1Binding

class AboutEntrySpec1Fragment : Fragment() {

    private var _binding: LicenseFragmentAboutEntrySpec1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentAboutEntrySpec1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.settingsCategoryTile) {
            setTitle(getString(R.string.license_about))
            setIconResource(com.avast.android.ui.R.drawable.nlf_settings_more)
            setOnClickListener {
                // Navigates by URI rather than by action id, so the graph's deep-link matching
                // picks the destination.
                findNavController().navigate(DeepLink.Type.ABOUT_SPEC1.toUri())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the destroyed view hierarchy while the fragment instance itself may stay on
        // the back stack.
        _binding = null
    }

}
