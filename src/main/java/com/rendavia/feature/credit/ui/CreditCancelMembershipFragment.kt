/*
 * Shows a screen that sends the user to the Play Store subscriptions page to cancel a membership.
 * While its view exists, the host activity's support action bar is hidden so the fragment's own
 * toolbar takes its place, and the toolbar's back arrow navigates up. The continue button opens
 * the subscriptions URL in whatever app can handle it, shows a toast when none can, and records an
 * analytics event in both cases.
 */
package com.rendavia.feature.credit.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditFragmentCancelMembershipBinding
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding

class CreditCancelMembershipFragment : Fragment() {

    /**
     * Binds against the view inflated from credit_fragment_cancel_membership in onCreateView, so
     * it should be read only after that view exists.
     */
    private val binding by viewBinding(CreditFragmentCancelMembershipBinding::bind)
    /**
     * Built lazily, so no tracker exists until the first continue tap.
     */
    private val tracker: AnalyticsTracker by lazy {
        AnalyticsTracker()
    }

    companion object {
        private const val PLAY_STORE_SUBSCRIPTIONS_URL =
            "https://play.google.com/store/account/subscriptions"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.credit_fragment_cancel_membership, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        setupToolbar()
        setupContinueButton()
    }

    override fun onDestroyView() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        binding.toolbar.navigationIcon =
            ContextCompat.getDrawable(
                requireContext(),
                com.rendavia.itps.core.ui.R.drawable.itps_core_ic_arrow_back
            )
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupContinueButton() {
        binding.continueButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(PLAY_STORE_SUBSCRIPTIONS_URL)
            }
            // resolveActivity returns null when no installed activity handles ACTION_VIEW for this
            // URL, and then the toast appears instead of startActivity.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.credit_something_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Runs after either branch, so the tap is tracked even when no app opened.
            tracker.trackEvent(WeldeRaIdentityConstants.EventName.REFUGEE_CANCEL_MEMBERSHIP_TAP)
        }
    }
}
