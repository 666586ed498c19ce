package com.pritario.feature.identity.data

import androidx.annotation.VisibleForTesting

import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.models.MemberInfoResponse
import com.rendavia.weldera.core.api.models.ModifyAccountBody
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
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.ICoroutineContextProvider

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxObservable
import kotlinx.coroutines.withContext

private const val MEMBERAPP = "memberapp"
internal const val LL_PUSH_APP_ID_PROPERTY_NAME = "LL_PUSH_APP_ID"
const val SSO_DESTINATION_MEMBERWEB = "memberwebapp"

/*
 * Propagates an error when trying to request an access token
 */
internal fun accessTokenObservable(coroutineContextProvider: ICoroutineContextProvider): Observable<String> {
    // The block runs on the injected io context and sends one value before completing. A failure
    // from getNortonToken reaches subscribers as onError instead of being thrown at the call site.
    return rxObservable(context = coroutineContextProvider.io) {
        send(WeldeRaAuthenticator.instance.getNortonToken())
    }
}

/**
 * Moves the token lookup onto the IO dispatcher. Any failure is rethrown to the suspending caller.
 */
internal suspend fun getAccessToken(): String = withContext(Dispatchers.IO) {
    WeldeRaAuthenticator.instance.getNortonToken()
}

/**
 * Encapsulates each type of [MonitoredItem] that can be added to the
 * property of the [ModifyAccountBody] constructor. The only exception is when we are
 * trying to identify the [MonitoredEmail], [MonitoredPhoneNumber] or [MonitoredAddress] object to correctly place
 * said object in either the list or the single value.
 */
@VisibleForTesting
fun MonitoredItem.toModifyAccountBody(): ModifyAccountBody = ModifyAccountBody().apply {
    // Exactly one field of a fresh body is set per call, and an unlisted subtype leaves every
    // field unset. Email, phone and address go to the primary field only when isPrimary is true;
    // false and null both go to the non-primary field.
    when (val item = this@toModifyAccountBody) {
        is MonitoredBankAccount -> bankAccounts = item
        is MonitoredCreditDebitCard -> creditDebitCards = item
        is MonitoredEmail -> if (item.isPrimary == true) primaryEmail = item else emails = item
        is MonitoredPhoneNumber -> if (item.isPrimary == true) primaryPhone = item else phoneNumbers = item
        is MonitoredAddress -> if (item.isPrimary == true) primaryAddress = item else addresses = item
        is MonitoredDriversLicense -> driversLicense = item
        is MonitoredMothersMaidenName -> mothersMaidenName = item
        is MonitoredInsuranceCard -> insuranceCards = item
        is MonitoredGamerTag -> gamerTags = item
        is MonitoredLoyaltyCard -> loyaltyCardNumber = item
        is MonitoredPassport -> passportNumber = item
        is MonitoredCompanyCreditSafeNumber -> creditSafeNumber = item
        is MonitoredCompanyDomain -> domain = item
        is MonitoredCompanyDunsNumber -> dunsNumber = item
        is MonitoredCompanyEinNumber -> einNumber = item
        is MonitoredCompanyName -> name = item
        is MonitoredCompanySosNumber -> sosNumber = item
        is MonitoredCompanyTaxNumber -> taxNumber = item
        is MonitoredCompanyVatNumber -> vatNumber = item
    }
}

internal fun MemberInfoResponse.hasError(): Boolean {
    // The response is treated as faulty when the primary member, its memberId or its plan's
    // productFeatures is null. A null plan also gives null through the safe call, so it is caught
    // too.
    val errorFound = arrayOf(primaryMember, primaryMember?.memberId, primaryMember?.plan?.productFeatures).any { it == null }
    if (errorFound) AvastLog.app.e("MemberManager: AuthResponse has errors")
    return errorFound
}
