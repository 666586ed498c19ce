/*
 * Describes the in-session take-photo action; launch hands SmartActionActivity.start the Context,
 * the communication type stored at construction and this action, which reports TAKE_PHOTO as its
 * type.
 */
package co.lorbemex.android.smartaction.insession

import android.content.Context
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.InSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.ui.host.SmartActionActivity

class TakePhotoSmartAction(val communicationType : CommunicationType) : InSessionSmartAction() {
    override val type: SmartActionType= SmartActionType.TAKE_PHOTO
    override fun launch(context: Context) {
        SmartActionActivity.start(context, communicationType, this)
    }
}
