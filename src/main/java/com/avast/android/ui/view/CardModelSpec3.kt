/*
 * Immutable data for one card, holding a header and its ordered rows, which CardListSpec3 hands to
 * CardAdapter.
 */
package com.avast.android.ui.view

data class CardModelSpec3(
    val header: HeaderModelSpec3,
    val rows: List<RowModelSpec3>
)
