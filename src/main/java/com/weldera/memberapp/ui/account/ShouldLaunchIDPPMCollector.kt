/*
 * Calls the fragment's launchIDPPM for each true value from the flag flow and ignores false
 * values.
 */
package com.weldera.memberapp.ui.account

import kotlinx.coroutines.flow.FlowCollector

internal class ShouldLaunchIDPPMCollector(private val fragment: AccountFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.launchIDPPM()
        }
    }
}
