/*
 * Gson-mapped response that holds one field-rule object per category, under the same JSON keys
 * that MonitoredAccounts uses. It also inherits errorCode from ParentResponse.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection; any category absent from the JSON stays null, so callers
 * must null-check each one before reading its rules.
 */
class PIIFieldRulesResponse : ParentResponse() {
    @SerializedName("addresses")
    var addresses: AddressField? = null

    @SerializedName("bankAccounts")
    var bankAccounts: BankAccountField? = null

    @SerializedName("creditDebitCards")
    var creditDebitCards: CreditDebitCardField? = null

    @SerializedName("driversLicense")
    var driversLicense: DriversLicenseField? = null

    @SerializedName("emails")
    var emails: EmailField? = null

    @SerializedName("gamerTags")
    var gamerTags: GamerTagField? = null

    @SerializedName("insuranceCards")
    var insuranceCards: InsuranceCardField? = null

    @SerializedName("mothersMaidenName")
    var mothersMaidenName: MothersMaidenNameField? = null

    @SerializedName("phoneNumbers")
    var phoneNumbers: PhoneNumberField? = null
}
