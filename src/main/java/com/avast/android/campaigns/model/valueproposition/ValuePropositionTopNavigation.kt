/*
 * Models the top navigation of a value proposition as two optional actions, start and end, built
 * from the data-layer class of the same name by an extension function in the companion.
 */
package com.avast.android.campaigns.model.valueproposition

data class ValuePropositionTopNavigation(val actionStart: ValuePropositionNavAction? = null,
                                         val actionEnd: ValuePropositionNavAction? = null) {
    companion object {

        /**
         * A null source action skips toModel and stays null here.
         */
        fun com.avast.android.campaigns.data.pojo.ValuePropositionTopNavigation.toModel(): ValuePropositionTopNavigation =
                ValuePropositionTopNavigation(
                        actionStart?.let { ValuePropositionNavAction.toModel(it) },
                        actionEnd?.let { ValuePropositionNavAction.toModel(it) })
    }
}
