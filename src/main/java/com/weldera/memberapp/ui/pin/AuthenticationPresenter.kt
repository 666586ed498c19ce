/*
 * The presenter runs a re-authentication screen. start() asks the member manager for a kill-switch
 * verdict and reports it to the listener. processAdministration() splits a stream of
 * authentication results: false values report an auth failure, and true values trigger a login on
 * IO. That login result is shared through ReplayingShare between a failure branch and a success
 * branch. Success then prepares resources, builds a task stack, pairs it with the logged-in member
 * and navigates. Every subscription goes into the one CompositeDisposable passed in, so any
 * handler that clears it cancels all the others too.
 */
package com.weldera.memberapp.ui.pin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build

import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.OsUtil
import com.jakewharton.rx3.ReplayingShare
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.ui.extension.locale
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.logAnswersForRepin
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxObservable

import androidx.core.app.TaskStackBuilder

/**
 * The activity supplies the locale, the launching intent and the context for the home intent. The
 * listener receives every outcome; this class itself never touches views.
 */
class AuthenticationPresenter(
    val activity: BaseActivity,
    val memberManager: MemberManager,
    private val compositeSubscription: CompositeDisposable,
    private val schedulerProvider: ISchedulerProvider,
    private val rateMeTracker: RateMeTracker,
    private val presenterListener: AuthenticationListener
) {
    /**
     * The presenter calls these back on the UI scheduler, except onInitiateResources (computation)
     * and onPreTcKbaOperations (IO).
     */
    interface AuthenticationListener {
        fun onRefreshTokenFailure()
        fun onRefreshTokenPlanExpirationError(licenseErrorCode: String)
        fun onRefreshTokenError(errorMessage: String)
        fun onJammingOperationError(errorMessage: String)
        fun onPreTcKbaOperations(): TaskStackBuilder
        fun onAuthFailure()
        fun onInitiateResources()
        fun onNavigate(taskStackBuilder: TaskStackBuilder)
        fun onKillSwitchStop(result: KillSwitchViewModel)
        fun onKillSwitchError()
        fun onKillSwitchGo()
    }

    /**
     * Call this before processAdministration if the kill switch should gate it: a verdict clears
     * the shared CompositeDisposable, which would also cancel that method's subscriptions if they
     * were added first.
     */
    fun start() {
        val killSwitchObs =
            memberManager.killSwitch(OsUtil.sanitizeVersionName("3.2"), activity.locale())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        compositeSubscription.clear()
                        // Each result code maps to exactly one listener call; STOP and ERROR are
                        // also logged for the repin analytics.
                        when (result.result) {
                            KillSwitchViewModel.KillSwitchResultCode.GO -> presenterListener.onKillSwitchGo()
                            KillSwitchViewModel.KillSwitchResultCode.STOP -> {
                                logAnswersForRepin("kill switch false")
                                presenterListener.onKillSwitchStop(result)
                            }
                            KillSwitchViewModel.KillSwitchResultCode.ERROR -> {
                                logAnswersForRepin("kill switch API error")
                                presenterListener.onKillSwitchError()
                            }
                        }
                    },
                    {
                        // A stream error is reported the same way as an ERROR result code, but the
                        // CompositeDisposable is not cleared here.
                        presenterListener.onKillSwitchError()
                    })
        // The disposable is kept so an outside clear or dispose can cancel a pending request.
        compositeSubscription.add(killSwitchObs)
    }

    /**
     * The CheckResult lint is suppressed for the subscriptions in this method.
     */
    @SuppressLint("CheckResult")
    fun processAdministration(authResultObservable: Observable<Boolean>) {

        // First of two separate subscriptions to authResultObservable; this one only ever sees
        // false values.
        authResultObservable
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .filter { isSuccessful -> !isSuccessful }
            .subscribe(object : Observer<Boolean> {
                override fun onComplete() {}
                // Registering here lets a later clear() cancel this listener as well.
                override fun onSubscribe(d: Disposable) {
                    compositeSubscription.add(d)
                }
                // Reached once for each false authentication result, so repeated failures call
                // onAuthFailure repeatedly.
                override fun onNext(isSusscessful: Boolean) {
                    presenterListener.onAuthFailure()
                }
                // An upstream error is treated as a failed authentication and then tears down all
                // subscriptions.
                override fun onError(e: Throwable) {
                    presenterListener.onAuthFailure()
                    compositeSubscription.clear()
                }
            })

        // ReplayingShare makes the failure and success branches below share one upstream
        // subscription, so each true authentication triggers only one login, and a late subscriber
        // gets the latest result replayed.
        val refreshTokenObserable =
            authResultObservable
                .filter { isSuccessful -> isSuccessful }
                .flatMap {
                    // Logs in again on IO and emits the login result
                    rxObservable<Boolean>(Dispatchers.IO) {
                        // If the intent carries no "referrer" extra, Referrer.STANDALONE is used.
                        val referrer =
                            if (Build.VERSION.SDK_INT >= 33) {
                                // On API 33 and higher the class-typed overload is used; the
                                // branch below calls the single-argument form for older releases.
                                activity.intent.getParcelableExtra(
                                    "referrer",
                                    Referrer::class.java
                                ) ?: Referrer.STANDALONE
                            } else {
                                activity.intent.getParcelableExtra<Referrer>("referrer")
                                    ?: Referrer.STANDALONE
                            }
                        // memberManager.login runs inside the coroutine on Dispatchers.IO, and its
                        // Boolean result becomes the one emitted item.
                        send(memberManager.login(referrer, "Re-Auth"))
                    }
                }
                .compose(ReplayingShare.instance<Boolean>())
        // Failure branch: only false login results pass the filter.
        refreshTokenObserable
            .subscribeOn(schedulerProvider.io())
            .filter { result -> !result }
            .observeOn(schedulerProvider.ui())
            .subscribe(object : CustomApiObserver<Boolean>() {
                override fun onHttpError(formattedErrorMessage: String) {
                    // A "32030" error code routes to the plan-expiration callback along with the
                    // license error code; any other HTTP error is a plain refresh-token failure.
                    if (errorCode == "32030") {
                        presenterListener.onRefreshTokenPlanExpirationError(inAppPurchaseLicenseErrorcode)
                    } else {
                        presenterListener.onRefreshTokenFailure()
                    }
                    logAnswersForRepin("refresh token fail")
                    compositeSubscription.clear()
                }

                override fun onException(e: Throwable?) {
                    presenterListener.onRefreshTokenFailure()
                    logAnswersForRepin("refresh token fail")
                    compositeSubscription.clear()
                }
                // A false login result reports failure but does not clear the subscriptions,
                // unlike the HTTP error and exception paths.
                override fun onNext(result: Boolean) {
                    presenterListener.onRefreshTokenFailure()
                    logAnswersForRepin("refresh token fail")
                }
                override fun onSubscribe(d: Disposable) {
                    compositeSubscription.add(d)
                }
            })

        // Success branch: only true login results continue.
        val resetAllOperationSuccessObs = refreshTokenObserable
            .subscribeOn(schedulerProvider.io())
            .filter { it }
            .observeOn(schedulerProvider.computation())
            .map {
                // This listener call runs on the computation scheduler because of the observeOn
                // just before it.
                presenterListener.onInitiateResources()
                it
            }.observeOn(schedulerProvider.io()) // (Observable<Boolean>)
            .compose(ReplayingShare.instance<Boolean>())

        // The listener builds the task stack on the IO scheduler set by the preceding observeOn.
        val preTcKbaOperationsObs = resetAllOperationSuccessObs
            .flatMap { Observable.just(presenterListener.onPreTcKbaOperations()) }

        // zip pairs the nth task stack with the nth emission of loggedInMember_, so the first
        // successful login pairs with the first member value.
        compositeSubscription.add(Observable.zip(
            preTcKbaOperationsObs, memberManager.loggedInMember_,
            BiFunction<TaskStackBuilder, MemberInfo, TaskStackBuilder> { taskStackBuilder, loggedInMember ->
                val plan = loggedInMember.plan
                // HomeActivity is added only when the listener left the stack empty and the plan
                // is null or hasNoFeatures is false. For example, an empty stack and a null plan
                // gets HomeActivity; an empty stack and a plan with hasNoFeatures true stays
                // empty.
                if ((plan == null || !plan.hasNoFeatures) && (taskStackBuilder.intentCount == 0)) {
                    taskStackBuilder
                        .addNextIntent(
                            Intent(
                                activity,
                                HomeActivity::class.java
                            )
                        )
                }
                taskStackBuilder
            }
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ intent ->
                App.IN_ACTIVE_SESSION = true
                // The session flag is set before navigation, and the analytics calls after it read
                // memberManager.loggedInMember directly, not the zipped value.
                presenterListener.onNavigate(intent)
                logAnswersForRepin("pass")
                rateMeTracker.onAppOpen()
                AnalyticsTracker.setUserInfo(
                    memberManager.loggedInMember.nortonGuid,
                    memberManager.loggedInMember.plan?.skup ?: "",
                    memberManager.subscriptionCountry.code
                )
                AnalyticsTracker.setTheme(
                    ThemeManager.getTheme(activity.applicationContext).displayName,
                    memberManager.loggedInMember.showReimaginedExperience == true
                )
            }, {
                // Errors in the zip chain are only logged; the listener receives no callback for
                // them.
                AvastLog.app.e(it, "Error in preTcKbaOperationsObs zip")
            }))
    }
}
