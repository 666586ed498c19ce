/*
 * Launches IDPPM through the fragment only when a true value arrives; false values are ignored.
 */
package com.weldera.memberapp.ui.homepage

import kotlinx.coroutines.flow.FlowCollector

internal class ShouldLaunchIdppmCollector(private val fragment: HomePageFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.launchIDPPM()
        }
    }
}
