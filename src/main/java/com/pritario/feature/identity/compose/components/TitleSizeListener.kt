package com.pritario.feature.identity.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * This class is responsible for creating a listener on MutableState and update the IntSize value of
 * it, based on the size of the LayoutCoordinates that's passed as an argument to it.
 *
 * @param titleSize is a MutableState<IntSize>.
 *
 * @see MutableState.
 */
internal class TitleSizeListener(
    private val titleSize: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {

    /**
     * Runs after each layout pass. The size is in pixels. With the default mutableStateOf policy,
     * writing an equal size triggers no recomposition.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        titleSize.value = coordinates.size
    }
}
