/*
 * Links a ConstraintLayout child's start, end and bottom to the parent, so it sits on the bottom
 * edge and is centered horizontally by default.
 */
package com.rendavia.idvault.compose.screen

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentStartEndBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
