/*
 * Links the route "scam_reimbursement_screen" to ScamReimbursementScreen with no arguments. The
 * object doubles as its Direction, so invoke() returns it as is, and Content() renders the screen
 * with the current scope's navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.rendavia.feature.scamsupport.ui.ScamReimbursementScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ScamReimbursementScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "scam_reimbursement_screen"

    /**
     * With no argument placeholders, the route string stays equal to baseRoute.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screen receives destinationsNavigator from the DestinationScope, which carries no
        // arguments.
        ScamReimbursementScreen(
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
     * Overrides Kotlin's default object text, which would append a hash code.
     */
    override fun toString() = "ScamReimbursementScreenDestination"
}
