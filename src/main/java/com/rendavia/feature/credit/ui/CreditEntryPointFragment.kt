/*
 * Shows a clickable widget that opens the credit feature's home activity. The layout is inflated
 * in onCreateView and bound in onViewCreated, where the widget container's click listener starts
 * the activity with the intent from CreditFeatureHomeActivity.getLaunchIntent, so each tap
 * launches it again.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditEntryPointFragmentBinding
import com.rendavia.weldera.util.viewBinding

class CreditEntryPointFragment : Fragment() {
    private val binding by viewBinding(CreditEntryPointFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.credit_entry_point_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.widgetContainer.setOnClickListener {
            startActivity(CreditFeatureHomeActivity.getLaunchIntent(requireContext()))
        }
    }
}
