/*
 * Describes the in-session photo action: it keeps the communication type it was built with, and
 * launch passes that type, the Context and this action to SmartActionActivity.start.
 */
package co.lorbemex.android.smartaction.insession

import android.content.Context
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.InSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.ui.host.SmartActionActivity

class PhotoSmartAction(val communicationType : CommunicationType) : InSessionSmartAction() {
    override val type: SmartActionType = SmartActionType.PHOTO
    override fun launch(context: Context) {
        SmartActionActivity.start(context, communicationType, this)
    }
}
