/*
 * Waits until an authentication stream reports success and a logged-in member is available, then
 * builds a task stack on the supplied thread pool and delivers it on the main thread. On delivery
 * it marks the session active, tells the rate-me tracker the app opened, hands the stack to the
 * listener, and sends user, plan, country and theme details to analytics. Failures go to the
 * listener's error callback.
 */
package com.weldera.memberapp.ui.pin

import androidx.core.app.TaskStackBuilder

import com.rendavia.itps.ui.theme.ThemeManager
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.ExecutorService

class AuthenticationSetupPresenter constructor(
    private val activity: BaseActivity,
    private val listener : AuthenticationSetupListener,
    private val memberManager: MemberManager,
    private val compositeSubscription: CompositeDisposable,
    private val rateMeTracker: RateMeTracker,
    private val threadPool: ExecutorService
    ){

    /**
     * Both callbacks are invoked on the main thread because of the observeOn step below.
     */
    interface AuthenticationSetupListener {
        fun onTcKbaError(throwable: Throwable?)
        fun onTcKbaNext(taskStackBuilder: TaskStackBuilder)
    }

    fun processAdministration(authObservable: Observable<Boolean>) {
        // combineLatest emits nothing until both sources have emitted, so a successful login waits
        // for a member; any later member emission re-emits the last builder, so onNext can run
        // more than once.
        Observables.combineLatest(
            authObservable
                .filter { b -> b!! }
                .flatMap {
                    // A new builder bound to the activity is created for each true authentication
                    // value; false values are dropped earlier by the filter.
                    Observable.just(
                        TaskStackBuilder.create(activity)
                    )
                },
            memberManager.loggedInMember_
        ) { s, memberInfo -> s }
            .subscribeOn(Schedulers.from(threadPool))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TaskStackBuilder> {
                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to the shared composite lets its owner dispose this
                    // chain along with its other subscriptions.
                    compositeSubscription.add(d)
                }

                override fun onError(e: Throwable) {
                    listener.onTcKbaError(e)
                }

                override fun onNext(taskStackBuilder: TaskStackBuilder) {
                    // The global session flag is set before the tracker and listener are called.
                    App.IN_ACTIVE_SESSION = true

                    //Let the RateMe module know the app has opened
                    rateMeTracker.onAppOpen()

                    //Hand the task stack over to the listener
                    listener.onTcKbaNext(taskStackBuilder)

                    //Populate the tracker with the user id, the plan SKU and the subscriber's country code
                    AnalyticsTracker.setUserInfo(
                        memberManager.loggedInMember.nortonGuid,
                        memberManager.loggedInMember.plan?.skup ?: "",
                        memberManager.subscriptionCountry.code
                    )


                    // A missing reimagined-experience value is reported as false.
                    AnalyticsTracker.setTheme(
                        ThemeManager.getTheme(activity.applicationContext).displayName,
                        memberManager.loggedInMember.showReimaginedExperience ?: false
                    )
                }

                override fun onComplete() {}
            })
    }
}
