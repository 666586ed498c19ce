package com.pritario.feature.identity.analytics

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventParametersValue
import com.pritario.feature.identity.networking.api.models.AddressField
import com.pritario.feature.identity.networking.api.models.BankAccountField
import com.pritario.feature.identity.networking.api.models.CompanyCreditSafeNumberField
import com.pritario.feature.identity.networking.api.models.CompanyDomainField
import com.pritario.feature.identity.networking.api.models.CompanyDunsNumberField
import com.pritario.feature.identity.networking.api.models.CompanyEinNumberField
import com.pritario.feature.identity.networking.api.models.CompanyNameField
import com.pritario.feature.identity.networking.api.models.CompanySosNumberField
import com.pritario.feature.identity.networking.api.models.CompanyTaxNumberField
import com.pritario.feature.identity.networking.api.models.CompanyVatNumberField
import com.pritario.feature.identity.networking.api.models.CreditDebitCardField
import com.pritario.feature.identity.networking.api.models.DriversLicenseField
import com.pritario.feature.identity.networking.api.models.EmailField
import com.pritario.feature.identity.networking.api.models.GamerTagField
import com.pritario.feature.identity.networking.api.models.InsuranceCardField
import com.pritario.feature.identity.networking.api.models.LoyaltyCardField
import com.pritario.feature.identity.networking.api.models.MothersMaidenNameField
import com.pritario.feature.identity.networking.api.models.PIIFieldInfo
import com.pritario.feature.identity.networking.api.models.PassportField
import com.pritario.feature.identity.networking.api.models.PhoneNumberField

/**
 * The action group a PII event reports for this kind of monitored item (the
 * EventParametersName.ACTION_GROUP_KEY value); a kind without its own group reports Unknown.
 */
val PIIFieldInfo.analyticsFieldValue: String
    get() = when (this) {
        is EmailField -> EventParametersValue.EMAIL
        is PhoneNumberField -> EventParametersValue.PHONE
        is AddressField -> EventParametersValue.ADDRESS
        is CreditDebitCardField -> EventParametersValue.CARD
        is BankAccountField -> EventParametersValue.BANK
        is MothersMaidenNameField -> EventParametersValue.MOTHERS_MAIDEN_NAME
        is DriversLicenseField -> EventParametersValue.DRIVERS_LICENSE
        is InsuranceCardField -> EventParametersValue.INSURANCE
        is GamerTagField -> EventParametersValue.GAMER_TAG
        is LoyaltyCardField -> EventParametersValue.LOYALTY_CARD
        is PassportField -> EventParametersValue.PASSPORT
        is CompanyCreditSafeNumberField -> EventParametersValue.COMPANY_CREDIT_SAFE_NUMBER
        is CompanyDomainField -> EventParametersValue.COMPANY_DOMAINS
        is CompanyDunsNumberField -> EventParametersValue.COMPANY_DUNS_NUMBERS
        is CompanyEinNumberField -> EventParametersValue.COMPANY_EIN_NUMBERS
        is CompanyNameField -> EventParametersValue.COMPANY_NAMES
        is CompanySosNumberField -> EventParametersValue.COMPANY_SOS_NUMBERS
        is CompanyTaxNumberField -> EventParametersValue.COMPANY_TAX_NUMBERS
        is CompanyVatNumberField -> EventParametersValue.COMPANY_VAT_NUMBERS
        else -> EventParametersValue.UNKNOWN
    }.value
