/*
 * Tracks the member's credit and payday-loan lock state and publishes it through one shared
 * BehaviorSubject of LocksStatusViewModel. Product eligibility comes from MemberManager's product
 * snapshot and gates every API call. observeLockStatus builds two product-driven chains, one for
 * onboarding feature flags and one for lock status, and merges them with combineLatest into that
 * shared subject. changeLock sends a lock or unlock request, keeps the type in pendingLocks until
 * an outcome arrives, and on success rewrites the Data already in the shared subject, so
 * observeLockStatus must have run first. resetLocks clears the onboarding flags and fires a reset
 * request.
 */
package com.weldera.memberapp.businesslogic.domain.locks

import android.annotation.SuppressLint
import android.content.Context
import com.jakewharton.rx3.ReplayingShare
import com.weldera.memberapp.apimiddletier.RetrofitException
import com.weldera.memberapp.apimiddletier.memapi.model.LockOperation
import com.weldera.memberapp.apimiddletier.memapi.model.LockType
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.utility.marketing.isCreditLockEnabled
import com.weldera.memberapp.utility.marketing.isPaydayLockEnabled
import com.pritario.weldera.util.nullToEmpty
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Collections
import javax.inject.Inject
import memberapi.MemberApi
import apimodels.BaseResponse
import apimodels.ErrorBody
import apimodels.LockStatusResponse
import common.BaseSubscriber
import common.ErrorFormatter
import common.SchedulerProvider

/**
 * Business Logic Domain Manager for payday loan and credit locks.
 */
