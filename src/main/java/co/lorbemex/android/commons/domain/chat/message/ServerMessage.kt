/*
 * Message serialised with fixed type "server_message" and visibility "task_virtual_agent" plus the
 * message id it carries.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class ServerMessage(messageId: Int, id: Int, timestamp: Date) :
  SendableChatMessage(id, timestamp) {

  /**
   * Nullable here, yet the constructor always sets it; toJson writes it as message_id.
   */
  private var messageId: Int? = messageId

  override fun toJson(): JSONObject {
    val json = JSONObject()
    try {
      json.put("type", "server_message")
      json.put("visibility", "task_virtual_agent")
      json.put("message_id", messageId)
    } catch (e: JSONException) {
      logger.w(e, "failed convert task va message to json")
    }

    return json
  }

}
