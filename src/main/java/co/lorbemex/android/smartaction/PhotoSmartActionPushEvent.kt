/*
 * Holds a parsed photo smart action push for one communication.
 */
package co.lorbemex.android.smartaction

import co.lorbemex.android.data.constant.CommunicationType

data class PhotoSmartActionPushEvent(
    val smartActionId: Int,
    override val communicationType: CommunicationType,
    val communicationId: Int,
    override val message: String
) : SmartActionPushEvent {

    /**
     * The interface's type and id forward the smart action and communication ids unchanged.
     */
    override val type: Int
        get() = smartActionId

    override val id: Int
        get() = communicationId
}
