/*
 * Holds optional styling for a form card, with colors and corner radius kept as strings; every
 * field defaults to null.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class FormCardStyle(
    var backgroundColor: String? = null,
    var cornerRadius: String? = null,
    var font: FontStyle? = null,
    var border: BorderStyle? = null,
    var title: TextStyle? = null,
    var subtitle: TextStyle? = null,
    var image: ImageStyle? = null
)
