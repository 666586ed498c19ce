/*
 * Data holder for a smart-action push event, mapping its constructor values onto the
 * SmartActionPushEvent contract.
 */
package co.lorbemex.android.smartaction

import co.lorbemex.android.data.constant.CommunicationType

data class VideoSmartActionPushEvent(val smartActionId: Int,
                                     override val communicationType: CommunicationType,
                                     val communicationId: Int,
                                     override val message: String) : SmartActionPushEvent {
    /**
     * The interface type maps to smartActionId, and id maps to communicationId.
     */
    override val type: Int
        get() = smartActionId
    override val id: Int
        get() = communicationId

}
