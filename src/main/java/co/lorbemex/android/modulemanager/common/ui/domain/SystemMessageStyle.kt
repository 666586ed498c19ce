/*
 * Holds optional system message styling, including a nested button style; every field defaults to
 * null.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class SystemMessageStyle(
    var backgroundColor: String? = null,
    var cornerRadius: String? = null,
    var border: BorderStyle? = null,
    var font: FontStyle? = null,
    var buttonStyle: ButtonStyle? = null
)
