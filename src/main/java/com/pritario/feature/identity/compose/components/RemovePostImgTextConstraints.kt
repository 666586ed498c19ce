/*
 * Places a composable in the vertical gap between an image above and a text below, with
 * smallPadding on both sides, and centres it horizontally.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RemovePostImgTextConstraints(private val img: ConstrainedLayoutReference, private val smallPadding: Dp, private val text: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // With both top and bottom linked, an element shorter than the gap sits centred within
            // it.
            top.linkTo(img.bottom, margin = smallPadding)
            bottom.linkTo(text.top, margin = smallPadding)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
