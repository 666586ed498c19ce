/*
 * Immutable value pairing an image resource id with a text label.
 */
package com.avast.android.ui.view

data class RowModelSpec3(val imageResId: Int, val text: String)
