package com.rendavia.feature.financialmonitoring.ui

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the ViewModel owner. */
class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment, which becomes the ViewModel store owner.
     */
    override fun invoke(): Fragment = fragment
}
