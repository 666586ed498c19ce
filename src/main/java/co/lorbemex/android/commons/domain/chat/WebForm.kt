/*
 * Holds a web form's descriptive fields, read from the keys named in SerializedName, plus
 * completion state set after construction, and is Serializable as one object.
 */
package co.lorbemex.android.commons.domain.chat

import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.Serializable

data class WebForm(
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("external_form_id") val externalFormId: String? = null,
    @SerializedName("smart_action_id") val smartActionId: Int? = null
) : Serializable {
    /**
     * These three fields sit outside the constructor, so data class equals, hashCode and copy
     * ignore them.
     */
    var isCompleted = false
    var status: String = ""
    var signature: String? = null
}
