/*
 * Mutable button styling values, including nested border and font, all defaulting to null.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class ButtonStyle(
    var backgroundColor: String? = null,
    var cornerRadius: String? = null,
    var border: BorderStyle? = null,
    var font: FontStyle? = null
)