class LocksManager @Inject constructor(
    private val context: Context,
    private val memberApi: MemberApi,
    private val securityManager: SecurityManager,
    private val schedulerProvider: SchedulerProvider,
    private val memberManager: MemberManager
) {
    /**
     * Lazy, so the app config is read once on first access and the result is cached. If the config
     * value or its features are still null at that moment, this stays false for the life of the
     * manager.
     */
    private val paydayLoanLockFeatureSwitch by lazy {
        val features = memberManager.appConfigSubject.value?.features
        if (features != null && features.isPaydayLoanEnabled) {
            true
        } else {
            false
        }
    }

    /**
     * Written only by the combined chain at the end of observeLockStatus and by changeLock's
     * success path. Read by callers through getStatusSubjectValue.
     */
    private val statusSubject: BehaviorSubject<LocksStatusViewModel> = BehaviorSubject.create()
    /**
     * Entries are added on the calling thread in changeLock and removed in subscriber callbacks
     * that run on the io scheduler. The synchronized wrapper covers single operations only;
     * iterating it still needs external locking.
     */
    private val pendingLocks: MutableSet<LockType> = Collections.synchronizedSet(mutableSetOf<LockType>())
    /**
     * Its first value is (false, false), pushed either by observeLockStatus when no local lock
     * switch fails or by resetLocks. The combined status emits nothing until this subject has a
     * value.
     */
    private val onboardingSubject: BehaviorSubject<LocksStatusViewModel.Onboarding> =
        BehaviorSubject.create()

    /**
     * Holds only the combineLatest subscription, so a repeat observeLockStatus call replaces the
     * previous combined chain.
     */
    private var subscription: Disposable? = null

    @SuppressLint("CheckResult")
    /**
     * Changes the lock type.
     * @param lockType The specific [LockType]: credit individualy, payday individually, all at once. See enum for details.
     * @param lockOperation The change operation: lock vs unlock.
     * @return An observable of #[LockViewModel] object.
     */
    fun changeLock(
        lockType: LockType,
        lockOperation: LockOperation
    ): Observable<LockViewModel> {
        // A fresh subject for each call. Only onErrorMessage pushes to it; a successful response
        // updates the shared status subject instead.
        val subject: BehaviorSubject<LockViewModel> = BehaviorSubject.create()

        // Marked pending before the request is sent. onNext, onFailure or onErrorMessage removes
        // it again.
        pendingLocks.add(lockType)

        val changed = memberApi
            .changeLock(lockType, lockOperation.value, securityManager.authToken)
            .subscribeOn(schedulerProvider.io())
            .compose(ReplayingShare.instance())

        changed
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                object : BaseSubscriber<LockStatusResponse>() {

                    // Set by onRetrofitError from the parsed error body, then used by
                    // onErrorMessage for this request.
                    var errorMessage: String? = null

                    // CREDIT reads creditError, while PAYDAY and ALL both read paydayError. If
                    // parsing the body throws, the base handling is used and errorMessage stays
                    // null.
                    override fun onRetrofitError(e: RetrofitException): BaseResponse? {
                        return try {
                            val errorBody = e.getErrorBodyAs(ErrorBody::class.java)
                            errorMessage = when (lockType) {
                                LockType.CREDIT -> errorBody?.creditError
                                else -> errorBody?.paydayError
                            }
                            errorBody
                        } catch (ex: Exception) {
                            super.onRetrofitError(e)
                        }
                    }

                    // Formats the throwable and forwards it to onErrorMessage, so network failures
                    // and API errors build the same kind of LockViewModel.
                    override fun onFailure(e: Throwable?) {
                        getPendingLocksSet().remove(lockType)

                        val error = ErrorFormatter
                            .format(e)
                        onErrorMessage(error)
                    }

                    override fun onErrorMessage(formattedErrorMessage: String) {
                        val lock = when (lockType) {

                            LockType.CREDIT -> {
                                creditLockFailure(
                                    errorCode(),
                                    errorMessage,
                                    formattedErrorMessage
                                )
                            }

                            else -> {
                                // The template for errorCode() has %ERROR_CODE% replaced by the
                                // backend message, or by an empty string when no message was
                                // parsed.
                                val error = ErrorFormatter
                                    .format(errorCode())
                                    .replace(
                                        "%ERROR_CODE%",
                                        errorMessage.nullToEmpty()
                                    )
                                val paydayError = LockStatus.Error(
                                    error,
                                    errorCode()
                                )
                                LockViewModel.forPayday(paydayError)
                            }
                        }

                        // Removing it again after onFailure has no effect, because removing from a
                        // set is idempotent.
                        getPendingLocksSet().remove(lockType)
                        subject.onNext(lock)
                    }

                    override fun onNext(t: LockStatusResponse) {
                        getPendingLocksSet().remove(lockType)

                        // Expects the status subject to hold Data. If it is empty or holds
                        // Onboarding, no status update is published here.
                        val current = getStatusSubjectValue().value as? LocksStatusViewModel.Data
                            ?: return

                        // Merges the response for this lockType into the current Data and
                        // republishes it, leaving the other lock's state to that helper.
                        val status = updatedLocksStatus(t, lockType, current)

                        getStatusSubjectValue().onNext(status)
                    }
                }
            )

        return subject
    }

    /**
     * Returns (creditAvailable, paydayAvailable). A null snapshot or any missing product or status
     * gives false. Payday is forced to false when the payday feature switch is off.
     */
    fun getEligibilityFlags(): Pair<Boolean, Boolean> {
        val snapshot = memberManager.products.value

        val creditAvailable = snapshot
            ?.creditProduct
            ?.featureStatus
            ?.isAvailable == true
        val paydayAvailable = if (isPaydayLoanFeatureEnabled()) {
            snapshot
                ?.paydayProduct
                ?.featureStatus
                ?.isAvailable == true
        } else {
            false
        }

        return Pair(creditAvailable, paydayAvailable)
    }

    /**
     * Examples: (true, true) gives ALL; (false, true) gives PAYDAY; (true, false) and (false,
     * false) both give CREDIT.
     */
    fun resolveLockType(): LockType {
        val (cre, pay) = getEligibilityFlags()
        val count = listOf(cre, pay).count { it }
        return when {
            count > 1 -> LockType.ALL
            pay -> LockType.PAYDAY
            else -> LockType.CREDIT
        }
    }

    @SuppressLint("CheckResult")
    fun observeLockStatus() {

        // Observes product status and fetches feature flags, indicating whether the locks are enabled on backend.
        var featureDisposable: Disposable? = null
        // Passes an emission only when an eligible product's lock is switched off in local
        // marketing config, and only then fetches backend features. Otherwise it seeds the default
        // onboarding value once.
        memberManager
            .products
            .filter {
                val (cre, pay) = getEligibilityFlags()
                val fail = (cre && !isCreditLockEnabled(context)) ||
                    (pay && !isPaydayLockEnabled(context))
                if (!fail && !onboardingSubject.hasValue()) {
                    onboardingSubject.onNext(LocksStatusViewModel.Onboarding(false, false))
                }
                fail
            }.flatMap {
                // The token is read on each emission rather than once when the chain is built.
                val authToken = securityManager
                    .authToken
                memberApi.getFeatures(authToken)
            }.subscribeOn(schedulerProvider.io())
            .doOnSubscribe {
                // Keeps the upstream disposable so the chain can be cut after its first result.
                featureDisposable = it
            }.doOnTerminate {
                featureDisposable?.dispose() // dispose once terminated
            }.doOnNext {
                // Disposing here cuts the upstream after the first features response, so later
                // product emissions no longer trigger fetches.
                featureDisposable?.dispose() // dispose once the result arrived
            }.subscribe(
                {
                    // A lock counts as enabled if its backend flag is true or its product is
                    // ineligible. Onboarding takes the negated values: for example, credit
                    // eligible with creditFeature disabled gives Onboarding(true, false).
                    val (cre, pay) = getEligibilityFlags()
                    val features = it
                    val isCreditLockEnabled =
                        features.creditFeature?.enabled == true ||
                            !cre
                    val isPaydayLockEnabled =
                        features.paydayFeature?.enabled == true ||
                            !pay
                    onboardingSubject.onNext(
                        LocksStatusViewModel.Onboarding(
                            !isCreditLockEnabled,
                            !isPaydayLockEnabled
                        )
                    )
                },
                {
                    // Plan B. If request fails, we assume the lock are enabled.
                    onboardingSubject.onNext(LocksStatusViewModel.Onboarding(false, false))
                }
            )

        // A local subject that shadows the class field. It carries only Data and feeds the
        // combineLatest below.
        val statusSubject: BehaviorSubject<LocksStatusViewModel.Data> = BehaviorSubject.create()
        var statusDisposable: Disposable? = null

        // A pre-defined map to collect the locks.

        val locks: MutableMap<LockType, LockViewModel> = mutableMapOf()

        memberManager
            .products
            .filter {
                // Emissions where neither product is eligible are dropped.
                val (cre, pay) = getEligibilityFlags()
                val getEnabled = cre || pay
                getEnabled
            }
            .filter {
                val checkCredit = it.creditProduct?.fulfillmentStatus?.isFulfilled == true
                val checkPayday = it.paydayProduct?.fulfillmentStatus?.isFulfilled == true

                val (cre, pay) = getEligibilityFlags()

                // If credit is eligible but not yet fulfilled, a pending-fulfillment error lock is
                // cached and published before any backend call.
                if (cre && !checkCredit) {
                    val creditLock = LockViewModel
                        .forCredit(
                            LockStatus.Error(
                                ErrorFormatter.format("LOCKS_PENDING_FULFILLMENT")
                            )
                        )
                    locks[LockType.CREDIT] = creditLock
                }
                if (locks.isNotEmpty()) {
                    statusSubject.onNext(
                        LocksStatusViewModel.Data(
                            *locks.values.toTypedArray()
                        )
                    )
                }
                // If credit is not fulfilled and payday is not available, do not bother hitting backend!
                val skipBackendCheck = !checkCredit && !pay
                // For example, unfulfilled credit with payday ineligible skips the request, while
                // unfulfilled credit with payday eligible still queries the backend.
                !skipBackendCheck
            }.flatMap {
                // With both products eligible the status for ALL is requested; otherwise it is
                // requested for the single eligible type, or CREDIT by default.
                val lockType = resolveLockType()

                memberApi
                    .getLockStatus(lockType, securityManager.authToken)
            }.doOnSubscribe {
                statusDisposable = it
            }.doOnTerminate {
                // Same single-result disposal as the features chain: the status is fetched at most
                // once per call.
                statusDisposable?.dispose()
            }.doOnNext {
                statusDisposable?.dispose()
            }.subscribeOn(schedulerProvider.io())
            .subscribe(object : BaseSubscriber<LockStatusResponse>() {
                var errorMessage: String? = null

                // loaded attributes the error to credit when credit is eligible, otherwise to
                // payday.
                override fun onFailure(e: Throwable?) {
                    val errMsg = ErrorFormatter.format(e)
                    val status = loaded(LockStatus.Error(errMsg))
                    statusSubject.onNext(status)
                }

                override fun onErrorMessage(formattedErrorMessage: String) {
                    // Code 160003 always becomes a credit NotEligible lock, whatever message came
                    // back.
                    val status = if (errorCode() == "160003") {
                        LocksStatusViewModel
                            .Data(LockViewModel.forCredit(LockStatus.NotEligible))
                    } else {
                        when {
                            // The non-null assertion below holds because of this blank check.
                            !errorMessage.isNullOrBlank() -> {
                                loaded(
                                    LockStatus.Error(
                                        ErrorFormatter.format(errorCode())
                                            .replace(
                                                "%ERROR_CODE%",
                                                errorMessage!!
                                            ),
                                        errorCode()
                                    )
                                )
                            }
                            // With no backend message, code 160004 maps to a credit lock carrying
                            // the LOCKS_ERROR_NO_TU_CODE text.
                            errorMessage.isNullOrBlank() &&
                                errorCode() == "160004"
                            -> {
                                LocksStatusViewModel
                                    .Data(
                                        LockViewModel.forCredit(
                                            LockStatus.Error(
                                                ErrorFormatter
                                                    .format("LOCKS_ERROR_NO_TU_CODE"),
                                                errorCode()
                                            )
                                        )
                                    )
                            }
                            else -> {
                                loaded(
                                    LockStatus.Error(
                                        formattedErrorMessage,
                                        errorCode()
                                    )
                                )
                            }
                        }
                    }
                    statusSubject.onNext(status)
                }

                override fun onRetrofitError(e: RetrofitException): BaseResponse? {
                    return try {
                        val errorBody = e.getErrorBodyAs(ErrorBody::class.java)
                        // Chooses the field by credit eligibility at response time, which matches
                        // how loaded picks the lock type.
                        errorMessage = if (getEligibilityFlags().first) {
                            errorBody?.creditError
                        } else {
                            errorBody?.paydayError
                        }
                        errorBody
                    } catch (ex: Exception) {
                        super.onRetrofitError(e)
                    }
                }

                override fun onNext(t: LockStatusResponse) {
                    // locksData combines the response with the cached locks map, including any
                    // pending-fulfillment entry.
                    val status = locksData(t, locks)
                    statusSubject.onNext(status)
                }

                // Wraps one status into Data: a credit lock if credit is eligible, otherwise a
                // payday lock.
                private fun loaded(lockStatus: LockStatus): LocksStatusViewModel.Data {
                    val lock = if (getEligibilityFlags().first) {
                        LockViewModel.forCredit(lockStatus)
                    } else {
                        LockViewModel.forPayday(lockStatus)
                    }
                    return LocksStatusViewModel.Data(lock)
                }
            })

        Observables
            .combineLatest(
                onboardingSubject,
                statusSubject
            ) { t1, t2 ->
                when {
                    // An onboarding value that reports failure replaces the whole status.
                    // Otherwise its flags are attached to the latest Data.
                    t1.failure() -> t1

                    else -> {
                        // addFailure is called on the Data object already held by the status
                        // subject, and that same object is then emitted.
                        t2.addFailure(t1.flags())
                        t2
                    }
                }
            }
            .doOnSubscribe {
                // Disposes the previous combined chain before storing this one.
                subscription?.dispose()
                subscription = it
            }
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                {
                    // The empty error handler discards errors, so this chain ends silently on
                    // failure.
                    getStatusSubjectValue().onNext(it)
                },
                {}
            )
    }

    /**
     * Returns the cached lazy value and never re-reads the config.
     */
    fun isPaydayLoanFeatureEnabled() = paydayLoanLockFeatureSwitch

    fun getPendingLocksSet() = pendingLocks

    fun getStatusSubjectValue() = statusSubject

    @SuppressLint("CheckResult")
    /**
     * Reset all locks to a default state to be just like newly subscribed WeldeRa member.
     */
    fun resetLocks() {
        // The onboarding flags are cleared before the request is made. The mapped result and any
        // error are discarded, so callers get no outcome.
        onboardingSubject.onNext(LocksStatusViewModel.Onboarding(false, false))
        memberApi
            .resetLocks(securityManager.authToken)
            .map { response ->
                response.data != null
            }
            .subscribeOn(schedulerProvider.io())
            .subscribe({}, {})
    }
}
