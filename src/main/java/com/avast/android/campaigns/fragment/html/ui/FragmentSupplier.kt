/*
 * Wraps one fixed fragment as a function that returns it on every call.
 */
package com.avast.android.campaigns.fragment.html.ui

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
