/*
 * Maps ScamSupportHomeScreen to the fixed route "scam_support_home_screen", with no arguments.
 * Content() draws the screen with the scope's navigator, and invoke() returns this object, since a
 * DirectionDestinationSpec serves as its own Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.rendavia.feature.scamsupport.ui.ScamSupportHomeScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ScamSupportHomeScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "scam_support_home_screen"

    /**
     * The route is the plain base string because nothing is appended for arguments.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The navigator from the scope lets this screen open the other support destinations.
        ScamSupportHomeScreen(
            navigator = destinationsNavigator
        )
    }

    /**
    * Start point. Creates a [Direction] object with this [DirectionDestinationSpec]'s default arguments.
    *
    * @return [Direction] with this [DirectionDestinationSpec]'s default arguments
    */

    operator fun invoke(
    ): Direction = this

    /**
     * Returns a readable name instead of the default object text with its hash.
     */
    override fun toString() = "ScamSupportHomeScreenDestination"
}
