/*
 * Immutable text and status flags for rendering a credit card view.
 */
package com.weldera.memberapp.ui.widget.credit

/**
 * Every field has a default, so CardState() is an empty card with all flags false.
 */
data class CardState(
    val title: String = "",
    val subText: String = "",
    val bottomAction: String = "",
    val isPending: Boolean = false,
    val isIDVRequired: Boolean = false,
    val isGetScoreAvailable: Boolean = false,
    val error: Boolean = false,

)
