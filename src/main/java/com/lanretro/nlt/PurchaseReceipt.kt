/*
 * Holds a purchase's data string and signature as a parcelable value whose fields Gson maps from
 * "data" and "signature". It also turns them back into a JSONObject with those same two keys.
 */
package com.lanretro.nlt

import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class PurchaseReceipt @VisibleForTesting constructor(
        @SerializedName("data")
        val purchaseJson: String = "",
        @SerializedName("signature")
        val signature: String = ""
) : Parcelable {
    /**
     * Both fields default to empty strings, so the object always gets both keys, even when a value
     * is empty.
     */
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject().apply {
            put("data", purchaseJson)
            put("signature", signature)
        }
    }
}
