package com.pritario.feature.identity.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * This class is responsible for placing a layout below the title layout, down to the bottom of the
 * parent and centered horizontally.
 *
 * @param titleLayout is [ConstrainedLayoutReference].
 */
internal class TitleBottomConstraints(
    private val titleLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * The height is not fillToConstraints, so the layout wraps its content. It is centred
     * vertically between the title's bottom and the parent's bottom.
     */
    override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        top.linkTo(titleLayout.bottom)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
