/*
 * Holds an optional image height, which stays null unless set.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class ImageStyle(
    var height: Int? = null
)
