/*
 * Prefills an edit form from the MonitoredItem passed in the fragment arguments under
 * "KEY_UPDATE_ITEM", then submits the edited item to the update endpoint. Form building,
 * validation and submission come from AddUpdateMonitoredAccountFragment, and this class overrides
 * its hooks. initializeForm copies the stored values into the form's fields. getAccount stamps the
 * original id and primary flag onto the item the base class builds from the form.
 * restApiObservable routes that item to memberManager.updateMonitoredAccount. For many item types
 * the prefilled field is cleared when it gains focus, and saving stays disabled until then.
 */
package com.pritario.feature.identity.screens.monitoring

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Countries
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
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.rendavia.weldera.core.api.models.MonitoredLoyaltyCard
import com.rendavia.weldera.core.api.models.MonitoredMothersMaidenName
import com.rendavia.weldera.core.api.models.MonitoredPassport
import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.getLogoResId
import com.pritario.feature.identity.extension.getType
import com.lanretro.propertymanager.PropertyManager
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.inject

/**
 * Update variant of the shared add/update screen, with the Koin component that supplies injected
 * dependencies.
 */
class UpdateMonitoredAccountFragment : AddUpdateMonitoredAccountFragment(), ItpsSdkKoinComponent {

    /**
     * Injected lazily through Koin. It provides the update call and the subscription country used
     * when prefilling phone numbers.
     */
    private val memberManager: MemberManager by inject()
    /**
     * Property key read from PropertyManager to choose the disclaimer text shown when a primary
     * email is edited.
     */
    private val CLIENT_ID = "LL_CLIENT_ID"

    /**
     * Navigation destination id that scopes the result dialog's view model to the update flow.
     */
    override val resultDialogViewModelNavScope: Int get() = R.id.ll_pii_update_navigation

    /**
     * Returns the manager's observable as it is, so whatever Boolean the manager emits is what the
     * base class receives.
     */
    override fun restApiObservable(account: MonitoredItem): Observable<Boolean> {
        return memberManager.updateMonitoredAccount(account)
    }

