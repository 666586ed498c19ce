/*
 * Loads social media monitoring onboarding status and linked accounts, but only after the member's
 * product features report that the feature is available. The results go into two BehaviorSubjects
 * that other code observes. In getAccounts, both requests start from one filtered, replay-shared
 * feature stream. Each internal subscription disposes of itself when its first result arrives.
 * setOnboardingStatus marks the member as onboarded, and the connect and delete calls pass
 * straight through to the API with the current auth token.
 */
package com.weldera.memberapp.businesslogic.domain.smm

import com.jakewharton.rx.ReplayingShare
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.rendavia.weldera.core.api.models.ParentResponse
import com.weldera.memberapp.apimiddletier.memapi.model.ProductFeatures
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountsResponse
import com.weldera.memberapp.apimiddletier.memapi.model.SmmConnectInitRespnose
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.ISchedulerProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.funcitonal.Either
import com.weldera.memberapp.businesslogic.security.SecurityManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SmmManager @Inject constructor(private val memberApi: MemberApi,
                                     private val securityManager: SecurityManager,
                                     private val schedulerProvider: ISchedulerProvider,
                                     private val memberManager: MemberManager) {
    /**
     * Holds the last known onboarding status. If it is empty or false, the next getAccounts call
     * fetches the status again.
     */
    val onboarded_: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Holds the latest account lookup: Right with the response, or Left with the default error
     * message if the request failed.
     */
    var smmAccounts_: BehaviorSubject<Either<String, SmmAccountsResponse>> = BehaviorSubject.create()

    fun getAccounts(): Observable<SmmAccountsResponse> {
        var productFeaturesSubscription: Disposable? = null
        // Only feature emissions whose featureStatus.isAvailable is true get through; a null
        // anywhere in that chain counts as false. ReplayingShare lets both requests below share
        // one upstream and replays the last features value to late subscribers.
        val productFeatureObs: Observable<ProductFeatures> = memberManager.productFeatures_.filter {
            it.socialMediaMonitoring?.featureStatus?.isAvailable ?: false
        }.compose(ReplayingShare.instance())

        // If we aren't sure what the onboarded status is, then get it
        if (!onboarded_.hasValue() || onboarded_.value == false) {
            productFeatureObs.flatMap {
                memberApi.getSmmOnboardingStatus(securityManager.authToken)
            }
                    .subscribeOn(schedulerProvider.io())
                    .doOnSubscribe { productFeaturesSubscription = it }
                    .doOnNext { productFeaturesSubscription?.dispose() }
                    .subscribe({
                        // A null onboarded field is stored as false, so the next getAccounts call
                        // asks again.
                        onboarded_.onNext(it.onboarded ?: false)
                    }, {
                        // Default onboarded to true - this will force the screen onscreen so this doesn't become a
                        // blocker in the app. Have them enroll again if this fails for the second time.
                        onboarded_.onNext(true)
                    })
        }
        var smmAccountsSubscription: Disposable? = null
        // The stream is subscribed here as well as returned, so smmAccounts_ is updated even if
        // the caller never subscribes. A caller's subscriber also gets the last account response
        // replayed.
        val ret = productFeatureObs
                .flatMap { memberApi.getSmmAccounts(memberManager.loggedInMemberId, securityManager.authToken) }
                .compose(ReplayingShare.instance())
                .also { obs ->
                    obs.subscribeOn(schedulerProvider.io())
                            .doOnSubscribe { smmAccountsSubscription = it }
                            .doOnNext { smmAccountsSubscription?.dispose() }
                            .subscribe({
                                smmAccounts_.onNext(Either.Right(it))
                            }, {
                                smmAccounts_.onNext(Either.Left(Errors.defaultMessage()))
                            })
                }
        return ret
    }

    /**
     * Errors from this call are ignored. onboarded_ only becomes true when the response has no
     * errorCode.
     */
    fun setOnboardingStatus() {
        memberApi.setSmmOnboardingStatus(securityManager.authToken)
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    if (it.errorCode == null) {
                        onboarded_.onNext(true)
                    }
                }, {

                })
    }

    fun initSmmConnect(id: String, network: String?, accountId: String? = null): Observable<SmmConnectInitRespnose> {
        // The API takes network before id, which is the reverse of this method's parameter order.
        return memberApi.initSmmConnect(network, id, accountId, securityManager.authToken)
    }

    fun deleteSmmAccount(id: String, accountId: String): Observable<ParentResponse> {
        return memberApi.deleteSmmAccount(id, accountId, securityManager.authToken)
    }
}
