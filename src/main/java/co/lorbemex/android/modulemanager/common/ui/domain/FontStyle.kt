/*
 * Holds nullable font settings for text. The style is a plain string, and the nested Style enum
 * supplies its bold and italic values.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class FontStyle(
    var colorReference: String? = null,
    var style: String? = null,
    var family: String? = null,
    var size: Int? = null
){
    enum class Style(val value: String) {
        NORMAL(""),
        BOLD("bold"),
        ITALIC("italic")
    }
}
