/*
 * Bundles entry points with a nullable flag into the pair shape the activation dialog collector
 * takes.
 */
package com.weldera.memberapp.ui.homepage

import com.pritario.appsdk.EntryPoint

private fun pairEntryPointsWithFlag(
    entryPoints: List<EntryPoint>,
    fmActivationModuleEnabled: Boolean?
): Pair<List<EntryPoint>, Boolean?> {
    return entryPoints to fmActivationModuleEnabled
}
