/*
 * Mutable agent message style values, all null by default; Position maps each option to its string
 * value.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class AgentMessageStyle(
    var backgroundColor: String? = null,
    var cornerRadius: String? = null,
    var border: BorderStyle? = null,
    var font: FontStyle? = null,
    var icon: IconStyle? = null
) {
    enum class Position(val value: String) { DEFAULT("Default"), LEFT("Left") }
}
