/*
 * Pins a ConstraintLayout child to the parent's bottom and ties both horizontal sides to the
 * parent, line for line the same as ConstrainToParentStartEndBottom.
 */
package com.rendavia.idvault.compose.screen

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentStartEndBottomAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
