/*
 * Binds ScamRecoveryScreen to the argument-free route "scam_recovery_screen". Rendering runs
 * through Content(), which passes the navigator in, while invoke() returns the object itself as
 * the Direction to navigate to.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.rendavia.feature.scamsupport.ui.ScamRecoveryScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ScamRecoveryScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "scam_recovery_screen"

    /**
     * The route is kept identical to baseRoute since this destination defines no arguments.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The scope's destinationsNavigator is the only input the screen receives here.
        ScamRecoveryScreen(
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
     * Returns the object's name, so logs show it instead of a hash-based default.
     */
    override fun toString() = "ScamRecoveryScreenDestination"
}
