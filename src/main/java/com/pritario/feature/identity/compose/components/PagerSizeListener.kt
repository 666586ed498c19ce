package com.pritario.feature.identity.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * This class is responsible for creating a listener on MutableState and update the IntSize value of
 * it, based on the size of the LayoutCoordinates that's passed as an argument to it.
 *
 * @param pagerSize is a MutableState<IntSize>.
 *
 * @see MutableState.
 */
internal class PagerSizeListener(
    private val pagerSize: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {

    /**
     * Runs after each layout pass and stores the pager size in pixels. AlertDetailComponent
     * converts the width to dp for content padding.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        pagerSize.value = coordinates.size
    }
}
