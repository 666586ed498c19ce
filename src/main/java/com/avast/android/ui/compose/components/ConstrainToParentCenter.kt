/*
 * Constraint block that centres an element in its parent, stretching its width to the parent's
 * constraints while its height wraps its content.
 */
package com.avast.android.ui.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ConstrainToParentCenter : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
        constrainAs.centerTo(constrainAs.parent)
    }
}
