/*
 * Looks up the back stack entry for the given graph id through the dialog's NavController;
 * getBackStackEntry throws if that graph is not on the back stack.
 */
package com.pritario.feature.identity.screens.emailverification

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class EmailVerificationGetCodeDialogFragmentBackStackEntryLambda(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : Lambda<NavBackStackEntry>(0), Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
