/*
 * Describes the in-session text action; launch hands SmartActionActivity.start the Context, the
 * communication type given at construction and this action, which reports TEXT as its type.
 */
package co.lorbemex.android.smartaction.insession

import android.content.Context
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.InSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.ui.host.SmartActionActivity

class TextSmartAction(val communicationType : CommunicationType) : InSessionSmartAction() {

    override val type: SmartActionType = SmartActionType.TEXT
    override fun launch(context: Context) {
        SmartActionActivity.start(context, communicationType, this)
    }
}
