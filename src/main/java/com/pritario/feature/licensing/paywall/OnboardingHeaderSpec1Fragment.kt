/*
 * Fills a paywall onboarding header with a company logo, a background image, a title and a second
 * subtitle, all taken from hints supplied at creation. newInstance attaches the hints through
 * addHints. onViewCreated reads them back with getHints and, once the view is STARTED, passes the
 * fragment and hints to each header getter and sets the results on the binding. The binding exists
 * only from onCreateView to onDestroyView.
 */
package com.pritario.feature.licensing.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pritario.feature.licensing.databinding.LicenseFragmentOnboardingHeaderSpec1Binding
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class OnboardingHeaderSpec1Fragment : Fragment() {

    /**
     * A reference to the binding object that is only accessible in between onCreateView & onDestroyView lifecycle state.
     */
    private var _binding: LicenseFragmentOnboardingHeaderSpec1Binding? = null
    /**
     * Throws NullPointerException outside the view's lifetime; the coroutine below reads it only
     * while the view is STARTED, which is inside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentOnboardingHeaderSpec1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hints = getHints(this)
        // Tied to the view lifecycle rather than the fragment's, so the work is cancelled when the
        // view is destroyed even if the fragment itself is kept.
        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            // If the view is destroyed before reaching STARTED the block never runs; otherwise it
            // runs once, because the cancel ends repeatOnLifecycle before a later restart.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.paywallHeaderIcCompanyLogo.setImageDrawable(getHeaderCompanyLogo(this@OnboardingHeaderSpec1Fragment, hints))
                binding.backgroundPaywallHeaderImageView.setImageDrawable(getHeaderImage(this@OnboardingHeaderSpec1Fragment, hints))
                binding.paywallScreenHeader.setTitle(getHeaderDesc(this@OnboardingHeaderSpec1Fragment, hints))
                binding.paywallScreenHeader.setSecondSubtitle(getHeaderSubDesc(this@OnboardingHeaderSpec1Fragment, hints))
                // Populate the header only once: stop the outer job after the first pass.
                this@launch.coroutineContext.job.cancel()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so a fragment kept without a view holds no stale layout.
        _binding = null
    }

    companion object {
        /**
         * The hints are attached before the instance is returned, so they are in place before any
         * view is created.
         */
        internal fun newInstance(hints: OnboardingHeaderHints): OnboardingHeaderSpec1Fragment =
            OnboardingHeaderSpec1Fragment()
                .apply { addHints(this, hints) }
    }
}
