/*
 * Fetches transaction, recurring-transaction and linked-institution data through MemberApi and
 * publishes the results into BehaviorSubject repositories that callers observe, alongside helpers
 * for card logos, feature checks and query dates. Each fetch first gets an access token from
 * accessTokenObservable, then calls the API and maps the response. It then pushes Either.Right on
 * success, or Either.Left with a message on an HTTP or local failure. Several fetches check
 * ProductFeatures first, so the API is called only when a monitoring feature qualifies.
 * fetchInstitutions also caches the institution list in connectedInstitutions, and the account
 * lookup methods read that list, so they return empty or null until it has delivered a result.
 */
package com.weldera.memberapp.businesslogic.domain.txm

import androidx.annotation.DrawableRes
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FeatureInfo
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.core.api.models.ParentResponse
import com.rendavia.weldera.util.DateUtil
import com.weldera.memberapp.businesslogic.R
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.text.DateFormat
import java.util.Calendar
import com.rendavia.weldera.core.api.isAvailableAndEnrolled
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.weldera.util.toJavaDate
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.apimiddletier.memapi.model.AccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.InstitutionApiResponse
import com.weldera.memberapp.apimiddletier.memapi.model.RecurringBody
import com.weldera.memberapp.apimiddletier.memapi.model.RecurringResponse
import com.weldera.memberapp.apimiddletier.memapi.model.TokenResponse
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionApiResponse
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.data.accessTokenObservable
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * A row count of 50; the fetch methods below pass the literal 50L rather than this constant.
 */
const val MORE_ROW_TO_RETRIEVE = 50L
/**
 * Negative so that Calendar.add moves 12 months back from now in getQueryStartDate.
 */
private const val QUERY_PERIOD_MONTHS = -12

private const val CIRRUS = "cirrus"
private const val DISCOVER = "discover"
private const val JCB = "jcb"
private const val MAESTRO = "maestro"
private const val UNIONPAY = "unionpay"
private const val VISA = "visa"

/**
 * For brands with several spellings, any one entry is enough; each entry is matched as a
 * case-insensitive substring of the card name.
 */
private val AMEX = listOf("american express", "amex", "american_express")
private val DINERS_CLUB = listOf("diners club", "dinersclub")
private val MASTER_CARD = listOf("master card", "mastercard")

/**
 * True only when the response carries an errorCode; for a null response null != null is false, so
 * it counts as not failed.
 */
internal fun ParentResponse?.isFailed() = this?.errorCode != null

/**
 * Picks a logo by scanning the name for brand keywords, ignoring case, and the first matching
 * branch wins. A name containing both "visa" and "mastercard" gets the Mastercard logo because
 * that check comes first, and a name with no known keyword, such as "Store Card", gets the default
 * card.
 */
@DrawableRes
fun getCardLogoResId(name: String): Int {
    fun String.containsKeyword(keyword: String) = contains(keyword, ignoreCase = true)
    fun String.containsAnyKeyword(keywords: List<String>) = keywords.any { contains(it, ignoreCase = true) }

    return when {
        name == null -> R.drawable.ic_default_card
        name.containsAnyKeyword(AMEX) -> R.drawable.ic_amex
        name.containsKeyword(CIRRUS) -> R.drawable.ic_cirrus
        name.containsAnyKeyword(DINERS_CLUB) -> R.drawable.ic_diners
        name.containsKeyword(DISCOVER) -> R.drawable.ic_discover
        name.containsKeyword(JCB) -> R.drawable.ic_jcb
        name.containsKeyword(MAESTRO) -> R.drawable.ic_maestro
        name.containsAnyKeyword(MASTER_CARD) -> R.drawable.ic_master
        name.containsKeyword(UNIONPAY) -> R.drawable.ic_unionpay
        name.containsKeyword(VISA) -> R.drawable.ic_visa
        else -> R.drawable.ic_default_card
    }
}

/**
 * Uses the same keyword order as getCardLogoResId but returns the disabled drawables; an unmatched
 * name still gets the regular default card drawable.
 */
