/*
 * Shows a CreditHomeScreenFooterView for one provider. newInstance stores the provider in the
 * arguments bundle. onCreateView reads it back, hands it to the view and ties the view to this
 * fragment's lifecycle.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rendavia.credit.template.engine.model.Provider

class CreditHomeScreenFooterFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument or a null value falls back to Provider.UNKNOWN, so the view always
        // gets a provider.
        val providerId = arguments?.getSerializable("provider_id") as Provider?
            ?: Provider.UNKNOWN
        return CreditHomeScreenFooterView(requireContext()).apply {
            setProvider(providerId)
            setLifecycleOwner(this@CreditHomeScreenFooterFragment)
        }
    }

    companion object {
        fun newInstance(providerId: Provider): CreditHomeScreenFooterFragment {
            return CreditHomeScreenFooterFragment().apply {
                // The "provider_id" key must match the key that onCreateView reads, or the footer
                // shows Provider.UNKNOWN.
                arguments = Bundle().apply {
                    putSerializable("provider_id", providerId)
                }
            }
        }
    }
}
