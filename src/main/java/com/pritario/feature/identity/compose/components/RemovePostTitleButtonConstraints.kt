/*
 * Places a composable between a title above and a button below and centres it horizontally, using
 * defaultPadding on both gaps where the other placements here use smallPadding.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RemovePostTitleButtonConstraints(
    private val title: ConstrainedLayoutReference,
    private val defaultPadding: Dp,
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(title.bottom, margin = defaultPadding)
            // Linking to button.top makes the button, not the parent, the lower bound.
            bottom.linkTo(button.top, margin = defaultPadding)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
