/*
 * Holds a decoded response that carries one optional rule object per personal or company data
 * category; every property starts as null and stays null unless the payload supplies that key.
 */
package com.pritario.feature.identity.networking.api.models

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable

/**
 * Because each property has an initializer, the generated serializer treats its key as optional,
 * so a missing key leaves the property null instead of failing decoding.
 */
@Serializable
public class PIIFieldRulesResponse : ParentResponse() {
    public var addresses: AddressField? = null
    public var bankAccounts: BankAccountField? = null
    public var creditDebitCards: CreditDebitCardField? = null
    public var driversLicense: DriversLicenseField? = null
    public var emails: EmailField? = null
    public var insuranceCards: InsuranceCardField? = null
    public var mothersMaidenName: MothersMaidenNameField? = null
    public var phoneNumbers: PhoneNumberField? = null
    public var gamerTags: GamerTagField? = null
    public var loyaltyCards: LoyaltyCardField? = null
    public var passports: PassportField? = null
    /**
     * A null here cannot show whether the key was absent or sent as null.
     */
    public var companyCreditSafeNumbers: CompanyCreditSafeNumberField? = null
    public var companyDomains: CompanyDomainField? = null
    public var companyDunsNumbers: CompanyDunsNumberField? = null
    public var companyEinNumbers: CompanyEinNumberField? = null
    public var companyNames: CompanyNameField? = null
    public var companySosNumbers: CompanySosNumberField? = null
    public var companyTaxNumbers: CompanyTaxNumberField? = null
    public var companyVatNumbers: CompanyVatNumberField? = null
}
