package co.lorbemex.android.common.util

import android.util.Base64
import org.json.JSONObject

/**
 * Shape check of a JWT: three dot-separated segments whose middle one (the payload) is base64url
 * JSON. The signature is not verified here; the server does that.
 */
object JwtUtil {

    @JvmStatic
    fun isValid(token: String): Boolean {
        val segments = token.split(".")
        if (segments.size != 3 || segments[1].isEmpty()) {
            return false
        }
        return try {
            val payload = String(Base64.decode(segments[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
            JSONObject(payload)
            true
        } catch (e: Exception) {
            false
        }
    }
}
