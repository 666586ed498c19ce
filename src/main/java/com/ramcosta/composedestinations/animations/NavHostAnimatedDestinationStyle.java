/*
 * Gives an animated destination style whose pop transitions follow its enter and exit transitions.
 * Subclasses supply only getEnterTransition and getExitTransition.
 */
package com.ramcosta.composedestinations.animations;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.NavBackStackEntry;

import com.ramcosta.composedestinations.spec.DestinationStyle;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public abstract class NavHostAnimatedDestinationStyle extends DestinationStyle.Animated {
    public static final int $stable = 0;

    // Pop transitions reuse the regular enter and exit transitions.
    @Override
    @NotNull
    public Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> getPopEnterTransition() {
        // Calls getEnterTransition each time, so a subclass that overrides only that method
        // changes both the forward and the pop-back enter animation.
        return getEnterTransition();
    }

    @Override
    @NotNull
    public Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> getPopExitTransition() {
        // Calls getExitTransition each time, so the pop-back exit always matches the subclass's
        // forward exit.
        return getExitTransition();
    }

    /**
     * Abstract, so each subclass must give a function from the transition scope over
     * NavBackStackEntry to an EnterTransition.
     */
    @Override
    @NotNull
    public abstract Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> getEnterTransition();

    @Override
    @NotNull
    public abstract Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> getExitTransition();
}
