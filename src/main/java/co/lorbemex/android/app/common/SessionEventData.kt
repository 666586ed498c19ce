package co.lorbemex.android.app.common

import co.lorbemex.android.UjetPreferredChannel

/**
 * What a session-created or session-ended event reports about a chat or call ("chat" / "call").
 */
class SessionEventData(
    @JvmField val menu: MenuData,
    @JvmField val type: String,
    @JvmField val sessionId: String,
    @JvmField val endUserIdentifier: String?,
    @JvmField val endUserMessages: Int,
    @JvmField val agentMessages: Int,
    @JvmField val agentName: String?,
    @JvmField val endedBy: String?,
    @JvmField val duration: String?,
    @JvmField val preferredChannel: UjetPreferredChannel?
)