    override fun getAccount(): MonitoredItem? {
        // The original item is read from the arguments again on each call rather than cached.
        val accountToUpdate = arguments?.getParcelable<MonitoredItem>("KEY_UPDATE_ITEM")
        // The base class builds a fresh item from the form, and only identity fields are copied
        // from the original. If the base returns null, null is returned and nothing is stamped.
        return super.getAccount()?.also { account ->
            account.id = accountToUpdate?.id
            // Comparing with true turns a null flag into false. An original with isPrimary = null
            // yields an item with isPrimary = false.
            account.isPrimary = accountToUpdate?.isPrimary == true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs this screen with the UPDATE action. A missing argument is passed on as a null item.
        logMonitoredAccountScreen(arguments?.getParcelable<MonitoredItem>("KEY_UPDATE_ITEM"), WeldeRaIdentityConstants.ScreenAction.UPDATE.value)
    }

    override val showDialogActions: Boolean get() = false

    override fun initializeForm() {
        // Hides the item count row, which the update screen does not use.
        binding.llMonitoringItemCount.visibility = View.GONE
        val monitoredItem = arguments?.getParcelable<MonitoredItem>("KEY_UPDATE_ITEM")
        // This when has no else branch, so a null or unlisted item type leaves every field as the
        // base class initialised it.
        when (monitoredItem) {
            is MonitoredBankAccount -> {
                // Each fieldByName lookup is safe-called, so a field the validator does not define
                // is skipped silently. Null model values become empty strings.
                piiFieldRulesValidator.apply {
                    fieldByName("name")?.text = monitoredItem.name ?: ""
                    fieldByName("bankCode")?.text = monitoredItem.bankCode ?: ""
                    fieldByName("iban")?.text = monitoredItem.iban ?: ""
                }
                piiFieldRulesValidator.apply {
                    fieldByName("branchCode")?.text = monitoredItem.branchCode ?: ""
                    fieldByName("accountNumber")?.text = monitoredItem.accountNumber ?: ""
                }
            }
            is MonitoredAddress -> {
                piiFieldRulesValidator.apply {
                    fieldByName("street1")?.text = monitoredItem.street1 ?: ""
                    fieldByName("street2")?.text = monitoredItem.street2 ?: ""
                    fieldByName("city")?.text = monitoredItem.city ?: ""
                    fieldByName("stateCode")?.text = monitoredItem.stateCode ?: ""
                    fieldByName("postalCode")?.text = monitoredItem.postalCode ?: ""
                }
            }
            is MonitoredPhoneNumber -> {
                // Resolves the country from the stored code and also passes the member's
                // subscription country code to the lookup.
                val country = Countries.countryWithCode(
                    monitoredItem.countryCode, memberManager.subscriptionCountry.code
                )
                // selectedCountry is assigned before the label is rendered from it.
                selectedCountry = country
                binding.llSelectCountryTv.text = selectedCountry.displayString().toString(requireContext())
                binding.llFormItem1.text = monitoredItem.phoneNumber ?: ""
            }
            is MonitoredCreditDebitCard -> {
                binding.llFormItem1.text = monitoredItem.cardNumber ?: ""
                // Shows the logo for the card's detected type as the field's start icon.
                binding.llFormItem1.binding.llViewTil.setStartIconDrawable(monitoredItem.getType().getLogoResId())
                // On focus, the field is cleared only when its text with spaces removed equals the
                // stored card number. For example, "4111 1111" equals a stored "41111111", so the
                // field is cleared, while text the user has edited is kept.
                binding.llFormItem1.binding.llEntryEt.setOnFocusChangeListener { view, b ->
                    if (b) {
                        if ((view as EditText).text.toString().replace(" ", "") == monitoredItem.cardNumber) {
                            binding.llFormItem1.text = ""
                        }
                    }
                }
            }
            is MonitoredInsuranceCard -> {
                piiFieldRulesValidator.apply {
                    fieldByName("providerName")?.text = monitoredItem.providerName ?: ""
                    fieldByName("policyNumber")?.text = monitoredItem.policyNumber ?: ""
                }
            }
            is MonitoredEmail -> {
                piiFieldRulesValidator.fieldByName("emailAddress")?.text = monitoredItem.emailAddress ?: ""
                // Only a primary email changes the screen copy. Comparing with true excludes null.
                if (monitoredItem.isPrimary == true) {
                    // Read once, when the form is initialised, to pick between the partner and
                    // non-partner disclaimer.
                    val partner = PropertyManager().getProperty(CLIENT_ID)
                    binding.llMonitoringItemTitle.text = getString(R.string.ll_update_primary_email)
                    binding.llMonitoringItemSubtitle.visibility = View.VISIBLE
                    // The subtitle depends on whether the client id property equals one fixed
                    // value.
                    binding.llMonitoringItemSubtitle.text =
                        if (partner == "bt_n360") getString(R.string.ll_update_email_disclaimer_partners)
                        else getString(R.string.ll_update_email_disclaimer_non_partners)
                    binding.llMonitoringBenefitsTitle.visibility = View.GONE
                    binding.llMonitoringBenefitsMessage.visibility = View.GONE
                    // Shows the sign-back-in notice alongside the relabelled save button.
                    binding.llSignBackIn.visibility = View.VISIBLE
                    binding.llSaveBtn.text = getString(R.string.ll_update_email)
                }
            }
            is MonitoredDriversLicense -> {
                piiFieldRulesValidator.apply {
                    // The generic stateCode field holds the licence's issuing state.
                    fieldByName("stateCode")?.text = monitoredItem.driverLicenseState ?: ""
                    fieldByName("driversLicenseNumber")?.text = monitoredItem.driverLicenseNumber ?: ""
                }
            }
            is MonitoredMothersMaidenName -> {
                // Shares the "name" field key with company names, and the item type decides which
                // model value fills it.
                piiFieldRulesValidator.fieldByName("name")?.text = monitoredItem.name ?: ""
            }
            is MonitoredGamerTag -> {
                piiFieldRulesValidator.fieldByName("tag")?.text = monitoredItem.gamerTag ?: ""
            }
            is MonitoredLoyaltyCard -> {
                piiFieldRulesValidator.fieldByName("loyaltyCardNumber")?.text = monitoredItem.loyaltyCardNumber ?: ""
                // Called after the text is set, so the stored value stays visible until the field
                // is focused.
                removeTextOnFocus()
            }
            is MonitoredPassport -> {
                piiFieldRulesValidator.fieldByName("passportNumber")?.text = monitoredItem.passportNumber ?: ""
                removeTextOnFocus()
            }
            is MonitoredCompanyCreditSafeNumber -> {
                piiFieldRulesValidator.fieldByName("creditSafeNumber")?.text = monitoredItem.creditSafeNumber ?: ""
                removeTextOnFocus()
            }
            is MonitoredCompanyDomain -> {
                piiFieldRulesValidator.fieldByName("domain")?.text = monitoredItem.domain ?: ""
                removeTextOnFocus()
            }
            is MonitoredCompanyDunsNumber -> {
                piiFieldRulesValidator.fieldByName("dunsNumber")?.text = monitoredItem.dunsNumber ?: ""
                removeTextOnFocus()
            }
            is MonitoredCompanyEinNumber -> {
                piiFieldRulesValidator.fieldByName("einNumber")?.text = monitoredItem.einNumber ?: ""
                removeTextOnFocus()
            }
            is MonitoredCompanyName -> {
                piiFieldRulesValidator.fieldByName("name")?.text = monitoredItem.name ?: ""
                removeTextOnFocus()
            }
            is MonitoredCompanySosNumber -> {
                piiFieldRulesValidator.fieldByName("sosNumber")?.text = monitoredItem.sosNumber ?: ""
                removeTextOnFocus()
            }
            is MonitoredCompanyTaxNumber -> {
                piiFieldRulesValidator.fieldByName("taxNumber")?.text = monitoredItem.taxNumber ?: ""
                removeTextOnFocus()
            }
            is MonitoredCompanyVatNumber -> {
                piiFieldRulesValidator.fieldByName("vatNumber")?.text = monitoredItem.vatNumber ?: ""
                removeTextOnFocus()
            }
        }
    }

    private fun removeTextOnFocus() {
        // Saving starts disabled, so it can only be enabled through the focus listener below.
        binding.llSaveBtn.isEnabled = false

        // This replaces any focus listener already set on the entry field.
        binding.llFormItem1.binding.llEntryEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // When the field gains focus, saving is enabled and the prefilled text is removed
                // so a new value can be typed.
                binding.llSaveBtn.isEnabled = true
                binding.llFormItem1.text = ""
            }
        }
    }
}
