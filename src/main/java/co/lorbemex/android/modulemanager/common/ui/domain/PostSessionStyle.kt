/*
 * Groups an optional background color and border, both null by default.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class PostSessionStyle(
    var backgroundColor: String? = null,
    var border: BorderStyle? = null
)
