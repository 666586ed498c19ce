/*
 * Holds only a header's text, kept as a CharSequence.
 */
package com.avast.android.ui.view

data class HeaderModelSpec5(
    val text: CharSequence
)
