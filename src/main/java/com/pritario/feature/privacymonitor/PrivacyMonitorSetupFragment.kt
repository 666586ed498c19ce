/*
 * Fills a base setup view with a title, a subtitle and a button text. The button navigates to the
 * internal licensing login URI and passes the main screen's deep link as its return_url query
 * parameter. The binding is kept from onCreateView to onDestroyView.
 */
package com.pritario.feature.privacymonitor

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pritario.feature.privacymonitor.databinding.FragmentPrivacyMonitorSetupBinding

/**
 * The privacy monitor's setup page for a member who is not signed in (the main screen's
 * signInRequired state): its button opens the licensing sign-in, which returns to the main screen.
 */
class PrivacyMonitorSetupFragment : Fragment() {

    private var _binding: FragmentPrivacyMonitorSetupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPrivacyMonitorSetupBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onViewCreated running after onCreateView has set the binding.
        _binding!!.pmSetupBaseView.apply {
            setTitle(R.string.feature_privacy_monitor)
            setSubTitle(R.string.pm_set_up_flow_description)
            setPrimaryButtonText(R.string.pm_set_up)
            setPrimaryButtonOnClickListener {
                // appendQueryParameter encodes the return link, so its scheme and slashes stay
                // inside the login URI's query instead of changing that URI's own path.
                findNavController().navigate(
                    Uri.parse("internal://licensing/login").buildUpon()
                        .appendQueryParameter("return_url", PrivacyMonitorNotification.MAIN_DEEP_LINK_URI)
                        .build()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no destroyed view.
        _binding = null
    }
}
