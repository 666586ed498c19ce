/*
 * Holds optional icon styles for the chat actions menu, each defaulting to null.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class ChatActionsMenuStyle(
        var cameraIcon: IconStyle? = null,
        var quararaIcon: IconStyle? = null,
        var selectPhotoFromLibraryIcon: IconStyle? = null
)
