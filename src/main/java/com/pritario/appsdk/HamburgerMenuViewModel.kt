/*
 * Tracks which features have asked for a HIGH or MEDIUM dot, and publishes the strongest request
 * still held as one state value.
 */
package com.pritario.appsdk

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class HamburgerMenuViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only HIGH and MEDIUM have sets, so the lookups below succeed because NONE never reaches the
     * add branch.
     */
    private val priorities: Map<HamburgerMenu.DotOverlayPriority, HashSet<String>> = mapOf(
        HamburgerMenu.DotOverlayPriority.HIGH to hashSetOf(),
        HamburgerMenu.DotOverlayPriority.MEDIUM to hashSetOf()
    )

    internal val dotOverlayPriorityStateFlow: MutableStateFlow<HamburgerMenu.DotOverlayPriority> =
        MutableStateFlow(HamburgerMenu.DotOverlayPriority.NONE)

    internal fun updateDotOverlayPriority(
        featureId: String,
        priority: HamburgerMenu.DotOverlayPriority
    ) {
        // NONE removes the feature from both sets, so one call clears it even if it was marked
        // both HIGH and MEDIUM.
        if(priority == HamburgerMenu.DotOverlayPriority.NONE){
            priorities[HamburgerMenu.DotOverlayPriority.HIGH]!!.remove(featureId)
            priorities[HamburgerMenu.DotOverlayPriority.MEDIUM]!!.remove(featureId)
        } else {
            // Adding to one set leaves the feature in the other, so HIGH followed by MEDIUM keeps
            // it in both.
            priorities[priority]!!.add(featureId)
        }
        // HIGH wins whatever the enum values are; for example, one HIGH and three MEDIUM features
        // publish HIGH.
        dotOverlayPriorityStateFlow.value = when {
            priorities[HamburgerMenu.DotOverlayPriority.HIGH]!!.isNotEmpty() ->
                HamburgerMenu.DotOverlayPriority.HIGH
            priorities[HamburgerMenu.DotOverlayPriority.MEDIUM]!!.isNotEmpty() ->
                HamburgerMenu.DotOverlayPriority.MEDIUM
            else ->
                HamburgerMenu.DotOverlayPriority.NONE
        }
    }
}
