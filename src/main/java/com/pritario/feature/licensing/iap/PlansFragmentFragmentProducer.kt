/*
 * Hands back the fragment it was constructed with on every call.
 */
package com.pritario.feature.licensing.iap

import androidx.fragment.app.Fragment

class PlansFragmentFragmentProducer(private val fragment: Fragment):Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }
