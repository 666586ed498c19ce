/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.weldera.memberapp.ui.dashboard

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
