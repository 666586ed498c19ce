package com.weldera.memberapp.businesslogic.domain.member

import androidx.annotation.VisibleForTesting
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.weldera.core.api.isAvailableAndEnrolled
import com.rendavia.weldera.core.api.models.FeatureInfo
import com.rendavia.weldera.core.api.models.MemberInfoResponse
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesResponse
import com.weldera.memberapp.apimiddletier.memapi.model.BreachScanResponse
import com.weldera.memberapp.apimiddletier.memapi.model.PreferenceStatusApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionPreferencesApiModel
import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel
import com.weldera.memberapp.businesslogic.domain.breach.BreachScanResultViewModel
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.LOG
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokens
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

const val SSO_DESTINATION_MEMBERWEB = "memberwebapp"

const val TRADELINE = "Tradeline"
const val FEATURE_SCAM_PROTECT = "scam_protect"

const val CREDIT_INQUIRY = "Credit Inquiry"
const val CREDIT_BALANCE_CHANGE = "Credit Balance Change"
const val INSTANT_CREDIT_INQUIRY = "Instant Credit Inquiry"
const val NEW_ACCOUNT = "New Account"
const val RE_AUTH = "Re-Auth"
const val LOGIN = "Login"
const val IDV = "IDV"
const val SSO_LOGIN = "SSO-Login"
private const val DTC_ESTORE_PARTNER_ID = "1000"
private const val IOS_PARTNER_ID = "1010440"
private const val ANDROID_PARTNER_ID = "1005140"
const val EVENT_FEATURE_SETUP = "EVENT_FEATURE_SETUP"
const val PASSWORD = "Password"
// transactionThresholds must be in ascending order, as a preference is stored as the index
// of its threshold.
val transactionThresholds = arrayOf("100", "200", "500", "1000", "1500", "2000",
        "5000", "10000", "25000")
// JP counterpart of the threshold array above.
val transactionJpThresholds: Array<String> = arrayOf("300", "500", "1000", "3000", "5000", "10000",
        "20000", "30000", "40000", "50000", "60000", "70000", "80000", "90000", "100000")

/**
 * Emits a single true when an access token is obtained and false when it is invalid or cannot be
 * fetched, then completes. The token itself is never emitted.
 */
fun xAppSSOTokens(): Flowable<Boolean> =
    Flowable.create<Boolean>({
        // Every callback path ends here, so the stream always yields exactly one item before
        // completing.
        fun emit(result: String?) {
            it.onNext(result != null)
            it.onComplete()
        }

        AccountManager.getInstance().getAccessToken(null, false, object : OidcTokens.AccessTokenCallback {
            override fun onOidcAccessTokenInvalid() {
                LOG.SSO_LOGIN.failure("failed, invalid NSL accesstoken")
                emit(null)
            }

            override fun onOidcAccessTokenFailure() {
                LOG.SSO_LOGIN.failure("failed, Error getting NSL accesstoken")
                emit(null)
            }

            override fun onOidcAccessTokenSuccess(accessToken: String) {
                emit(accessToken)
            }

        })

    }, BackpressureStrategy.LATEST)
/**
 * A null response maps to ERROR. Validation runs before the kill switch flag is read, so a kill
 * switch without a message gives ERROR, not STOP.
 */
fun killSwitchT(response: AppConfig?): KillSwitchViewModel {
    val m = KillSwitchViewModel()
    m.result = when {
        response is AppConfig -> when {
            hasError(response) -> KillSwitchViewModel.KillSwitchResultCode.ERROR
            response.killSwitch == true -> {
                // The message is read only for STOP; for GO and ERROR it stays unset.
                m.messageHTML = response.content?.killSwitchContent?.message
                KillSwitchViewModel.KillSwitchResultCode.STOP
            }
            else -> KillSwitchViewModel.KillSwitchResultCode.GO
        }
        else -> KillSwitchViewModel.KillSwitchResultCode.ERROR
    }
    return m
}

/**
 * The first failing check wins and only that field is logged. A message is required only when the
 * kill switch is on.
 */
