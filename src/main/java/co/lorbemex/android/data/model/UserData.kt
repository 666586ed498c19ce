/*
 * Holds a user's name, id and avatar URL as nullable, mutable fields bound to JSON keys.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep

import co.lorbemex.android.commons.libs.uson.SerializedName

data class UserData @Keep constructor(
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("avatar_url") var avatarUrl: String? = null
)
