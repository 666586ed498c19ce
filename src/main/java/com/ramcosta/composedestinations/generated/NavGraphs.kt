package com.ramcosta.composedestinations.generated

import com.rendavia.feature.scamsupport.ui.navigation.ScamSupportScreenTransition
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.generated.destinations.FinancialProtectionDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.GetHelpScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ScamRecoveryScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ScamReimbursementScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ScamSupportHomeScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * The navigation graphs of the app's compose destinations (the scam support screens), which
 * ScamSupportHomeActivity hosts with DestinationsNavHost. Written in the form the destinations'
 * processor gives them, since no annotation processor runs in this build.
 */
object NavGraphs {
    val root = RootGraph
}

/** The root graph: the scam support home screen first, then the screens it leads to. */
object RootGraph : BaseRoute(), DirectionNavHostGraphSpec {
    override val route: String = "root"

    override val startRoute = ScamSupportHomeScreenDestination

    override val defaultStartDirection: Direction = ScamSupportHomeScreenDestination

    override val defaultTransitions: NavHostAnimatedDestinationStyle = ScamSupportScreenTransition

    override val destinations: List<TypedDestinationSpec<*>> = listOf(
        ScamSupportHomeScreenDestination,
        GetHelpScreenDestination,
        ScamRecoveryScreenDestination,
        ScamReimbursementScreenDestination,
        FinancialProtectionDetailScreenDestination,
    )

    override fun toString() = "RootGraph"
}
