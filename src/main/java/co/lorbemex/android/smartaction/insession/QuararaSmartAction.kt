/*
 * Declares the in-session action typed QUARARA; it is built from a communication type, which it
 * does not keep as a property.
 */
package co.lorbemex.android.smartaction.insession

import android.content.Context
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.InSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType

class QuararaSmartAction(communicationType : CommunicationType) : InSessionSmartAction() {

    override val type: SmartActionType = SmartActionType.QUARARA
    override fun launch(context: Context) {

    }
}
