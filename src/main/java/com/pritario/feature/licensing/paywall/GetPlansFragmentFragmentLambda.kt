/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.pritario.feature.licensing.paywall

import androidx.fragment.app.Fragment

class GetPlansFragmentFragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override fun `invoke`(): Fragment = fragment
}
