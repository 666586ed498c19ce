/*
 * Holds an optional divider color string and integer width, both null by default.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class DividerStyle(var color: String? = null, var width: Int? = null)
