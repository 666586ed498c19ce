/*
 * Holds three optional icon styles for the chat actions menu, and any key missing from the data
 * leaves its field null.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class ChatActionsMenuStyle(
    @SerializedName("camera_icon")
    var cameraIcon: IconStyle? = null,
    @SerializedName("quarara_icon")
    var quararaIcon: IconStyle? = null,
    @SerializedName("photo_library_icon")
    var selectPhotoFromLibraryIcon: IconStyle? = null
)
