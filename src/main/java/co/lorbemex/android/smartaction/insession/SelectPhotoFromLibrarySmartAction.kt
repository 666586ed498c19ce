/*
 * Describes the in-session action for picking a photo from the device library; launch hands
 * SmartActionActivity.start the Context, the stored communication type and this action, whose type
 * is SELECT_PHOTO_FROM_LIBRARY.
 */
package co.lorbemex.android.smartaction.insession

import android.content.Context
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.InSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.ui.host.SmartActionActivity

class SelectPhotoFromLibrarySmartAction(val communicationType: CommunicationType) : InSessionSmartAction() {
    override val type: SmartActionType = SmartActionType.SELECT_PHOTO_FROM_LIBRARY

    override fun launch(context: Context) {
        SmartActionActivity.start(context, communicationType, this)
    }
}
