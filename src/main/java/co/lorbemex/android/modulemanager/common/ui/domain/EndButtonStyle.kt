/*
 * Visibility defaults to true but stays nullable, and the font defaults to null.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class EndButtonStyle(var visible: Boolean? = true, var font: FontStyle? = null)
