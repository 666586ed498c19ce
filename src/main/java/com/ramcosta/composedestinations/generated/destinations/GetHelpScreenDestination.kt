/*
 * Registers GetHelpScreen under the constant route "get_help_screen" and takes no arguments.
 * Because it implements DirectionDestinationSpec, the object is its own Direction, and invoke()
 * just returns it.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.rendavia.feature.scamsupport.ui.GetHelpScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object GetHelpScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "get_help_screen"

    /**
     * The route equals baseRoute because there are no argument segments to append.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        GetHelpScreen(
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
     * Gives a stable name in place of Kotlin's default class-and-hash text.
     */
    override fun toString() = "GetHelpScreenDestination"
}
