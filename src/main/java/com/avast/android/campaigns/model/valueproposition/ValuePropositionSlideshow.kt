package com.avast.android.campaigns.model.valueproposition

import com.avast.android.campaigns.data.pojo.ValuePropositionSlideshow as Slideshow

/**
 * Model representing position of the slide in the set and how long to display it
 * @property position index of the slide in the set
 * @property duration optional display duration of the slide (taken from the timeout)
 */
data class ValuePropositionSlideshow(
    val position: Int,
    val duration: Int? = null
) {
    companion object {
        /**
         * Position and timeout are copied unchanged, with no range check or unit conversion. A
         * null timeout leaves duration null.
         */
        fun toModel(slideshow: Slideshow) = ValuePropositionSlideshow(
            position = slideshow.position,
            duration = slideshow.timeout
        )
    }
}

const val DEFAULT_DURATION = 5

/**
 * Null maps to the literal 5, not to DEFAULT_DURATION, so changing one does not change the
 * other.
 */
fun Int?.orDefault(): Int = this ?: 5
