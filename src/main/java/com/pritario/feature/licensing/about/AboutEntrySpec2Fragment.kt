/*
 * Shows one row titled from the about string and, on tap, navigates this fragment's NavController
 * to the ABOUT_SPEC2 deep link URI. The binding exists only between onCreateView and
 * onDestroyView.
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
import com.pritario.feature.licensing.databinding.LicenseFragmentAboutEntrySpec2Binding

/**
 * The "About" row of the About entry point: opens the about screen (spec 2) through its link.
 */
class AboutEntrySpec2Fragment : Fragment() {

    private var _binding: LicenseFragmentAboutEntrySpec2Binding? = null
    /**
     * Throws if it is read while _binding is null, which is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentAboutEntrySpec2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.row) {
            setTitle(getString(R.string.license_about))
            setOnClickListener {
                findNavController().navigate(DeepLink.Type.ABOUT_SPEC2.toUri())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which outlives its view, does not keep the destroyed
        // views.
        _binding = null
    }
}
