/*
 * Gson model of one member account, read from JSON by the serialized names. Three properties use a
 * different name from their JSON key: accountId maps to memberId, swappable to switchable and
 * accountGuid to guid. Only userName and relationship are var, so only those two can be changed
 * after parsing.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and fields
 * missing from the JSON keep these defaults. Most fields default to null, but switchable defaults
 * to true, guid to a non-null string and appMigration to false.
 */
data class MemberInfo(
        @SerializedName("accountId")
        val memberId: String? = null,

        @SerializedName("accountStatusCode")
        val accountStatusCode: String? = null,

        @SerializedName("lastName")
        val lastName: String? = null,

        @SerializedName("firstName")
        val firstName: String? = null,

        @SerializedName("middleName")
        val middleName: String? = null,

        @SerializedName("countryIdentificationNumber")
        val countryIdentificationNumber: CountryIdentificationNumber? = null,

        @SerializedName("userName")
        var userName: String? = null,

        @SerializedName("relationship")
        var relationship: String? = null,

        @SerializedName("yearOfBirth")
        val yearOfBirth: String? = null,

        @SerializedName("primaryEmail")
        val primaryEmail: MonitoredEmail? = null,

        @SerializedName("primaryPhone")
        val primaryPhone: MonitoredPhoneNumber? = null,

        @SerializedName("partnerCode")
        val partnerCode: String? = null,

        @SerializedName("primaryAdministrator")
        val primaryAdministrator: Boolean? = null,

        @SerializedName("plan")
        val plan: Plan? = null,

        @SerializedName("swappable")
        val switchable: Boolean = true,

        @SerializedName("accountGuid")
        val guid: String = "",

        @SerializedName("appMigration")
        val appMigration: Boolean? = false
)
