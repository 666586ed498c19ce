/*
 * Button labels and style name for value-proposition bottom navigation, copied unchanged from the
 * data-layer object.
 */
package com.avast.android.campaigns.model.valueproposition

public data class ValuePropositionBottomNavigation(
    val prevText: String? = null,
    val nextText: String? = null,
    val styleName: String? = null,
) {
    public companion object {
        public fun com.avast.android.campaigns.data.pojo.ValuePropositionBottomNavigation.toModel(): ValuePropositionBottomNavigation {
            return ValuePropositionBottomNavigation(
                prevText = prevText,
                nextText = nextText,
                styleName = styleName
            )
        }
    }
}
