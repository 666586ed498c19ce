/*
 * Shows a card that responds to a tap. The tap logs a dashboard analytics event and opens
 * LocksFreezesHomeActivity in freezes-only mode. The binding is read only from onViewCreated on,
 * after the layout passed to the Fragment constructor has been inflated.
 */
package com.rendavia.feature.locksfreezes.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.rendavia.feature.locksfreezes.R
import com.rendavia.feature.locksfreezes.databinding.LfFragmentFreezesEntryPointBinding
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding

class FreezesEntryPointFragment : Fragment(R.layout.lf_fragment_freezes_entry_point) {

    private val binding by viewBinding(LfFragmentFreezesEntryPointBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.widgetContainer.setOnClickListener {
            AnalyticsTracker().trackEvent(
                "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.FREEZES_WIDGET_TAPPED.value}",
            )
            val intent =
                Intent(requireContext(), LocksFreezesHomeActivity::class.java).apply {
                    // LocksFreezesHomeActivity reads this flag to choose the freeze title and
                    // passes it on in the nav graph arguments. Without the extra, the flag
                    // defaults to false and the identity locks title is shown.
                    putExtra(LocksFreezesHomeActivity.EXTRA_FREEZES_ONLY, true)
                }
            startActivity(intent)
        }
    }
}
