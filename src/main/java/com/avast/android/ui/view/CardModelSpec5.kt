/*
 * Immutable value pairing one header model with its ordered list of row models.
 */
package com.avast.android.ui.view

data class CardModelSpec5(val header: HeaderModelSpec5, val rows: List<RowModelSpec5>)
