package com.rendavia.feature.financialmonitoring.ui

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the ViewModel owner. */
class FragmentOwnerLambda11(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the given fragment, which acts as the ViewModel owner.
     */
    override fun invoke(): Fragment = fragment
}
