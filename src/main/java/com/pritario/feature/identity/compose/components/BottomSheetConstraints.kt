package com.pritario.feature.identity.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * This class is responsible for handling the constraints of the layout that fills the parent
 * above the BottomSheet.
 *
 * @param bottomSheet is the BottomSheet reference.
 */

internal class BottomSheetConstraints(
    private val bottomSheet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        // fillToConstraints makes the height span from the parent top to the sheet's top, so this
        // layout shrinks as the sheet grows.
        height = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(bottomSheet.top)
    }
}
