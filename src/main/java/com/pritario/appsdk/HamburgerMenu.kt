/*
 * Lets a feature set or clear its dot overlay priority by forwarding the request to the shared
 * view model.
 */
package com.pritario.appsdk

interface HamburgerMenu {
    /**
     * The numbers do not follow urgency, since HIGH is 1 and MEDIUM is 2.
     */
    enum class DotOverlayPriority(val value: Int) {
        NONE(0),
        HIGH(1),
        MEDIUM(2)
    }

    fun setHamburgerDotOverlay(featureId: String, priority: DotOverlayPriority){
        hamburgerMenuViewModel.updateDotOverlayPriority(featureId, priority)
    }

    val hamburgerMenuViewModel: HamburgerMenuViewModel
}
