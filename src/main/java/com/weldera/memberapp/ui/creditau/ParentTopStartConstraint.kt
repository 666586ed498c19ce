/*
 * Pins a composable to the parent's top-start corner.
 */
package com.weldera.memberapp.ui.creditau

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A stateless singleton that adds no margins to either link.
 */
object ParentTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

}
