/*
 * Producer that returns the same fragment given at construction on every call.
 */
package com.pritario.feature.licensing.paywall

import androidx.fragment.app.Fragment

internal class MainFragmentViewModelsDefault1(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
