/*
 * Works out which single missing kind of personal data, if any, the recommendation card should ask
 * the logged-in member to add, and publishes it through a StateFlow. On creation it launches one
 * coroutine that either gives up straight away (business dark-web product, or card already hidden
 * this session) or combines the field-rules stream with the member stream. Each emitted pair is
 * turned into a set of missing types, and the highest-priority one becomes the card content.
 * PiiRecommendationSessionState, read and written here without an instance, holds the hidden flag
 * and the current recommendation so that decisions carry over between emissions. Once the
 * recommended type is filled in, or nothing is missing, the card stays hidden for the rest of the
 * session.
 */
package com.pritario.feature.identity.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.core.api.models.MonitoredAccounts
import com.rendavia.weldera.core.api.models.MonitoredAddress
import com.rendavia.weldera.core.api.models.MonitoredEmail
import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.ProductFeatureStatusProvider
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.networking.api.models.PIIFieldRulesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/** ViewModel for the PII recommendation card. */
class PiiRecommendationViewModel
    @Inject
    constructor(
        val app: Application,
        val memberManager: MemberManager,
        val productFeatureStatusProvider: ProductFeatureStatusProvider,
    ) : AndroidViewModel(app), ItpsSdkKoinComponent {
        // The error type is Nothing, so this state never carries an error; every failure or skip
        // path sets Empty instead.
        private val _recommendationState = MutableStateFlow<ViewState<PiiRecommendationViewState, Nothing>>(ViewState.Empty)
        val recommendationState: StateFlow<ViewState<PiiRecommendationViewState, Nothing>> = _recommendationState.asStateFlow()

        // PII types ordered by their recommendation priority
        private val prioritizedPiiList = PiiType.entries.sortedBy { it.priority }

        // Loading starts as soon as the ViewModel is built, and there is no other entry point to
        // reload it.
        init {
            loadRecommendation()
        }

        private fun loadRecommendation() {
            viewModelScope.launch {
                // This check runs once at launch, so a later change to this flag does not affect
                // an already running collection.
                if (productFeatureStatusProvider.isDarkWebMonitoringForBusinesses) {
                    _recommendationState.value = ViewState.Empty
                    return@launch
                }
                if (PiiRecommendationSessionState.isCardHiddenForSession) {
                    _recommendationState.value = ViewState.Empty
                    return@launch
                }

                // Both sources are converted to coroutine Flows so they can be joined with
                // combine.
                val rulesFlow = memberManager.piiFieldRules.asFlow()
                val memberInfoFlow = memberManager.loggedInMember_.asFlow()

                // combine emits nothing until each source has produced at least one value; after
                // that, every new value from either source is paired with the latest value of the
                // other.
                combine(rulesFlow, memberInfoFlow) { rulesEither, memberInfoEither ->
                    Pair(rulesEither, memberInfoEither)
                }.collectLatest { (rulesEither, memberInfoEither) ->
                    if (PiiRecommendationSessionState.isCardHiddenForSession) {
                        _recommendationState.value = ViewState.Empty
                        return@collectLatest
                    }

                    // An Either.Left from either stream, such as a failed rules or member load,
                    // hides the card without changing session state.
                    if (rulesEither !is Either.Right || memberInfoEither !is Either.Right) {
                        _recommendationState.value = ViewState.Empty
                        return@collectLatest
                    }

                    val rules = rulesEither.value as PIIFieldRulesResponse
                    val memberInfo = memberInfoEither.value as MemberInfo

                    val missingPii = getMissingPiiTypes(rules, memberInfo)
                    val previouslyRecommended = PiiRecommendationSessionState.currentlyRecommendedPii

                    // If the card showed PASSPORT and the member has since added a passport
                    // number, PASSPORT leaves the missing set, so the card is hidden for the
                    // session instead of moving on to the next type. If the earlier type is still
                    // missing, the top-priority missing type is chosen again, which can differ
                    // from the earlier one when a higher-priority type has become missing.
                    if (previouslyRecommended != null && previouslyRecommended !in missingPii) {
                        PiiRecommendationSessionState.hideCardForSession()
                        _recommendationState.value = ViewState.Empty
                    } else {
                        val nextRecommendation = getNextRecommendation(missingPii)
                        if (nextRecommendation != null) {
                            // Recording the shown type lets later emissions notice when the member
                            // has supplied it.
                            PiiRecommendationSessionState.currentlyRecommendedPii = nextRecommendation
                            _recommendationState.value =
                                ViewState.Content(
                                    PiiRecommendationViewState(
                                        recommendation = nextRecommendation,
                                        recommendationTitle = app.getString(nextRecommendation.recommendationTitleResId),
                                    ),
                                )
                        } else {
                            // No visible type is missing, so the card is hidden for the session;
                            // an empty missing set also reaches this branch on later emissions.
                            PiiRecommendationSessionState.hideCardForSession()
                            _recommendationState.value = ViewState.Empty
                        }
                    }
                }
            }
        }

        /** Returns the PII types that are visible in the field rules but have no usable entry for the member. */
        private fun getMissingPiiTypes(
            rules: PIIFieldRulesResponse,
            memberInfo: MemberInfo,
        ): Set<PiiType> {
            // A type is only added when its rule is present and visible; a null rule or an
            // isVisible of false means that type is never reported missing.
            val missingTypes = mutableSetOf<PiiType>()

            // A null monitoredAccounts makes every entries lookup below null, so each visible type
            // without a primary value counts as missing.
            val monitoredAccounts: MonitoredAccounts? = memberInfo.monitoredAccounts

            // For emails, the primary email or any monitored email with a non-blank address is
            // enough to treat the type as filled.
            rules.emails?.let {
                if (it.isVisible) {
                    val emailsToConsider = mutableListOf<MonitoredEmail>()
                    val primaryEmail = memberInfo.primaryEmail
                    if (primaryEmail != null && !primaryEmail.emailAddress.isNullOrBlank()) {
                        emailsToConsider.add(primaryEmail)
                    }
                    monitoredAccounts?.emails?.entries?.let { emails ->
                        emailsToConsider.addAll(emails.filter { !it.emailAddress.isNullOrBlank() })
                    }
                    if (emailsToConsider.isEmpty()) missingTypes.add(PiiType.EMAIL)
                }
            }

            // Phone numbers follow the same rule as emails, with a non-blank phoneNumber on the
            // primary phone or on any monitored entry.
            rules.phoneNumbers?.let {
                if (it.isVisible) {
                    val phonesToConsider = mutableListOf<MonitoredPhoneNumber>()
                    val primaryPhone = memberInfo.primaryPhone
                    if (primaryPhone != null && !primaryPhone.phoneNumber.isNullOrBlank()) {
                        phonesToConsider.add(primaryPhone)
                    }
                    monitoredAccounts?.phoneNumbers?.entries?.let { phoneNumbers ->
                        phonesToConsider.addAll(phoneNumbers.filter { !it.phoneNumber.isNullOrBlank() })
                    }
                    if (phonesToConsider.isEmpty()) missingTypes.add(PiiType.PHONE_NUMBER)
                }
            }

            // An address counts only if street1, city and postalCode are all non-blank; for
            // example, a primary address with street and city but a blank postal code does not
            // count.
            rules.addresses?.let {
                if (it.isVisible) {
                    val addressesToConsider = mutableListOf<MonitoredAddress>()
                    val primaryAddress = memberInfo.primaryAddress
                    if (primaryAddress != null && !primaryAddress.street1.isNullOrBlank() && !primaryAddress.city.isNullOrBlank() && !primaryAddress.postalCode.isNullOrBlank()) {
                        addressesToConsider.add(primaryAddress)
                    }
                    monitoredAccounts?.addresses?.entries?.let { addresses ->
                        addressesToConsider.addAll(
                            addresses.filter {
                                !it.street1.isNullOrBlank() && !it.city.isNullOrBlank() && !it.postalCode.isNullOrBlank()
                            },
                        )
                    }
                    if (addressesToConsider.isEmpty()) missingTypes.add(PiiType.ADDRESS)
                }
            }

            rules.driversLicense?.let {
                if (it.isVisible) {
                    // Only monitored entries are checked for these types, and each entry must have
                    // its key field non-blank to count.
                    val entries = monitoredAccounts?.driversLicense?.entries?.filter { !it.driverLicenseNumber.isNullOrBlank() }
                    if (entries.isNullOrEmpty()) missingTypes.add(PiiType.DRIVERS_LICENSE)
                }
            }

            rules.creditDebitCards?.let {
                if (it.isVisible) {
                    // Any card entry at all counts here; no field of the entry is checked.
                    val entries = monitoredAccounts?.creditDebitCards?.entries
                    if (entries.isNullOrEmpty()) missingTypes.add(PiiType.CREDIT_DEBIT_CARD)
                }
            }

            rules.bankAccounts?.let {
                // Bank accounts, like cards, count as present with any entry, whatever its
                // contents.
                if (it.isVisible && monitoredAccounts?.bankAccounts?.entries.isNullOrEmpty()) {
                    missingTypes.add(PiiType.BANK_ACCOUNT)
                }
            }

            rules.insuranceCards?.let {
                if (it.isVisible) {
                    val entries = monitoredAccounts?.insuranceCards?.entries?.filter { !it.policyNumber.isNullOrBlank() }
                    if (entries.isNullOrEmpty()) missingTypes.add(PiiType.INSURANCE_CARD)
                }
            }

            rules.mothersMaidenName?.let {
                // Mother's maiden name entries are not checked for blank values; one entry is
                // enough.
                if (it.isVisible && monitoredAccounts?.mothersMaidenName?.entries.isNullOrEmpty()) {
                    missingTypes.add(PiiType.MOTHERS_MAIDEN_NAME)
                }
            }

            rules.passports?.let {
                if (it.isVisible) {
                    val entries = monitoredAccounts?.passport?.entries?.filter { !it.passportNumber.isNullOrBlank() }
                    if (entries.isNullOrEmpty()) missingTypes.add(PiiType.PASSPORT)
                }
            }

            rules.gamerTags?.let {
                if (it.isVisible) {
                    val entries = monitoredAccounts?.gamerTags?.entries?.filter { !it.gamerTag.isNullOrBlank() }
                    if (entries.isNullOrEmpty()) missingTypes.add(PiiType.GAMER_TAG)
                }
            }

            rules.loyaltyCards?.let {
                if (it.isVisible) {
                    val entries = monitoredAccounts?.loyaltyCard?.entries?.filter { !it.loyaltyCardNumber.isNullOrBlank() }
                    if (entries.isNullOrEmpty()) missingTypes.add(PiiType.LOYALTY_CARD)
                }
            }

            return missingTypes
        }

        // Walks the priority-ordered list and returns the first type found in the set; an empty
        // set gives null, which hides the card.
        private fun getNextRecommendation(missingTypes: Set<PiiType>): PiiType? =
            prioritizedPiiList.firstOrNull { it in missingTypes }
    }
