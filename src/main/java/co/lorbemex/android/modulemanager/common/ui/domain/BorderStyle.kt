/*
 * Mutable border color and width, both null unless set.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class BorderStyle(
    var color: String? = null,
    var width: Int? = null
)
