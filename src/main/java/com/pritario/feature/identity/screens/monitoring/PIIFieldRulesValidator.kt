/*
 * Binds field rules to form input views, then reads the entered values back into API model
 * objects. applyRules sorts the rules by fieldOrder and pairs each one with a view. It registers
 * only the visible ones in piiUI. evaluateAll and every model builder work only on that registered
 * list, looking views up by name. applyRules or applyRule must therefore run first, or every
 * builder value comes back null.
 */
package com.pritario.feature.identity.screens.monitoring

import android.view.inputmethod.EditorInfo
import com.rendavia.weldera.core.api.models.MonitoredAddress
import com.rendavia.weldera.core.api.models.MonitoredBankAccount
import com.rendavia.weldera.core.api.models.MonitoredCompanyCreditSafeNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyDomain
import com.rendavia.weldera.core.api.models.MonitoredCompanyDunsNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyEinNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyName
import com.rendavia.weldera.core.api.models.MonitoredCompanySosNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyTaxNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyVatNumber
import com.rendavia.weldera.core.api.models.MonitoredCreditDebitCard
import com.rendavia.weldera.core.api.models.MonitoredDriversLicense
import com.rendavia.weldera.core.api.models.MonitoredEmail
import com.rendavia.weldera.core.api.models.MonitoredGamerTag
import com.rendavia.weldera.core.api.models.MonitoredInsuranceCard
import com.rendavia.weldera.core.api.models.MonitoredLoyaltyCard
import com.rendavia.weldera.core.api.models.MonitoredMothersMaidenName
import com.rendavia.weldera.core.api.models.MonitoredPassport
import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber
import com.rendavia.weldera.util.AvastLog
import com.pritario.feature.identity.networking.api.models.PIIFieldInfo
import com.pritario.feature.identity.screens.customview.MonitoringFormInputView
import java.util.Locale

class PIIFieldRulesValidator {

    /**
     * Visible views in registration order; nothing clears it, so repeated applyRules calls append,
     * and the DONE action goes to the last view registered overall.
     */
    private val piiUI = mutableListOf<MonitoringFormInputView>()

