package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * [MemberInfo] represents member info with member details
 * @param    memberId     represents the unique account id
 * @param    accountStatusCode    details of account status code
 * @param    lastName  represents the last name of the user
 * @param    firstName  represents the first name
 * @param    middleName  represents the middle name
 * @param    countryIdentificationNumber represents identification details
 * @param   userName    Represents the username of user
 * @param    yearOfBirth  represents the year of birth of user
 * @param    primaryEmail  represents primary email details
 * @param    primaryPhone  represents primary phone details
 * @param    primaryAddress  represents primary Address details
 * @param    switchable determines if the member is switchable
 * @param    plan  represents the Plan details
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
        @SerializedName("primaryAddress")
        val primaryAddress: MonitoredAddress? = null,

        @SerializedName("monitoredAccounts")
        val monitoredAccounts: MonitoredAccounts? = null,

        @SerializedName("partnerCode")
        val partnerCode: String? = null,

        @SerializedName("primaryAdministrator")
        val primaryAdministrator: Boolean?,

        @SerializedName("plan")
        val plan: Plan? = null,

        @SerializedName("swappable")
        val switchable: Boolean = true,
        /** The account GUID of the member */
        @SerializedName("accountGuid")
        val guid: String = ""
)
