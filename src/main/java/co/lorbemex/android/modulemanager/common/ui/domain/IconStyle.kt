/*
 * Describes an icon's styling; visible defaults to true, other fields to null.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class IconStyle(
    var visible: Boolean = true,
    var icon: String? = null,
    var size: Int? = null,
    var position: String? = null
)
