/*
 * Navigation option that clears the back stack up to and including the license nav graph when
 * navigating.
 */
package com.pritario.feature.licensing.paywall

import androidx.navigation.NavOptionsBuilder
import com.pritario.feature.licensing.R

internal object MainFragmentSetUIStateNavOptions5 : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.license_nav_graph) { inclusive = true }
    }
}