@DrawableRes
fun getDisabledCardLogoResId(name: String): Int {
    fun String.containsKeyword(keyword: String) = contains(keyword, ignoreCase = true)
    fun String.containsAnyKeyword(keywords: List<String>) = keywords.any { contains(it, ignoreCase = true) }

    return when {
        name == null -> R.drawable.ic_default_card
        name.containsAnyKeyword(AMEX) -> R.drawable.ic_amex_disabled
        name.containsKeyword(CIRRUS) -> R.drawable.ic_cirrus_disabled
        name.containsAnyKeyword(DINERS_CLUB) -> R.drawable.ic_diners_disabled
        name.containsKeyword(DISCOVER) -> R.drawable.ic_discover_disabled
        name.containsKeyword(JCB) -> R.drawable.ic_jcb_disabled
        name.containsKeyword(MAESTRO) -> R.drawable.ic_maestro_disabled
        name.containsAnyKeyword(MASTER_CARD) -> R.drawable.ic_mastercard_disabled
        name.containsKeyword(UNIONPAY) -> R.drawable.ic_unionpay_disabled
        name.containsKeyword(VISA) -> R.drawable.ic_visa_disabled
        else -> R.drawable.ic_default_card
    }
}

/**
 * Returns the subject stored for memberId, creating and storing an empty BehaviorSubject on first
 * use. Repeated calls for the same member therefore hand out the same subject, and its subscribers
 * keep receiving later values.
 */
fun <T> MutableMap<String, BehaviorSubject<T>>.checkAndInit(
    memberId: String
): BehaviorSubject<T> {
    if (this[memberId] == null) {
        put(memberId, BehaviorSubject.create())
    }
    return this[memberId]!!
}

/**
 * Start of the query window: the current date moved back 12 months and formatted as yyyy-MM-dd.
 * The return inside apply leaves the function with the formatted string.
 */
internal fun getQueryStartDate(): String {
    Calendar.getInstance().apply {
        add(Calendar.MONTH, QUERY_PERIOD_MONTHS)
        return DateUtil.formatDate(time, "yyyy-MM-dd")
    }
}

/**
 * True when the feature status is available and fulfillment is PENDING; fetchInstitutions uses it
 * to let JP and UK features that are still pending through.
 */
fun isAvailableAndPending(info: FeatureInfo?): Boolean =
    info.isFeatureStatusAvailable() && info?.fulfillmentStatus == FulfillmentStatus.PENDING

/**
 * True when the feature is available and fulfillment is anything other than PENDING or ENROLLED, a
 * null status included.
 */
fun isAvailableAndOther(info: FeatureInfo?): Boolean =
    info.isFeatureStatusAvailable() &&
        info?.fulfillmentStatus !in listOf(FulfillmentStatus.PENDING, FulfillmentStatus.ENROLLED)

/**
 * The [TxmManager] class supports transaction monitoring functionality.
 */
