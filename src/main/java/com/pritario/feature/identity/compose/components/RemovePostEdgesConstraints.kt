/*
 * Pins a composable to its parent's bottom edge and centres it horizontally by linking both start
 * and end to the parent.
 */
package com.pritario.feature.identity.compose.components

import androidx.constraintlayout.compose.ConstrainScope

object RemovePostEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
