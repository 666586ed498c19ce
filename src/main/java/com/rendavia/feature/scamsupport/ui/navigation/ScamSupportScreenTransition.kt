/*
 * Supplies horizontal slide animations for a navigation host: going forward, the new screen enters
 * from the right while the old one leaves to the left, and going back reverses both directions.
 * Every transition runs as a 300 ms tween.
 */
package com.rendavia.feature.scamsupport.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle

@StabilityInferred(parameters = 1)
object ScamSupportScreenTransition : NavHostAnimatedDestinationStyle() {
    /**
     * The offset lambda receives the content's full width, so returning it starts the screen one
     * whole width off to the right.
     */
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        {
            slideInHorizontally(
                initialOffsetX = { it },
                animationSpec = tween(300)
            )
        }

    /**
     * Negating the width sends the outgoing screen left, moving the same way as the entering one.
     */
    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        {
            slideOutHorizontally(
                targetOffsetX = { -it },
                animationSpec = tween(300)
            )
        }

    /**
     * On back navigation the revealed screen returns from the left, mirroring how it exited.
     */
    override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        {
            slideInHorizontally(
                initialOffsetX = { -it },
                animationSpec = tween(300)
            )
        }

    override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        {
            slideOutHorizontally(
                targetOffsetX = { it },
                animationSpec = tween(300)
            )
        }
}
