package com.pritario.feature.identity.compose.components

import androidx.constraintlayout.compose.ConstrainScope

/**
 * This class is responsible for handling top, start, and end constraints.
 */
internal object TopStartEndConstraints : (ConstrainScope) -> Unit {

        /**
         * There is no bottom link, so the layout keeps its own height, anchored to the parent top.
         */
        override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
