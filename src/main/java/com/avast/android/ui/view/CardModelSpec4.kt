/*
 * One card's data for CardAdapterSpec4, holding a drawable resource id for the image, the header
 * text and the rows for its nested list.
 */
package com.avast.android.ui.view

data class CardModelSpec4(
    val imageResId: Int,
    val headerText: String,
    val rows: List<RowModelSpec4>
)
