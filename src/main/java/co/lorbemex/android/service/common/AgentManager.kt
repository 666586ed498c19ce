/*
 * Tracks which agents are in a communication and picks the one to show. recordAgent fills agents
 * and states, both keyed by "user-<id>", and markJoined and the left markers change that state.
 * resolveAgent and joinedAgentsByJoinTime read those maps, while joinedAgents and isOnHold read
 * only userAgents, so the two views can differ.
 */
package co.lorbemex.android.service.common

import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.Communication
import co.lorbemex.android.data.model.UjetAgent

class AgentManager : JoinedAgentRepository {

    val agents = HashMap<String, Agent>()
    val states = HashMap<String, Int>()
    val userAgents = arrayListOf<UjetAgent>()

    fun resolveAgent(communication: Communication): Agent? {
        var agent = communication.agent
        // The communication's own agent is kept only while JOINED; otherwise the agent with the
        // latest join time among those JOINED or UNKNOWN replaces it.
        if (agent == null || getUserState(agent.id) != UserState.JOINED) {
            val agents = joinedAgentsByJoinTime
            if (agents.isNotEmpty()) {
                agent = agents[agents.size - 1]
            }
        }
        // With nobody joined, a non-null but not-joined agent is still returned; virtualAgent is
        // used only when no agent was found.
        return agent ?: communication.virtualAgent
    }

    override val joinedAgents: List<Agent>
        get() {
            val joinedAgents = arrayListOf<Agent>()
            userAgents.forEach { ujetAgent ->
                val agent = if (ujetAgent.status == "connected") {
                    ujetAgent.agent
                } else {
                    null
                }
                agent?.let {
                    joinedAgents.add(it)
                }
            }
            return joinedAgents
        }

    override val isOnHold: Boolean
        get() {
            // Hold comes from the first connected end_user entry, and only while no connected
            // entry carries an agent.
            if (joinedAgents.isEmpty()) {
                return userAgents.firstOrNull {
                    it.status == "connected" && it.type == "end_user"
                }?.hold ?: false
            }
            return false
        }

    fun getUserState(userId: Int): Int {
        return states["user-$userId"] ?: UserState.UNKNOWN
    }

    fun markUserLeft(userId: Int) {
        markIdentityLeft("user-$userId")
    }

    fun markJoined(agent: Agent) {
        states["user-" + agent.id] = UserState.JOINED
    }

    fun markIdentityLeft(identity: String) {
        states[identity] = UserState.LEFT
    }

    fun recordAgent(agent: Agent) {
        // A first record defaults to JOINED. Recorded at 1000 and again at 5000 while JOINED, an
        // agent keeps 1000; after markUserLeft the second record gets 5000 and stays LEFT.
        val state = states["user-" + agent.id] ?: UserState.JOINED
        val previousAgent = agents["user-" + agent.id]
        // An agent that is still joined keeps its original join time
        val time =
            if ((previousAgent == null || UserState.JOINED != state)) System.currentTimeMillis() else previousAgent.joinTime
        val identity = "user-" + agent.id
        agent.joinTime = time
        agents[identity] = agent
        states[identity] = state
    }

    val joinedAgentsByJoinTime: List<Agent>
        get() = agents.filterValues { it ->
            getUserState(it.id) == UserState.UNKNOWN || getUserState(it.id) == UserState.JOINED
        }.values.toMutableList().sortedBy { it.joinTime }.toMutableList()

    object UserState {
        const val UNKNOWN = 0
        const val JOINED = 1
        const val LEFT = 2
    }

    companion object {

        fun getAgentFromCall(call: Call): Agent? {
            return (if (call.participants != null && call.participants!!.size > 0) {
                call.participants!![call.participants!!.size - 1].agent
            } else null) ?: call.virtualAgent
        }
    }
}
