package com.avast.android.campaigns.model.valueproposition

import com.avast.android.campaigns.data.pojo.ValuePropositionIllustration as Illustration

/**
 * Illustration model
 * @property size size of the illustration, can have values S, M, L
 * @property path path (url) to the illustration
 *
 */
data class ValuePropositionIllustration(
    val size: Size,
    val path: String
) {
    enum class Size {
        S, M, L
    }

    companion object {
        /**
         * Size.valueOf throws IllegalArgumentException unless the size is exactly "S", "M" or "L",
         * case-sensitive.
         */
        fun toModel(illustration: Illustration) =
            ValuePropositionIllustration(Size.valueOf(illustration.size), illustration.url)
    }
}