private fun hasError(response: AppConfig): Boolean = when {

        response.killSwitch == null -> {
            AvastLog.app.e("""${AppConfig::class.java.simpleName}: 'killSwitch' not found in appconfig""")
            LOG.APP_CONFIG.failureMissingField("killSwitch")
            true
        }

        response.endPoints == null -> {
            AvastLog.app.e("""${AppConfig::class.java.simpleName}: 'endPoints' not found in appconfig""")
            LOG.APP_CONFIG.failureMissingField("endPoints")
            true
        }
        response.killSwitch == true && response.content?.killSwitchContent?.message.isNullOrBlank() -> {

            AvastLog.app.e("""${AppConfig::class.java.simpleName}: 'content.killSwitchHtml' not found in appconfig""")
            LOG.APP_CONFIG.failureMissingField("content.killSwitchHtml")
            true
        }
        else -> false
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun logger(source: String): LOG? = when (source) {
    RE_AUTH -> LOG.RE_AUTH
    LOGIN -> LOG.LOGIN
    IDV -> LOG.IDV
    SSO_LOGIN -> LOG.SSO_LOGIN
    else -> null
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun MemberInfoResponse.hasError(source: String) : Boolean {

    val logger = logger(source)

    return when {
        primaryMember == null -> {
            AvastLog.app.e("""${this::class.java.simpleName}: $source API is returning null productFeatures, this is an error""")
            logger?.failureMissingField("primaryMember")
            true
        }
        primaryMember?.memberId == null -> {
            AvastLog.app.e("""${this::class.java.simpleName}: $source API is returning a null accountId, this is an error""")
            logger?.failureMissingField("accountId")
            true
        }
        primaryMember?.plan?.productFeatures == null -> {
            AvastLog.app.e("""${this::class.java.simpleName}: $source API is returning null productFeatures, this is an error""")
            logger?.failureMissingField("productFeatures")
            true
        }
        else -> {

            logger?.success()

            false
        }
    }
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun sanitizeTransactionPreferences(apiModel: TransactionPreferencesApiModel, featureInfo: FeatureInfo?): TransactionPreferencesViewModel {
    fun sanitize(dollarAmount: String?): Int {
        var selectedDollarAmount = dollarAmount
        val result: Int

        if (isAvailableAndEnrolled(featureInfo)) {
            // if selected option is null or empty or is not one of the values in transactionJpThresholds
            if (dollarAmount.isNullOrEmpty() ||
                    !transactionJpThresholds.contains(selectedDollarAmount)) {
                // An unknown or missing amount falls back to "3000", which is index 0.
                selectedDollarAmount = "3000"
            }
            result = transactionJpThresholds.indexOf(selectedDollarAmount)
        } else {
            // if selected option is null or empty or is not one of the values in transactionThresholds
            if (dollarAmount.isNullOrEmpty() ||
                    !transactionThresholds.contains(selectedDollarAmount)) {
                // An unknown or missing amount falls back to "200", which is index 1.
                selectedDollarAmount = "200"
            }
            result = transactionThresholds.indexOf(selectedDollarAmount)
        }

        return if (result == -1) { // -1 means element was not found in the array
            0
        } else {
            result
        }
    }

    return TransactionPreferencesViewModel(
            transactionSelection = sanitize(apiModel.transaction),
            transferSelection = sanitize(apiModel.transfer),
            withdrawalSelection = sanitize(apiModel.withdrawal))
}

fun sanitizeAlertPreferences(response: AlertPreferencesResponse): AlertPreferences {

    // A missing entry or a blank value yields null rather than a status with an empty number.
    fun preference(apiModel: PreferenceStatusApiModel?): AlertPreferencesStatus? = when {
        apiModel == null -> null
        apiModel.value.isNullOrBlank() -> null
        else -> {
            AlertPreferencesStatus(
                    isOptedIn = apiModel.optIn == true,
                    isValidated = apiModel.verified == true,
                    value = formatPhoneNumber(apiModel.value!!))
        }
    }


    return AlertPreferences(
            email = response.email?.value ?: "",
            textAlerts = preference(response.voice),
            emailAlerts = preference(response.sms))
}

/**
 * Needs at least 6 characters, or substring throws. "1234567890" becomes "(123) 456-7890".
 */
private fun formatPhoneNumber(s: String): String {
    return "(${s.substring(0, 3)}) ${s.substring(3, 6)}-${s.substring(6, s.length)}"
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun transformBreachModel(response: BreachScanResponse): BreachScanResultViewModel {
    // Null or empty results give an empty list with a total of 0. Otherwise the total comes from
    // pagination and may be null.
    return if (response.results.isNullOrEmpty()) {
        BreachScanResultViewModel(dataBreaches = emptyList(), totalBreachedCompanies = 0)
    } else {
        //get information from api model ->
        val totalBreaches = response.query?.pagination?.total
        val nextId = response.nextId

        //Transform each dataBreach item
        val newdataBreachList = ArrayList<Triple<String, String?, String>>()
        // Entries with a blank name or no breached attributes are dropped, and the total is not
        // reduced for them.
        response.results?.filter {
            !it.name.isNullOrBlank() &&
                    !it.breachedAttributes.isNullOrEmpty()
        }?.forEach {
            val name = it.name
            val dateStr = it.date
            val highlightPassword = it.breachedAttributes!!
            // "Password" is moved to the end of the list
            val description: String = if(highlightPassword.contains(PASSWORD)) {
                // false sorts before true, so "Password" goes last. The sort is stable, so other
                // attributes keep their order: ["Password", "Email"] becomes "Email, Password".
                highlightPassword.sortedWith(Comparator {
                    o1, o2 ->
                    compareValues(o1 == "Password", o2 == "Password")
                }).joinToString()
            } else {
                highlightPassword.joinToString()
            }
            // The Triple holds name, date (nullable) and the comma-joined attributes.
            newdataBreachList.add(Triple(name!!, dateStr, description))
        }
        BreachScanResultViewModel(dataBreaches = newdataBreachList, totalBreachedCompanies = totalBreaches, nextId = nextId)
    }
}
