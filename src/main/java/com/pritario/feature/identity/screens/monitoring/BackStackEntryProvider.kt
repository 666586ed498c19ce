/*
 * On each call, looks up the back-stack entry for the given nav graph id through the fragment's
 * NavController, and throws if no such entry exists.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class BackStackEntryProvider(private val fragment: Fragment,
                             private val navGraphId: Int):
    Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
