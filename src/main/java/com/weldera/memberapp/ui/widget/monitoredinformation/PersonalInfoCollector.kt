/*
 * Turns one combined result of PII field rules and member info into the personal-info row of the
 * monitored information widget, then pushes the widget's updated state. PersonalInfoCollector is
 * used as a flow collector: each emitted pair either builds a full row or, if either side failed,
 * a "service unavailable" row. For a full row, the member's monitored categories are cleaned of
 * blank entries, matched with their field rules and kept only where the rule is visible. The
 * counts, icon, title and subtitle come from that list. Both branches add the row through the view
 * model and then emit a snapshot of the view model's list.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import android.app.Application
import android.content.Intent
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.core.api.models.MemberInfo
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
import com.rendavia.weldera.core.api.models.MonitoredItems
import com.rendavia.weldera.core.api.models.MonitoredLoyaltyCard
import com.rendavia.weldera.core.api.models.MonitoredMothersMaidenName
import com.rendavia.weldera.core.api.models.MonitoredPassport
import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.feature.identity.networking.api.models.PIIFieldRulesResponse
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Holds no state of its own; everything it reads or writes goes through the view model, so one
 * instance can collect any number of emissions.
 */
internal class PersonalInfoCollector(
    private val viewModel: MonitoredInformationWidgetViewModel,
) : FlowCollector<Pair<Either<CharSequence, PIIFieldRulesResponse>, Either<CharSequence, MemberInfo>>> {
    /**
     * Both sides of the pair must be Either.Right to get counts; a Left on either side (its
     * CharSequence is not read) leads straight to the unavailable row. Each call appends one row
     * through viewModel.addToList and then emits the whole list, so the widget state is refreshed
     * on every emission.
     */
    override suspend fun emit(value: Pair<Either<CharSequence, PIIFieldRulesResponse>, Either<CharSequence, MemberInfo>>) {
        val piiFieldRules = value.first
        val memberInfo = value.second
        if (piiFieldRules is Either.Right && memberInfo is Either.Right) {
            val piiFieldRulesResponse = piiFieldRules.value
            val currentMemberInfo = memberInfo.value

            // May be null, which is why every category below is reached with safe calls and given
            // a fallback.
            val monitoredAccounts = currentMemberInfo.monitoredAccounts

            // Addresses, emails and phones share one pattern. The primary value from member info
            // is put first, then the category's own entries are added, then incomplete items are
            // filtered out. If the category itself is null, the let chain yields null and entries
            // stay null rather than empty. That null is why itemCount reads entries?.size with a
            // zero default.
            val monitoredAddresses =
                MonitoredItems<MonitoredAddress>().apply {
                    entries =
                        monitoredAccounts?.addresses?.takeIf { it != null }?.let {
                            ArrayList<MonitoredAddress>().apply {
                                // Sets isPrimary on the member info's own address object before
                                // adding it. If that address later fails the street/city/postal
                                // filter, it is dropped like any other entry.
                                currentMemberInfo.primaryAddress?.let {
                                    it.isPrimary = true
                                    add(it)
                                }
                                addAll(it.entries.orEmpty())
                            }.filter {
                                !it.street1.isNullOrBlank() &&
                                    !it.city.isNullOrBlank() &&
                                    !it.postalCode.isNullOrBlank()
                            }
                        }
                }
            // Same shape as addresses, but only the email address text has to be non-blank.
            val monitoredEmails =
                MonitoredItems<MonitoredEmail>().apply {
                    entries =
                        monitoredAccounts?.emails?.takeIf { it != null }?.let {
                            ArrayList<MonitoredEmail>().apply {
                                currentMemberInfo.primaryEmail?.let {
                                    it.isPrimary = true
                                    add(it)
                                }
                                addAll(it.entries.orEmpty())
                            }.filter { !it.emailAddress.isNullOrBlank() }
                        }
                }
            // Same shape again, keeping phone numbers whose number text is non-blank.
            val monitoredPhones =
                MonitoredItems<MonitoredPhoneNumber>().apply {
                    entries =
                        monitoredAccounts?.phoneNumbers?.takeIf { it != null }?.let {
                            ArrayList<MonitoredPhoneNumber>().apply {
                                currentMemberInfo.primaryPhone?.let {
                                    it.isPrimary = true
                                    add(it)
                                }
                                addAll(it.entries.orEmpty())
                            }.filter { !it.phoneNumber.isNullOrBlank() }
                        }
                }
            // From here on, categories without a primary value drop entries whose key field is
            // blank. orEmpty turns a missing category into an empty list, so it counts as zero
            // entries and as not monitored.
            val monitoredDriversLicense =
                MonitoredItems<MonitoredDriversLicense>().apply {
                    entries =
                        monitoredAccounts?.driversLicense?.entries?.filter {
                            !it.driverLicenseNumber.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredInsuranceCards =
                MonitoredItems<MonitoredInsuranceCard>().apply {
                    entries =
                        monitoredAccounts?.insuranceCards?.entries?.filter {
                            !it.policyNumber.isNullOrBlank()
                        }.orEmpty()
                }
            // Bank accounts, credit/debit cards and mother's maiden name are taken from the server
            // object as-is, with no blank filtering. Only when the category is absent is an empty
            // placeholder built, with maxCount 10, 10 and 1 respectively.
            val monitoredBankAccounts =
                monitoredAccounts?.bankAccounts ?: MonitoredItems<MonitoredBankAccount>().apply {
                    maxCount = 10
                    entries = emptyList()
                }
            val monitoredCreditCards =
                monitoredAccounts?.creditDebitCards ?: MonitoredItems<MonitoredCreditDebitCard>()
                    .apply {
                        maxCount = 10
                        entries = emptyList()
                    }
            val monitoredGamerTags =
                MonitoredItems<MonitoredGamerTag>().apply {
                    entries =
                        monitoredAccounts?.gamerTags?.entries?.filter {
                            !it.gamerTag.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredLoyaltyCards =
                MonitoredItems<MonitoredLoyaltyCard>().apply {
                    entries =
                        monitoredAccounts?.loyaltyCard?.entries?.filter {
                            !it.loyaltyCardNumber.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredPassports =
                MonitoredItems<MonitoredPassport>().apply {
                    entries =
                        monitoredAccounts?.passport?.entries?.filter {
                            !it.passportNumber.isNullOrBlank()
                        }.orEmpty()
                }
            // A present mother's maiden name category keeps whatever maxCount and entries it
            // arrived with.
            val monitoredMothersMaidenName =
                monitoredAccounts?.mothersMaidenName ?: MonitoredItems<MonitoredMothersMaidenName>().apply {
                    maxCount = 1
                    entries = emptyList()
                }
            val monitoredCompanyVatNumbers =
                MonitoredItems<MonitoredCompanyVatNumber>().apply {
                    entries =
                        monitoredAccounts?.companyVatNumbers?.entries?.filter {
                            !it.vatNumber.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredCompanyDunsNumbers =
                MonitoredItems<MonitoredCompanyDunsNumber>().apply {
                    entries =
                        monitoredAccounts?.companyDunsNumbers?.entries?.filter {
                            !it.dunsNumber.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredCompanyCreditSafeNumbers =
                MonitoredItems<MonitoredCompanyCreditSafeNumber>().apply {
                    entries =
                        monitoredAccounts?.companyCreditSafeNumbers?.entries?.filter {
                            !it.creditSafeNumber.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredCompanyNames =
                MonitoredItems<MonitoredCompanyName>().apply {
                    entries =
                        monitoredAccounts?.companyNames?.entries?.filter {
                            !it.name.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredCompanyEinNumbers =
                MonitoredItems<MonitoredCompanyEinNumber>().apply {
                    entries =
                        monitoredAccounts?.companyEinNumbers?.entries?.filter {
                            !it.einNumber.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredCompanySosNumbers =
                MonitoredItems<MonitoredCompanySosNumber>().apply {
                    entries =
                        monitoredAccounts?.companySosNumbers?.entries?.filter {
                            !it.sosNumber.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredCompanyTaxNumbers =
                MonitoredItems<MonitoredCompanyTaxNumber>().apply {
                    entries =
                        monitoredAccounts?.companyTaxNumbers?.entries?.filter {
                            !it.taxNumber.isNullOrBlank()
                        }.orEmpty()
                }
            val monitoredCompanyDomains =
                MonitoredItems<MonitoredCompanyDomain>().apply {
                    entries =
                        monitoredAccounts?.companyDomains?.entries?.filter {
                            !it.domain.isNullOrBlank()
                        }.orEmpty()
                }

            // Pairs each category with its field rule, then keeps only pairs whose rule exists and
            // has isVisible true. A null rule is dropped along with an invisible one. The
            // surviving list drives both counts and the icon.
            val validPII = listOf(
                MonitoredInfo(piiFieldRulesResponse.emails, monitoredEmails),
                MonitoredInfo(piiFieldRulesResponse.addresses, monitoredAddresses),
                MonitoredInfo(piiFieldRulesResponse.phoneNumbers, monitoredPhones),
                MonitoredInfo(piiFieldRulesResponse.mothersMaidenName, monitoredMothersMaidenName),
                MonitoredInfo(piiFieldRulesResponse.driversLicense, monitoredDriversLicense),
                MonitoredInfo(piiFieldRulesResponse.creditDebitCards, monitoredCreditCards),
                MonitoredInfo(piiFieldRulesResponse.bankAccounts, monitoredBankAccounts),
                MonitoredInfo(piiFieldRulesResponse.insuranceCards, monitoredInsuranceCards),
                MonitoredInfo(piiFieldRulesResponse.gamerTags, monitoredGamerTags),
                MonitoredInfo(piiFieldRulesResponse.loyaltyCards, monitoredLoyaltyCards),
                MonitoredInfo(piiFieldRulesResponse.passports, monitoredPassports),
                MonitoredInfo(
                    piiFieldRulesResponse.companyVatNumbers,
                    monitoredCompanyVatNumbers
                ),
                MonitoredInfo(
                    piiFieldRulesResponse.companyDunsNumbers,
                    monitoredCompanyDunsNumbers
                ),
                MonitoredInfo(
                    piiFieldRulesResponse.companyCreditSafeNumbers,
                    monitoredCompanyCreditSafeNumbers
                ),
                MonitoredInfo(piiFieldRulesResponse.companyNames, monitoredCompanyNames),
                MonitoredInfo(
                    piiFieldRulesResponse.companyEinNumbers,
                    monitoredCompanyEinNumbers
                ),
                MonitoredInfo(
                    piiFieldRulesResponse.companySosNumbers,
                    monitoredCompanySosNumbers
                ),
                MonitoredInfo(
                    piiFieldRulesResponse.companyTaxNumbers,
                    monitoredCompanyTaxNumbers
                ),
                MonitoredInfo(piiFieldRulesResponse.companyDomains, monitoredCompanyDomains)
            )
                .filter { it.piiFieldInfo?.isVisible == true }

            // Full name, country identification number and year of birth count as monitored values when filled in
            val valueMapCount = listOfNotNull(
                "${currentMemberInfo.firstName.orEmpty()} ${currentMemberInfo.lastName.orEmpty()}",
                currentMemberInfo.countryIdentificationNumber?.value,
                currentMemberInfo.yearOfBirth,
            ).count { !it.isNullOrBlank() }

            // Counts every entry across visible categories, plus the filled top-level values.
            // Example: visible emails with 2 entries, addresses with 0, phones with 1, and only a
            // name filled gives 2 + 0 + 1 + 1 = 4.
            val itemCount = validPII.sumOf { it.monitoredInfo.entries?.size ?: 0 } + valueMapCount

            // Counts visible categories that have at least one entry, plus the same filled values.
            // In the same example, emails and phones count but addresses do not, giving 2 + 1 = 3.
            val monitoredItemCount = validPII.count { !it.monitoredInfo.entries.isNullOrEmpty() } + valueMapCount

            // valueMapCount is on both sides, so the check icon shows exactly when every visible
            // category has at least one entry. With emails, addresses and phones visible, 3 is
            // compared with 3 + 1, which gives the progress icon. If no category is visible, the
            // sizes match and the check icon shows.
            val monitoredIcon =
                if (monitoredItemCount == validPII.size + valueMapCount) {
                    R.drawable.personal_info_check
                } else {
                    R.drawable.personal_info_progress
                }

            val title: String
            val monitoredValue: String

            // Dashboard opt-in picks the wording. Opted-in members see a generic title and a
            // plural of total items (4 in the example). Others see the view model's personalTitle
            // and a plural of monitored categories (3 in the example). The count is passed twice:
            // once to pick the plural form and once to fill the string.
            if (ReimagineDashboardPrefs(viewModel.getApplication<Application>()).isDashboardOptIn) {
                title = viewModel.app.getString(R.string.personal_info)
                monitoredValue = viewModel.app.resources.getQuantityString(
                    R.plurals.items_count,
                    itemCount,
                    itemCount
                )
            } else {
                // personalTitle is a string resource id held by the view model, the same one the
                // unavailable row uses.
                title = viewModel.app.getString(viewModel.personalTitle)
                monitoredValue = viewModel.app.resources.getQuantityString(
                    R.plurals.categories_monitored_count,
                    monitoredItemCount,
                    monitoredItemCount
                )
            }

            // Only this success row carries trackEventName, built as the dashboard sub-section and
            // the tapped event name joined by a colon.
            viewModel.addToList(
                MonitoredInformationWidgetRow(
                    viewId = R.id.pii_action_row,
                    icon = monitoredIcon,
                    title = title,
                    subTitle = monitoredValue,
                    intent = Intent(viewModel.app.baseContext, ITPSFeatureActivity::class.java).apply {
                        // Opens ITPSFeatureActivity on its monitoring feature. Feature details are
                        // sent as the JSON encoding of a null FeatureDetails, which
                        // kotlinx.serialization writes as the text null.
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
                        putExtra(
                            "KEY_FEATURE_DETAILS",
                            Json.encodeToString(FeatureDetails.serializer().nullable, null)
                        )
                        // The scroll position extra is always -1 here; the receiving screen
                        // decides what that means.
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    },
                    showAdd = monitoredItemCount == 0,
                    rank = 1,
                    showSeparator = viewModel.isSMMAvailable,
                    trackEventName = "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.PERSONAL_INFO_WIDGET_TAPPED.value}"
                )
            )
        } else {
            // The fallback row uses the same view id, rank, intent extras and separator rule as
            // the success row, so it takes the same place in the widget. It has an unavailable
            // icon and subtitle, no add button and no tracking event name.
            viewModel.addToList(
                MonitoredInformationWidgetRow(
                    viewId = R.id.pii_action_row,
                    icon = R.drawable.personal_info_unavailable,
                    title = viewModel.app.getString(viewModel.personalTitle),
                    subTitle = viewModel.app.getString(R.string.service_unavailable),
                    intent = Intent(viewModel.app.baseContext, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
                        putExtra(
                            "KEY_FEATURE_DETAILS",
                            Json.encodeToString(FeatureDetails.serializer().nullable, null)
                        )
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    },
                    showAdd = false,
                    rank = 1,
                    showSeparator = viewModel.isSMMAvailable
                )
            )
        }
        // Runs after either branch. toList copies the view model's list, so later addToList calls
        // do not change a state object that was already emitted.
        viewModel._monitoredInformationWidgetSharedFlow.emit(
            MonitoredInformationWidgetViewState(
                ViewState.Content,
                viewModel.list.toList()
            )
        )
    }
}
