/*
 * Gson-mapped data class that groups the monitored items by category, one nullable MonitoredItems
 * list per category. The JSON keys match the category names used by PIIFieldRulesResponse.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; any category
 * missing from the JSON stays null.
 */
data class MonitoredAccounts(
    @SerializedName("bankAccounts")
    val bankAccounts: MonitoredItems<MonitoredBankAccount>? = null,
    @SerializedName("creditDebitCards")
    val creditDebitCards: MonitoredItems<MonitoredCreditDebitCard>? = null,
    @SerializedName("addresses")
    val addresses: MonitoredItems<MonitoredAddress>? = null,
    @SerializedName("phoneNumbers")
    val phoneNumbers: MonitoredItems<MonitoredPhoneNumber>? = null,
    @SerializedName("emails")
    val emails: MonitoredItems<MonitoredEmail>? = null,
    @SerializedName("mothersMaidenName")
    val mothersMaidenName: MonitoredItems<MonitoredMothersMaidenName>? = null,
    @SerializedName("driversLicense")
    val driversLicense: MonitoredItems<MonitoredDriversLicense>? = null,
    @SerializedName("insuranceCards")
    val insuranceCards: MonitoredItems<MonitoredInsuranceCard>? = null,
    @SerializedName("gamerTags")
    val gamerTags: MonitoredItems<MonitoredGamerTag>? = null
)
