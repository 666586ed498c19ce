/*
 * Request body naming which monitored items change in an account edit; each nullable slot maps to
 * one JSON key, and Gson by default leaves null fields out, so only set categories are sent.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Primary address, phone and email reuse the same Monitored types as the general lists; all fields
 * are var, so they can be set one by one after an empty construction.
 */
data class ModifyAccountBody(
    @SerializedName("bankAccounts")
    var bankAccounts: MonitoredBankAccount? = null,
    @SerializedName("creditDebitCards")
    var creditDebitCards: MonitoredCreditDebitCard? = null,
    @SerializedName("addresses")
    var addresses: MonitoredAddress? = null,
    @SerializedName("phoneNumbers")
    var phoneNumbers: MonitoredPhoneNumber? = null,
    @SerializedName("emails")
    var emails: MonitoredEmail? = null,
    @SerializedName("mothersMaidenName")
    var mothersMaidenName: MonitoredMothersMaidenName? = null,
    @SerializedName("driversLicense")
    var driversLicense: MonitoredDriversLicense? = null,
    @SerializedName("insuranceCards")
    var insuranceCards: MonitoredInsuranceCard? = null,
    @SerializedName("primaryAddress")
    var primaryAddress: MonitoredAddress? = null,
    @SerializedName("primaryPhone")
    var primaryPhone: MonitoredPhoneNumber? = null,
    @SerializedName("primaryEmail")
    var primaryEmail: MonitoredEmail? = null,
    @SerializedName("gamerTags")
    var gamerTags: MonitoredGamerTag? = null
)
