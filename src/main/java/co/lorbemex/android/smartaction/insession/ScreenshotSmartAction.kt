/*
 * Declares the in-session action typed SCREENSHOT; it takes a communication type at construction
 * but does not store it as a property.
 */
package co.lorbemex.android.smartaction.insession

import android.content.Context
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.InSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType

class ScreenshotSmartAction(communicationType : CommunicationType) : InSessionSmartAction() {
    override val type: SmartActionType = SmartActionType.SCREENSHOT
    override fun launch(context: Context) {

    }
}
