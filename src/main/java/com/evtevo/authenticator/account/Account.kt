/*
 * Holds a signed-in user's account record and converts it to and from JSON. Both directions build
 * a fresh Gson with AccountTypeAdapter registered for Account, so that adapter governs how an
 * Account is written and read. A JSON string made by toJson is meant to be read back by fromJson
 * with the same adapter.
 */
package com.evtevo.authenticator.account

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.util.Date

class Account @JvmOverloads constructor(
    @SerializedName("username") val userName: String,
    @SerializedName("account_guid") val accountGuid: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("idp") val idp: String,
    @SerializedName("last_login_date") val lastLoginDate: Date,
    @SerializedName("artifact_id") val keychainArtifactID: String? = null
) {
    /**
     * True when idp is empty or exactly "norton"; the match is case-sensitive, so "Norton" gives
     * false.
     */
    internal val isNorton: Boolean
        get() = TextUtils.isEmpty(idp) || IDP_NORTON == idp

    fun toJson(): String {
        return GsonBuilder()
            .registerTypeAdapter(Account::class.java, AccountTypeAdapter())
            .create()
            .toJson(this)
    }

    companion object {
        private const val IDP_NORTON = "norton"

        fun fromJson(json: String): Account {
            return GsonBuilder()
                .registerTypeAdapter(Account::class.java, AccountTypeAdapter())
                .create()
                .fromJson(json, Account::class.java)
        }
    }
}
