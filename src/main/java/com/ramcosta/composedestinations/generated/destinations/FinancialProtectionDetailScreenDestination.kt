/*
 * Ties the fixed route "financial_protection_detail_screen" to FinancialProtectionDetailScreen for
 * Compose Destinations, with no navigation arguments. The singleton is itself the Direction that
 * invoke() returns, so callers can navigate with the object alone.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.rendavia.feature.scamsupport.ui.FinancialProtectionDetailScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object FinancialProtectionDetailScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "financial_protection_detail_screen"

    /**
     * No argument placeholders are added, so the full route is the base string unchanged.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screen gets the scope's destinationsNavigator so it can move to other destinations.
        FinancialProtectionDetailScreen(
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

    override fun toString() = "FinancialProtectionDetailScreenDestination"
}
