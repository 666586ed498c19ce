/*
 * Immutable value pairing a title string with a subtitle string.
 */
package com.avast.android.ui.view

data class RowModelSpec5(val title: String, val subtitle: String)
