package com.avast.android.campaigns.model.valueproposition

/**
 * Model representing a text of the slide
 */
data class ValuePropositionText(
    val text: String
) {
    companion object {
        /**
         * The fully qualified name avoids a clash with this class's own name.
         */
        fun toModel(text: com.avast.android.campaigns.data.pojo.ValuePropositionText) = ValuePropositionText(
            text = text.text
        )
    }
}
