/*
 * Places a composable below the referenced text and above the parent's bottom edge, smallPadding
 * on each gap, centred horizontally.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RemovePostTextConstraints(private val text: ConstrainedLayoutReference, private val smallPadding: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(text.bottom, margin = smallPadding)
            // This link keeps a smallPadding gap from the parent's bottom edge when this is the
            // lowest element.
            bottom.linkTo(parent.bottom, margin = smallPadding)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
