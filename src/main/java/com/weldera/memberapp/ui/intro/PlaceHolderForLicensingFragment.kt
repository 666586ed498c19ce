/*
 * Shows a progress bar until the remote config leaves the Pending state, then hides it and
 * navigates to the URI returned by getOnboardDeeplink. Both view models are taken from the
 * activity's ViewModelProvider, so they are shared with other fragments in the same activity.
 * Dependencies are injected in onViewCreated, before the factory is first used.
 */
package com.weldera.memberapp.ui.intro

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.FragmentLicensingPlaceholderBinding
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.RemoteConfigState
import com.weldera.memberapp.viewmodels.RemoteConfigViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Blank fragment that waits for the remote config and then opens the onboarding deeplink. */
class PlaceHolderForLicensingFragment : Fragment() {
    private val binding by viewBinding(FragmentLicensingPlaceholderBinding::bind)

    private lateinit var placeHolderForLicensingViewModel: PlaceHolderForLicensingViewModel
    private lateinit var remoteConfigViewModel: RemoteConfigViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_licensing_placeholder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must precede the ViewModelProvider calls, which read the lateinit viewModelFactory.
        App
            .get(requireActivity().baseContext)
            .memberComponent()
            .inject(this)

        remoteConfigViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RemoteConfigViewModel::class.java]
        placeHolderForLicensingViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PlaceHolderForLicensingViewModel::class.java]

        binding.progressBar.visibility = View.VISIBLE

        // Collecting in the view lifecycle scope stops when the view is destroyed, so binding is
        // not used after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every state other than Pending, whatever its outcome, triggers navigation, and it
            // does so again on each later non-Pending emission.
            remoteConfigViewModel.remoteConfigState.collect { remoteConfigState ->
                when (remoteConfigState) {
                    is RemoteConfigState.Pending -> {
                        // this@launch is the coroutine scope, so the logged name is that scope
                        // object's class.
                        AvastLog.app.d("${this@launch.javaClass.simpleName}: Remote config fetch and activate - Pending")
                    }

                    else -> {
                        binding.progressBar.visibility = View.GONE
                        // Navigating by Uri throws IllegalArgumentException unless the current
                        // graph has a matching deep link.
                        findNavController().navigate(Uri.parse(placeHolderForLicensingViewModel.getOnboardDeeplink()))
                    }
                }
            }
        }
    }
}
