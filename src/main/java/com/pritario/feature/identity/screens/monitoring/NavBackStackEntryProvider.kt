/*
 * Finds the back-stack entry of the given nav graph through the fragment's NavController each time
 * it is invoked. It throws if that graph is not on the back stack.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

private class NavBackStackEntryProvider(
    private val navGraphViewModelsFragment: Fragment,
    private val navGraphId: Int,
    )  : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry  = navGraphViewModelsFragment.findNavController().getBackStackEntry(navGraphId)
    }
