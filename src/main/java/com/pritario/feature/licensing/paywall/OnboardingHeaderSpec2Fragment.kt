/*
 * Fills a paywall onboarding header with one image and three texts (title, description,
 * sub-description) from hints attached at creation. It follows the same sequence as the Spec1
 * header: newInstance stores the hints, onViewCreated retrieves them with getHints, and the first
 * STARTED pass sets every view from the header getters.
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
import com.pritario.feature.licensing.databinding.LicenseFragmentOnboardingHeaderSpec2Binding
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class OnboardingHeaderSpec2Fragment : Fragment() {

    /**
     * A reference to the binding object that is only accessible in between onCreateView & onDestroyView lifecycle state.
     */
    private var _binding: LicenseFragmentOnboardingHeaderSpec2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any earlier or later read throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentOnboardingHeaderSpec2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hints = getHints(this)
        // The view's lifecycle owner is captured so the coroutine dies with this view, not with
        // the fragment.
        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            // The block waits for STARTED and runs once at most; if the view is destroyed first,
            // nothing is set.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.paywallHeaderImageView.setImageDrawable(getHeaderImage(this@OnboardingHeaderSpec2Fragment, hints))
                binding.paywallHeaderTitle.text = getHeaderTitle(this@OnboardingHeaderSpec2Fragment, hints)
                binding.paywallHeaderDesc.text = getHeaderDesc(this@OnboardingHeaderSpec2Fragment, hints)
                binding.paywallHeaderSubDesc.text = getHeaderSubDesc(this@OnboardingHeaderSpec2Fragment, hints)
                // Populate the header only once: stop the outer job after the first pass.
                this@launch.coroutineContext.job.cancel()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference frees the layout while the fragment object may still be held.
        _binding = null
    }

    companion object {
        /**
         * Hints go onto the fresh instance before it is handed out, ready for onViewCreated.
         */
        internal fun newInstance(hints: OnboardingHeaderHints): OnboardingHeaderSpec2Fragment =
            OnboardingHeaderSpec2Fragment()
                .apply { addHints(this, hints) }
    }
}
