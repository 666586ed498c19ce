package com.avast.android.ui.view

/**
 * One bulleted row of a CardListSpec4 card.
 */
data class RowModelSpec4(val text: String)
