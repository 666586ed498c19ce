/*
 * Zero-argument function that returns the same fragment given at construction on every call.
 */
package com.weldera.memberapp.ui.dashboard

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
