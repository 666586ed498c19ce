/*
 * Badge text and color, copied unchanged from the data-layer badge.
 */
package com.avast.android.campaigns.model.valueproposition

public data class ValuePropositionBadge(
    val text: String? = null,
    val color: String? = null,
) {
    public companion object {
        public fun com.avast.android.campaigns.data.pojo.ValuePropositionBadge.toModel(): ValuePropositionBadge {
            // The arguments are positional, so their order must match the constructor: text, then
            // color.
            return ValuePropositionBadge(
                text,
                color,
            )
        }
    }
}
