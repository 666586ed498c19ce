package co.lorbemex.android.smartaction

import co.lorbemex.android.data.constant.CommunicationType

interface SmartActionPushEvent {
    val communicationType: CommunicationType

    val id: Int

    val message: String

    /**
     * The type is a plain int code, kept separate from communicationType.
     */
    val type: Int
}
