/*
 * Sets the optional look of consumer message bubbles, with every field null by default.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class ConsumerMessageStyle(
    var backgroundColor: String? = null,
    var cornerRadius: String? = null,
    var border: BorderStyle? = null,
    var font: FontStyle? = null,
    var icon: IconStyle? = null
) {
    /**
     * Only the right side, labelled "Right", is defined.
     */
    enum class Position(val value: String) {
        RIGHT("Right")
    }
}