class TxmManager @Inject constructor
(
    private val memberApi: MemberApi,
    private val memberManager: MemberManager,
    val schedulerProvider: ISchedulerProvider,
    val coroutineContextProvider: ICoroutineContextProvider
) {
    // Transaction state for ANZ.
    companion object {
        /**
         * State value that marks an open-bank institution as needing consent renewal; both
         * needAttention and the consent-required list in fetchInstitutions compare against it.
         */
        val ANZ_MANAGE_CONSENT_EXPIRED = "FL4_CONSENT_RENEWAL_REQUIRED"
    }
    
    /**
     * Repositories.
     */
    val institutionsRepo: MutableMap<String, BehaviorSubject<Either<String, List<InstitutionViewModel>>>> = HashMap()
    // Last institution list delivered by fetchInstitutions. It is not keyed by member, so a later
    // fetch for any member replaces it, and every lookup method reads from here.
    private var connectedInstitutions: List<InstitutionViewModel> = ArrayList()

    // Keyed by member id; each fetch method creates the subject before subscribing, so the !!
    // lookups in its observer find it.
    val recentTransactionRepo: MutableMap<String, BehaviorSubject<Either<String, List<TransactionViewModel>>>> = HashMap()
    val thirtyDayTransactionCountRepo: MutableMap<String, BehaviorSubject<Either<String, Int>>> = HashMap()
    // Shared by all members: true when the latest recent-transaction fetch returned at least one
    // item, false on an empty list or any failure.
    val hasRecentTransactionsRepo = BehaviorSubject.create<Boolean>()

    // One page of up to 50 transactions from the 12-month window ending today, starting at offset,
    // each mapped to a TransactionViewModel; the caller subscribes and picks the schedulers.
    fun getTxs(loggedInMemberId: String, offset: Long): Observable<List<TransactionViewModel>> =
        getTxsFromApi(loggedInMemberId, 50L, offset).flatMap { transactionApiModels ->
            Observable.just(transactionApiModels.map { apiModel ->
                TransactionViewModel.mapApiModelToViewModel(apiModel)
            })
        }

    // Not keyed by member; only getRecurringTxsFromApi writes it, with the count of recurring
    // transactions posted in the last 30 days.
    val thirtyDayRecurringTransactionsCountRepo = BehaviorSubject.create<Either<String, Int>>()
    // Publishes the API's last30DaysTransactionsCount for memberId, querying from 30 days ago
    // through today. The repo holds no value until the API answers. If none of the three
    // monitoring features is enrolled, the stream errors instead of calling the API.
    fun fetchLast30DaysTransactionsCount(memberId: String, productFeaturesObs: Observable<ProductFeatures>) {
        if (!thirtyDayTransactionCountRepo.containsKey(memberId)) {
            thirtyDayTransactionCountRepo[memberId] = BehaviorSubject.create()
        }

        val noReviewCalendar = Calendar.getInstance()
        noReviewCalendar.add(Calendar.DATE, -30)
        val noReviewDate = noReviewCalendar.time
        val startDate = DateUtil.formatDate(noReviewDate, "yyyy-MM-dd")
        val endDate = DateUtil.formatDate(Date(), "yyyy-MM-dd")
        // Captured in onSubscribe so that onNext can dispose the whole chain after the first
        // count, which stops later productFeatures emissions from starting new calls.
        var countApiDisposable: Disposable? = null

        productFeaturesObs
                .flatMap { productFeatures ->
                    if (!productFeatures.transactionMonitoring.isAvailableAndEnrolled()
                            && !productFeatures.transactionMonitoringJp.isAvailableAndEnrolled()
                            && !productFeatures.financialMonitoringUk.isAvailableAndEnrolled()) {
                        // Fails the chain instead of calling the API when no monitoring feature is
                        // enrolled.
                        return@flatMap Observable.error<TransactionApiResponse>(Throwable("Product feature is not available"))
                    }

                    accessTokenObservable(coroutineContextProvider).flatMap { accessToken ->
                        memberApi.getTransactions(startDate, endDate, 50L, 0L, accessToken, memberId)
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : CustomApiObserver<TransactionApiResponse>() {
                    override fun onSubscribe(d: Disposable) {
                        countApiDisposable = d
                    }

                    override fun onNext(txCountApiResponse: TransactionApiResponse) {
                        // Only the count field of the response is used; the transaction rows it
                        // also carries are ignored here.
                        thirtyDayTransactionCountRepo[memberId]!!.onNext(Either.Right(txCountApiResponse.last30DaysTransactionsCount))
                        if(countApiDisposable!=null) countApiDisposable!!.dispose()
                    }

                    override fun onHttpError(formattedErrorMessage: String) {
                        // HTTP and local failures both publish the default message, not the
                        // server's text.
                        thirtyDayTransactionCountRepo[memberId]!!.onNext(Either.Left(Errors.defaultMessage()))
                    }

                    override fun onException(e: Throwable?) {
                        thirtyDayTransactionCountRepo[memberId]!!.onNext(Either.Left(Errors.defaultMessage()))
                    }
                })
    }

    // Loads up to 50 transactions from the 12-month window ending today and publishes them for
    // memberId, together with whether any exist. The filter drops feature emissions with no
    // enrolled monitoring feature, so nothing is published for them. Every emission that passes
    // starts a new fetch, because this subscription is not disposed here.
    fun fetchRecentTransactions(memberId: String, productFeaturesObs: Observable<ProductFeatures>) {
        val scheduler: Scheduler = schedulerProvider.io()

        if (!recentTransactionRepo.containsKey(memberId)) {
            recentTransactionRepo[memberId] = BehaviorSubject.create()
        }

        productFeaturesObs
                .filter { productFeatures ->
                    productFeatures.transactionMonitoring.isAvailableAndEnrolled()
                            || productFeatures.transactionMonitoringJp.isAvailableAndEnrolled()
                            || productFeatures.financialMonitoringUk.isAvailableAndEnrolled()
                }
                .flatMap { _ ->
                    val endDate = DateUtil.formatDate(Date(), "yyyy-MM-dd")
                    // Dates are computed for each emission, so a later productFeatures emission
                    // queries up to its own current day.
                    getTxsFromApi(memberId, getQueryStartDate(), endDate, 50L, 0L)
                }
                .map { transactionApiModels ->
                    transactionApiModels.map { apiModel ->
                        TransactionViewModel.mapApiModelToViewModel(apiModel)
                    }
                }
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(object : CustomApiObserver<List<TransactionViewModel>>() {
                    override fun onHttpError(formattedErrorMessage: String) {
                        // HTTP errors put the formatted server message into the repo, while local
                        // errors below fall back to the default message.
                        AvastLog.app.w("${javaClass.simpleName}: For $memberId, when get recent transactions, get API error: \"$formattedErrorMessage\" ")
                        recentTransactionRepo[memberId]!!.onNext(Either.Left(formattedErrorMessage))
                        hasRecentTransactionsRepo.onNext(false)
                    }

                    override fun onException(e: Throwable?) {
                        AvastLog.app.e(e, "${javaClass.simpleName}: For $memberId, when get recent transactions, get local error: ")
                        recentTransactionRepo[memberId]!!.onNext(Either.Left(Errors.defaultMessage()))
                        hasRecentTransactionsRepo.onNext(false)
                    }

                    override fun onNext(t: List<TransactionViewModel>) {
                        recentTransactionRepo[memberId]!!.onNext(Either.Right(t))
                        // An empty list is still a success, published with false; only the Left in
                        // recentTransactionRepo marks a failed load.
                        hasRecentTransactionsRepo.onNext(t.isNotEmpty())
                    }
                })
    }

    /**
     * Gets list of recurring transactions from API.
     * @param countryCode
     */
    fun getRecurringTxsFromApi(countryCode : String) {
        // Fetches recurring transactions for the logged-in member and updates two repos: the raw
        // response and the 30-day pending count. A failure writes the same Left to both.
        accessTokenObservable(coroutineContextProvider).flatMap { accessToken ->
            val langCode = "${Language.code}-${countryCode}"
            memberApi.getRecurringTransactions(accessToken, langCode, memberManager.loggedInMemberId)
        }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(object : CustomApiObserver<TransactionApiResponse>() {

                    override fun onHttpError(formattedErrorMessage: String) {
                        AvastLog.app.w("${javaClass.simpleName}: For when get recurring transactions, get API error: \"$formattedErrorMessage\" ")
                        recurringTransactionRepo.onNext(Either.Left(formattedErrorMessage))
                        thirtyDayRecurringTransactionsCountRepo.onNext(Either.Left(formattedErrorMessage))
                    }

                    override fun onException(e: Throwable?) {
                        AvastLog.app.e(e, "${javaClass.simpleName}: When get recurring transactions, get local error: ")
                        recurringTransactionRepo.onNext(Either.Left(Errors.defaultMessage()))
                        thirtyDayRecurringTransactionsCountRepo.onNext(Either.Left(Errors.defaultMessage()))
                    }

                    override fun onNext(t: TransactionApiResponse) {
                        recurringTransactionRepo.onNext(Either.Right(t))
                        val noReviewCalendar = Calendar.getInstance()
                        noReviewCalendar.add(Calendar.DATE, -30)

                        val noReviewDate = noReviewCalendar.time
                        // If recurring transactions are seen on Txm during the last 30 days, those will be counted as pending
                        val pendingRecurringTransactionsCount = t.recurringTransactions.sumBy { recurringTransaction -> if (recurringTransaction.postedDate?.toJavaDate()?.after(noReviewDate) == true) 1 else 0 }

                        thirtyDayRecurringTransactionsCountRepo.onNext(Either.Right(pendingRecurringTransactionsCount))
                    }
                })
    }

    // Fills in the 12-month window ending today, then delegates to the date-range overload.
    private fun getTxsFromApi(memberId: String, rowsToRetrieve: Long, offset: Long): Observable<List<TransactionApiModel>> {
        val now = Date()
        val endDate = DateUtil.formatDate(now, "yyyy-MM-dd")

        return getTxsFromApi(memberId, getQueryStartDate(), endDate, rowsToRetrieve, offset)
    }

    // Gets an access token, calls the transactions endpoint and keeps only the transactions list
    // from the response.
    private fun getTxsFromApi(memberId: String, startDate: String, endDate: String, rowsToRetrieve: Long, offset: Long): Observable<List<TransactionApiModel>> {
        return accessTokenObservable(coroutineContextProvider).flatMap { accessToken ->
            memberApi.getTransactions(startDate, endDate, rowsToRetrieve, offset, accessToken, memberId)
        }
                .map { it.transactions }
    }

    /**
     * Gets linked institutions from API.
     */
    fun fetchInstitutions(loggedInMemberId: String, productFeaturesObs: Observable<ProductFeatures>) {
        // Publishes the member's linked institutions and, through the shared accountsRepo, the
        // accounts list with summary counts. JP and UK features also pass while they are pending.
        // When no checked feature qualifies, observers get empty lists and a count of 0 rather
        // than nothing.
        val subject = institutionsRepo.checkAndInit(loggedInMemberId)
        var productFeaturesDisposable: Disposable? = null
        productFeaturesObs
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .flatMap { productFeatures ->
                if (!productFeatures.transactionMonitoring.isAvailableAndEnrolled()
                    && !productFeatures.transactionMonitoringJp.isAvailableAndEnrolled()
                    && !isAvailableAndPending(productFeatures.transactionMonitoringJp)
                    && !productFeatures.financialMonitoringUk.isAvailableAndEnrolled()
                    && !isAvailableAndPending(productFeatures.financialMonitoringUk)
                ) {
                    // Empty institution and account lists that skip the token and API call; this
                    // response has no errorCode, so the step below maps it like a normal result.
                    return@flatMap Observable.just(InstitutionApiResponse(listOf(), listOf()))
                }

                accessTokenObservable(coroutineContextProvider).flatMap { accessToken ->
                    memberApi.getInstitutions(accessToken, Language.code, loggedInMemberId)
                }
            }
            .observeOn(schedulerProvider.io())
            .flatMap {
                val institutions = ArrayList<InstitutionViewModel>()
                val accounts = ArrayList<AccountApiModel>()
                // A response with an errorCode becomes two empty lists and is published as a
                // success, not routed to the error handlers.
                if (it.isFailed()) {
                    return@flatMap Observable.just(Pair(institutions, accounts))
                }
                // accounts may be null in the response; orEmpty turns that into an empty list.
                return@flatMap Observable.just(Pair(
                    InstitutionViewModel.mapFromInstitutionApiModels(it.institutions, memberManager),
                    it.accounts.orEmpty()
                ))
            }
            .subscribe(object : CustomApiObserver<Pair<List<InstitutionViewModel>, List<AccountApiModel>>>() {
                override fun onHttpError(formattedErrorMessage: String) {
                    subject.onNext(Either.Left(formattedErrorMessage))
                    accountsRepo.onNext(Either.Left(formattedErrorMessage))
                }

                override fun onSubscribe(d: Disposable) {
                    productFeaturesDisposable = d
                }

                override fun onException(e: Throwable?) {
                    // Local failures reuse the HTTP path with the default message, so both
                    // subjects get the same Left.
                    onHttpError(Errors.defaultMessage())
                }

                override fun onNext(t: Pair<List<InstitutionViewModel>, List<AccountApiModel>>) {
                    // Cached for getInstitutionAndAccount, getUniqueAccountIds, anyOpenBank,
                    // needAttention and getConnectedAccountById.
                    connectedInstitutions = t.first
                    val totalCount = connectedInstitutions.size
                    subject.onNext(Either.Right(t.first))

                    // An institution is OK when it is active and has no auto-refresh error.
                    // errorInstitutions below holds exactly the rest, so its size equals
                    // totalCount minus this count.
                    val okInstitutionCount = connectedInstitutions.sumBy {
                        if (it.isActive && !it.hasAutoRefreshError()) {
                            1
                        } else {
                            0
                        }
                    }

                    fun getOkInstitutionsFormat(): String {
                        // The OK count never exceeds the total, so a nonzero multiple of
                        // totalCount means all are OK. 3 of 3 gives "3", 2 of 3 gives "2/3", 0 of
                        // 3 gives "0/3", and no institutions gives "0".
                        return if (totalCount == 0 || (okInstitutionCount > 0 && okInstitutionCount % totalCount == 0)) {
                            "$okInstitutionCount"
                        } else {
                            "$okInstitutionCount/$totalCount"
                        }
                    }
                    val errorInstitutions = t.first.filter { !it.isActive || it.hasAutoRefreshError() }
                    // The refresh dates are short-formatted text (as InstitutionViewModel makes them), so the latest is
                    // found by the dates they read; an empty one comes last.
                    val shortDate = DateFormat.getDateInstance(DateFormat.SHORT).apply { timeZone = TimeZone.getTimeZone("GMT") }
                    // The same test as needAttention: open-bank institutions whose state asks for
                    // consent renewal.
                    val consentRequiredInstitutions = t.first.filter { it.isOpenBank == true && it.state == ANZ_MANAGE_CONSENT_EXPIRED }
                    // InstitutionsData takes the error list, the consent-required list, the total,
                    // the number not OK, the OK-count text, and the latest refresh date text,
                    // which is empty when there are no institutions.
                    accountsRepo.onNext(
                            Either.Right(Pair(
                                    t.second, InstitutionsData(
                                    errorInstitutions,
                                    consentRequiredInstitutions,
                                    t.first.size,
                                    totalCount - okInstitutionCount,
                                    getOkInstitutionsFormat(),
                                    t.first.maxByOrNull { runCatching { shortDate.parse(it.lastRefreshDate)!!.time }.getOrDefault(Long.MIN_VALUE) }?.lastRefreshDate.orEmpty())
                            )
                    ))
                    // Ends the subscription after the first result, so later productFeatures
                    // emissions do not fetch again.
                    productFeaturesDisposable?.dispose()
                }
            })
    }

    /**
     * Delete an institution from API.
     */
    fun deleteInstitution(memSiteAccountId: String): Observable<Boolean> {
        // Emits true when the delete response has no errorCode and false when it has one;
        // transport failures arrive as stream errors.
        return accessTokenObservable(coroutineContextProvider)
                .flatMap { accessToken ->
                    memberApi.deleteInstitution(memSiteAccountId, accessToken, memberManager.loggedInMemberId)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .map {!it.isFailed() }
    }

    // Looks up the account and the first institution whose connected accounts include that id,
    // both in the cached list; either is null if fetchInstitutions has not delivered it.
    fun getInstitutionAndAccount(accountId: String): Pair<AccountViewModel?, InstitutionViewModel?> {
        val account = getConnectedAccountById(accountId)
        return Pair(account,
                connectedInstitutions.find { it -> it.connectedAccounts.find { it.id == accountId } != null})
    }

    // Account ids from all cached institutions with duplicates removed, keeping the order of first
    // occurrence: [a, b] and [b, c] give [a, b, c].
    fun getUniqueAccountIds(): List<String> {
        val txAccounts = connectedInstitutions.flatMap { it.connectedAccounts }

        val uniqueAccounts = txAccounts.distinctBy { it.id }

        return uniqueAccounts.map { it.id }
    }

    // isOpenBank is nullable, so only an explicit true counts.
    fun anyOpenBank() = connectedInstitutions.any { it.isOpenBank == true }
    fun needAttention() = connectedInstitutions.any { it.isOpenBank == true &&  it.state == ANZ_MANAGE_CONSENT_EXPIRED}

    // Both subjects are shared by all members; fetchInstitutions for any member publishes into
    // accountsRepo.
    val recurringTransactionRepo = BehaviorSubject.create<Either<String, TransactionApiResponse>>()
    val accountsRepo = BehaviorSubject.create<Either<String, Pair<List<AccountApiModel>, InstitutionsData>>>()

    // Searches the accounts of every cached institution and returns the first one with a matching
    // id, or null.
    fun getConnectedAccountById(accountId: String): AccountViewModel? {
        val connectedAccounts = connectedInstitutions.flatMap { it.connectedAccounts }
        return connectedAccounts.find { accountId == it.id }
    }

    // Fast link token for the logged-in member, unwrapped from the response's tokenResponse field.
    fun getYodleeToken(): Observable<TokenResponse> = accessTokenObservable(coroutineContextProvider)
            .flatMap { accessToken -> memberApi.getFastLinkToken(accessToken, memberManager.loggedInMemberId) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .map { it.tokenResponse }

    // A null redirectUrl becomes a NullPointerException error, so subscribers only ever receive
    // non-null URLs.
    fun getMoneyTreeUrl(accountId: String, langCode: String): Observable<String> = accessTokenObservable(coroutineContextProvider)
            .flatMap { accessToken -> memberApi.getMoneyTreeUrl(accessToken, accountId, langCode) }
            .flatMap {
                val redirectUrl = it.redirectUrl
                if (redirectUrl != null) {
                    Observable.just(redirectUrl)
                } else {
                    Observable.error(NullPointerException())
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())

    // The same null handling as getMoneyTreeUrl; event may be null and is passed to the API as
    // given.
    fun getMoneyTreeUpdateDeleteUrl(accountId: String, accountGroup: String, event: String?, langCode: String): Observable<String> = accessTokenObservable(coroutineContextProvider)
    .flatMap { accessToken -> memberApi.getMoneyTreeUpdateDeleteUrl(accountId, accountGroup, event, accessToken, langCode) }
    .flatMap {
        val redirectUrl = it.redirectUrl
        if (redirectUrl != null) {
            Observable.just(redirectUrl)
        } else {
            Observable.error(NullPointerException())
        }
    }
    .subscribeOn(schedulerProvider.io())
    .observeOn(schedulerProvider.io())

    // Sends the alert preference as a RecurringBody of merchant name, flag and account id, with
    // transactionId passed separately; the caller subscribes to receive the response.
    fun setRecurringTransactionsAlertPref(accountId: String, enableAlert: Boolean, merchantName: String, transactionId: String): Observable<RecurringResponse> = accessTokenObservable(coroutineContextProvider)
        .flatMap { accessToken -> memberApi.setRecurringTransactionsAlertPref(accessToken, transactionId = transactionId, body = RecurringBody(merchantName, enableAlert, accountId))}
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.io())
}

/** [isAvailableAndPending] read as a property of the feature info, as the transactions screen reads it. */
@get:JvmName("isAvailableAndPendingInfo")
val FeatureInfo?.isAvailableAndPending: Boolean get() = isAvailableAndPending(this)

/** [isAvailableAndOther] read as a property of the feature info. */
@get:JvmName("isAvailableAndOtherInfo")
val FeatureInfo?.isAvailableAndOther: Boolean get() = isAvailableAndOther(this)
