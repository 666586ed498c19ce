package co.lorbemex.android.service.common

import co.lorbemex.android.commons.domain.agent.Agent

/**
 * The agents that have joined the current communication, and whether the end user is on hold.
 */
interface JoinedAgentRepository {
    val joinedAgents: List<Agent>

    val isOnHold: Boolean

    fun hasJoinedAgents(): Boolean = joinedAgents.isNotEmpty()
}
