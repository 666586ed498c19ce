/*
 * Places a composable against the parent's end edge, centered vertically.
 */
package com.weldera.memberapp.ui.creditau

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A stateless singleton, so one instance can be used for any composable.
 */
object ParentEndCenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            centerVerticallyTo(parent)
            end.linkTo(parent.end)
        }
    }

}
