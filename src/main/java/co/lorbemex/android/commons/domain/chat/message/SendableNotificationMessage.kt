/*
 * Builds the JSON for a notification message: type "noti", the event and, only when supplied, the
 * detail object.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class SendableNotificationMessage(
  id: Int, timestamp: Date, private val event: String, private val detail: JSONObject? = null
) : SendableChatMessage(id, timestamp) {

  override fun toJson(): JSONObject {
    val json = JSONObject()

    try {
      json.put("type", "noti")
      json.put("event", event)
      if (detail != null) {
        json.put("detail", detail)
      }

    } catch (e: JSONException) {
      // Failures are only logged; the object returned then holds whatever keys were put before the
      // error.
      logger.w(e, "failed convert notification message to json")
    }

    return json
  }

}
