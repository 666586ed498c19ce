/*
 * Groups optional content card styling: background color and corner radius as strings, plus nested
 * font, border, text, image and button styles, each null by default.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class ContentCardStyle(
    var backgroundColor: String? = null,
    var cornerRadius: String? = null,
    var font: FontStyle? = null,
    var border: BorderStyle? = null,
    var title: TextStyle? = null,
    var subtitle: TextStyle? = null,
    var body: TextStyle? = null,
    var image: ImageStyle? = null,
    var primaryButton: ButtonStyle? = null,
    var secondaryButton: ButtonStyle? = null
)
