/*
 * Places a composable between the parent's top edge and the referenced title, smallPadding on both
 * gaps, centred horizontally.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RemovePostTitleConstraints(private val smallPadding: Dp, private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, margin = smallPadding)
            // Linking the bottom to title.top keeps this element above the title.
            bottom.linkTo(title.top, margin = smallPadding)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
