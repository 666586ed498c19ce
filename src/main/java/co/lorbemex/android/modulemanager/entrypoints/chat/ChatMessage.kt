package co.lorbemex.android.modulemanager.entrypoints.chat

import org.json.JSONObject

/**
 * A message a chat transport can send: its JSON body.
 */
interface ChatMessage {
    fun toJson(): JSONObject

    /**
     * The same content as a map (the JSON's top-level entries).
     */
    fun toMap(): HashMap<String, Any> {
        val json = toJson()
        val map = HashMap<String, Any>()
        json.keys().forEach { key -> map[key] = json.get(key) }
        return map
    }
}