    fun applyRules(
        piiFieldInfoList: List<Pair<String, PIIFieldInfo?>>,
        uiList: List<MonitoringFormInputView>,
        fieldOrder: List<String>,
        fieldName: String
    ) {
        // Names missing from fieldOrder get index -1 and sort ahead of all listed names; sortedBy
        // is stable, so ties keep input order. E.g. order [city, street1] with pairs (street1,
        // city, zip) gives zip, city, street1.
        val piiFieldInfoListOrdered = piiFieldInfoList.sortedBy { fieldOrder.indexOf(it.first) }
        piiFieldInfoListOrdered.forEachIndexed { index, (uiFieldName, piiFieldInfo) ->
            val uiField = uiList[index]
            if (uiFieldName == "stateCode") {
                uiField.valueFormatter = { it.uppercase(Locale.ROOT) }
            }
            // Passing false leaves every field here without the NEXT action; only the last
            // registered view gets an action, DONE, below.
            applyRule(piiFieldInfo, uiField, uiFieldName, false)
        }
        // Only logs, never throws, when no rule is visible, which includes an empty list.
        if (piiFieldInfoListOrdered.none { it.second?.isVisible == true}) {
            AvastLog.app.e("PiiFieldRulesValidator: Empty PIIField JSON: $fieldName")
        }
        // Only the last visible field finishes input with the "done" action
        piiUI.lastOrNull()?.binding?.llEntryEt?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun applyRule(
        piiFieldInfo: PIIFieldInfo?,
        ui: MonitoringFormInputView,
        uiFieldName: String,
        imeNext: Boolean = true
    ) {
        // A null or hidden rule leaves the view unregistered, so its value reads as null in the
        // builders and evaluateAll skips it.
        if (piiFieldInfo?.isVisible == true) {
            piiUI.add(ui)
            ui.fieldName = uiFieldName
            ui.apply(piiFieldInfo)
            // The default of true gives views added outside applyRules the NEXT action.
            if (imeNext) ui.binding.llEntryEt.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
    }

    // Every field is evaluated so that each one can show its own result
    fun evaluateAll() = piiUI.map { it.evaluateRules() }.all { it }

    /**
     * Returns the first registered view with that name, so a later view with a duplicate name is
     * never found.
     */
    fun fieldByName(uiFieldName: String) = piiUI.find { uiFieldName == it.fieldName }

    /**
     * Null whenever no visible view carries that name.
     */
    private fun valueForField(fieldName: String) = fieldByName(fieldName)?.text

    /**
     * "name" is also read by mothersMaidenName and companyName; each gets the first visible view
     * registered under "name".
     */
    fun bankAccount() = MonitoredBankAccount(
        accountNumber = valueForField("accountNumber"),
        bankCode = valueForField("bankCode"),
        iban = valueForField("iban"),
        branchCode = valueForField("branchCode"),
        name = valueForField("name")
    )

    /**
     * The card type comes from the caller and is not read from the form.
     */
    fun card(type: String) = MonitoredCreditDebitCard(
        cardNumber = valueForField("cardNumber"),
        cardType = type
    )

    /**
     * A missing state becomes "" here, while driversLicense keeps null; Kotlin's uppercase()
     * ignores the device locale, matching the Locale.ROOT formatter.
     */
    fun address() = MonitoredAddress(
        city = valueForField("city"),
        postalCode = valueForField("postalCode"),
        stateCode = valueForField("stateCode").orEmpty().uppercase(),
        street1 = valueForField("street1"),
        street2 = valueForField("street2")
    )

    /**
     * The country code comes from the caller, not from a form field.
     */
    fun phoneNumber(countryCode: String): MonitoredPhoneNumber {
        return MonitoredPhoneNumber(
            countryCode = countryCode,
            phoneNumber = valueForField("phoneNumber")
        )
    }

    fun email() = MonitoredEmail(
        emailAddress = valueForField("emailAddress")
    )

    fun insurance() = MonitoredInsuranceCard(
        policyNumber = valueForField("policyNumber"),
        providerName = valueForField("providerName")
    )

    fun mothersMaidenName() = MonitoredMothersMaidenName(
        name = valueForField("name")
    )

    /**
     * Reads the same "stateCode" view as address and uppercases it too.
     */
    fun driversLicense() = MonitoredDriversLicense(
        driverLicenseNumber = valueForField("driversLicenseNumber"),
        driverLicenseState = valueForField("stateCode")?.uppercase()
    )

    /**
     * The form field is named "tag", not "gamerTag".
     */
    fun gamerTag() = MonitoredGamerTag(
        gamerTag = valueForField("tag")
    )

    fun loyaltyCard() = MonitoredLoyaltyCard(
        loyaltyCardNumber = valueForField("loyaltyCardNumber")
    )

    fun passport() = MonitoredPassport(
        passportNumber = valueForField("passportNumber")
    )

    fun companyCreditSafeNumber(): MonitoredCompanyCreditSafeNumber {
        return MonitoredCompanyCreditSafeNumber(
            creditSafeNumber = valueForField("creditSafeNumber")
        )
    }

    fun companyDomain(): MonitoredCompanyDomain {
        return MonitoredCompanyDomain(
            domain = valueForField("domain")
        )
    }
    fun companyDunsNumber(): MonitoredCompanyDunsNumber {
        return MonitoredCompanyDunsNumber(
            dunsNumber = valueForField("dunsNumber")
        )
    }
    fun companyEinNumber(): MonitoredCompanyEinNumber {
        return MonitoredCompanyEinNumber(
            einNumber = valueForField("einNumber")
        )
    }
    fun companyName(): MonitoredCompanyName {
        return MonitoredCompanyName(
            name = valueForField("name")
        )
    }
    fun companySosNumber(): MonitoredCompanySosNumber {
        return MonitoredCompanySosNumber(
            sosNumber = valueForField("sosNumber")
        )
    }
    fun companyTaxNumber(): MonitoredCompanyTaxNumber {
        return MonitoredCompanyTaxNumber(
            taxNumber = valueForField("taxNumber")
        )
    }
    fun companyVatNumber(): MonitoredCompanyVatNumber {
        return MonitoredCompanyVatNumber(
            vatNumber = valueForField("vatNumber")
        )
    }

}
