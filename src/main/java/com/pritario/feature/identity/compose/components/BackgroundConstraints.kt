/*
 * Supplies a ConstraintLayout constrain block that pins content to the parent's end, top and
 * bottom, and picks its start anchor from the current background color.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.pritario.feature.identity.compose.theme.AlertColors

/** Places the content after the background bar, or at the parent's start when no bar color is set. */
internal class BackgroundConstraints(
    private val background: ConstrainedLayoutReference,
    private val backgroundColor: MutableState<Color>
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The color is read each time the block runs, so any value other than
        // AlertColors.transparent anchors the start to the bar's end.
        constrainAs.start.linkTo(
            if (backgroundColor.value != AlertColors.transparent) {
                background.end
            } else constrainAs.parent.start
        )
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
