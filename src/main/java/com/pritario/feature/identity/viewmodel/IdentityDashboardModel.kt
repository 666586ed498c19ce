/*
 * Turns two reactive streams into LiveData for the identity dashboard. At construction it
 * subscribes to the alert manager's new alerts and posts either their count or the error text. It
 * also subscribes to the logged-in member and derives whether the install card is hidden or shown
 * as installed or not installed. Both subscriptions sit in one CompositeDisposable that onCleared
 * clears, so nothing is posted after the model ends.
 */
package com.pritario.feature.identity.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.Either.Left
import com.rendavia.weldera.util.Either.Right
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.extension.isWeldeRaN360Installed
import com.pritario.feature.identity.util.ISchedulerProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Handles dashboard states
 *
 * @param memberManager A [MemberManager] required to determine if the user has have access to credit monitoring content
 * @param alertManager A [AlertManager] required to determine if the user has have new alerts to display on the dashboard
 * @param schedulerProvider A [ISchedulerProvider] with schedulers to work with observable streams
 * @param context A required [Context] for [isWeldeRaN360Installed] extension function
 */
class IdentityDashboardModel(
    memberManager: MemberManager,
    alertManager: AlertManager,
    schedulerProvider: ISchedulerProvider,
    context: Context
) : ViewModel() {

    private val className = IdentityDashboardModel::class.java.simpleName

    private val compositeDisposable = CompositeDisposable()

    /**
     * Right holds the number of new alerts and Left the error text from the alert stream; an empty
     * alert list posts Right(0).
     */
    val dwmNewAlertsCount = MutableLiveData<Either<CharSequence, Int>>()

    val installCardStatus = MutableLiveData<InstallCardStatus>()

    init {
        AvastLog.app.i("$className: Identity Dashboard model initialized")

        // Subscriptions run on the io scheduler with no observeOn, so callbacks may arrive off the
        // main thread; that is why both post with postValue, which LiveData accepts from any
        // thread.
        compositeDisposable.addAll(
            alertManager.newAlerts_
                .subscribeOn(schedulerProvider.io())
                .subscribe { result: Either<CharSequence, List<Alert>> ->
                    when (result) {
                        is Right -> dwmNewAlertsCount.postValue(Right(result.value.size))
                        is Left -> dwmNewAlertsCount.postValue(Left(result.value))
                    }
                },

            memberManager.loggedInMember_
                .subscribeOn(schedulerProvider.io())
                .filter { it is Right }
                .map { (it as Right).value }
                .subscribe {
                    // Null when the member has no plan or no product features; features missing
                    // from the plan are dropped, so a plan with only a TU score gives a one-item
                    // list.
                    val featureStatuses = it.plan?.productFeatures?.let { features ->
                        listOf(
                            features.transactionMonitoring?.featureStatus,
                            features.creditScoreEfx?.featureStatus,
                            features.creditScoreTu?.featureStatus,
                            features.creditScore1bCa?.featureStatus
                        ).filterNotNull()
                    }

                    // The card shows only if at least one listed status is not NOT_AVAILABLE. For
                    // example, [NOT_AVAILABLE, X] with X any other status shows it, while a null
                    // list, an empty list or all NOT_AVAILABLE give HIDE.
                    when (featureStatuses?.isNotEmpty() == true && featureStatuses.any { status ->
                        status != FeatureStatus.NOT_AVAILABLE
                    }) {
                        true -> if (context.isWeldeRaN360Installed()) InstallCardStatus.INSTALLED
                        else InstallCardStatus.NOT_INSTALLED
                        else -> InstallCardStatus.HIDE
                    }.let { status ->
                        installCardStatus.postValue(status)
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        AvastLog.app.i("$className: Identity Dashboard Model destroyed")
    }
}
