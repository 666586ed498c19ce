/*
 * Positions a composable in a ConstraintLayout between an info icon and a sign-up button,
 * stretching it to fill the gap between them.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Implementing the function type lets an instance be passed directly as a constrain block. The
 * margin is a plain Float and is converted to dp on use.
 */
class InfoIconSignUpButtonConstraint(
    private val infoIcon: ConstrainedLayoutReference,
    private val marginGrid2: Float,
    private val signUpButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Only the top is linked, so the composable is aligned to the parent's top edge rather
            // than centered.
            top.linkTo(parent.top)
            start.linkTo(infoIcon.end, marginGrid2.dp)
            end.linkTo(signUpButton.start, marginGrid2.dp)
            // fillToConstraints sets the width to the space between the two links minus the
            // margins. With a margin of 8, that leaves 8dp of space on each side.
            width = Dimension.fillToConstraints
        }
    }
}
