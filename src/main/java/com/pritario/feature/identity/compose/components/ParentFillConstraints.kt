/*
 * Supplies a reusable constrain block that anchors a child at the parent's start and stretches it
 * between top and bottom.
 */
package com.pritario.feature.identity.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Constraints for [ConstraintLayout] child that fill parent vertically. */
internal object ParentFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Without this, the height would wrap content instead of spanning the linked top and
        // bottom.
        constrainAs.height = Dimension.fillToConstraints
    }
}
