/*
 * Turns a list of log entities into a serializable request that records the entry count and each
 * entry's data map, then renders itself to JSON through the shared Uson instance.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.common.log.UjetLogEntity
import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.commons.libs.uson.Uson

import java.io.Serializable

class LogsRequest(
        logsData: List<UjetLogEntity>
) : Serializable {

    @SerializedName("num_of_logs")
    private val logsCount: Int

    @SerializedName("logs")
    private val logs: List<Map<String, Any>>

    init {
        logsCount = logsData.size
        logs = logsData.map { it.getLogData() }
    }

    fun toJson(): String = uson.serialize(this)

    companion object {
        private val uson: Uson = Uson.getInstance()
    }
}
