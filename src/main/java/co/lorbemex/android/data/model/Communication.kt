/*
 * Abstract base for a deserialized communication whose subclasses supply type and title; shared
 * fields arrive by serialized name, getters derive menu values, and copyFrom pulls core fields
 * from another instance.
 */
package co.lorbemex.android.data.model

import co.lorbemex.android.clean.entity.enduser.EndUser
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import co.lorbemex.android.commons.libs.uson.SerializedName

abstract class Communication {

    @SerializedName("id")
    var id: Int = 0

    abstract val type: String

    @SerializedName("end_user")
    var endUser: EndUser? = null
        private set

    @SerializedName("agent")
    var agent: Agent? = null
        private set

    @SerializedName("menus")
    private var menus: Array<CommunicationMenu>? = null

    @SerializedName("features")
    private var rawFeatures: List<String>? = null

    @SerializedName("all_virtual_agents")
    private val virtualAgents: List<VirtualAgent> = listOf()

    @SerializedName("virtual_agent")
    var virtualAgent: VirtualAgent? = null
        private set

    // Falls back to enabled settings when none were received
    @SerializedName("csat_settings")
    var csatSetting: CsatSetting? = null
        get() {
            // The fallback is stored, so later reads return that same instance and never null.
            if (field == null) {
                field = CsatSetting(true)
            }
            return field
        }
        private set

    @SerializedName("device")
    private var device: Device? = null

    @SerializedName("survey_enabled")
    var surveyEnabled: Boolean? = null
        private set

    @SerializedName("lang")
    var language: String? = null
        private set

    abstract val title: String

    /**
     * Menus with ids 3 then 7 give 7; null or empty menus, or a null last id, give 0.
     */
    val menuId: Int
        get() = if (menus.isNullOrEmpty()) {
            0
        } else menus!![menus!!.size - 1].id ?: 0

    val menuName: String
        get() = if (menus.isNullOrEmpty()) {
            ""
        } else menus!![menus!!.size - 1].name ?: ""

    /**
     * A null name becomes empty text, so Sales then a null name gives "Sales / ".
     */
    val selectedMenuPath: String
        get() = if (menus.isNullOrEmpty()) {
            ""
        } else menus!!.joinToString(" / ") { menu -> menu.name ?: "" }

    fun hasQuarara(): Boolean {
        // Unknown feature names are skipped
        val features = if (rawFeatures != null) {
            // Matches by exact equality with wireValue.
            rawFeatures!!.mapNotNull { name ->
                CommunicationFeature.values().firstOrNull { it.wireValue == name }
            }
        } else {
            emptyList()
        }
        return features.contains(CommunicationFeature.QUARARA)
    }

    /**
     * Overwrites only id, endUser, agent, menus and rawFeatures; csatSetting, surveyEnabled and
     * language stay unchanged.
     */
    fun copyFrom(communication: Communication) {
        this.id = communication.id
        this.endUser = communication.endUser
        this.agent = communication.agent
        this.menus = communication.menus
        this.rawFeatures = communication.rawFeatures
        // Keeps an existing virtualAgent, else takes the first of this object's own virtualAgents
        // with status "connected", or null.
        this.virtualAgent = this.virtualAgent ?: virtualAgents.find { it.status == "connected" }
    }
}
