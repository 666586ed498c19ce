/*
 * Combines the logged-in member stream with the PII field rules stream into a monitored-accounts
 * model, then derives filled and total counts from that model, and exposes all three results as
 * LiveData. The subscription starts in init and is shared through ReplayingShare. It is observed
 * on the io scheduler, so every result is posted with postValue. If either source emits a Left, a
 * localized error text is posted in place of the model. A stream error updates only the two count
 * LiveData, and the single Disposable is released in onCleared.
 */
package com.pritario.feature.identity.viewmodel

import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.Either.Left
import com.rendavia.weldera.util.Either.Right
import com.rendavia.weldera.util.OsUtil
import com.jakewharton.rx3.ReplayingShare
import com.pritario.feature.identity.ProductFeatureStatusProvider
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.networking.api.models.PIIFieldRulesResponse
import com.pritario.feature.identity.util.ISchedulerProvider

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables

import org.koin.core.component.inject

internal class MonitoredAccountsViewModel(
    appContext: Context,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
    schedulerProvider: ISchedulerProvider
) : ViewModel(), ItpsSdkKoinComponent {
    val monitoredAccounts = MutableLiveData<Either<CharSequence, MonitoredAccountsModel>>()
    internal val piiInfoCount = MutableLiveData<Either<String, DashboardCountPair>>()
    val piiInfoCountForCSP = MutableLiveData<Either<String, PIICount>>()

    private val memberManager: MemberManager by inject()
    /**
     * Holds the combined subscription so that onCleared can dispose of it when the ViewModel goes
     * away.
     */
    private var disposable: Disposable? = null

    /**
     * The business dark-web flag switches both the title and the banner text between the
     * business-and-personal and the personal-only strings.
     */
    @StringRes
    fun getTitleResId() =
        if (productFeatureStatusProvider.isDarkWebMonitoringForBusinesses) R.string.ll_business_and_personal else R.string.ll_personal_information

    @StringRes
    fun getBannerTextResId() =
        if (productFeatureStatusProvider.isDarkWebMonitoringForBusinesses) R.string.ll_busniess_personal_info_text else R.string.ll_personal_info_text

    init {

        // combineLatest emits only after both sources have emitted at least once, and then again
        // on every later emission from either source.
        disposable =
            Observables.combineLatest(
                memberManager.loggedInMember_,
                memberManager.piiFieldRules
            ) { either1, either2 ->
                if (either1 is Right && either2 is Right) {
                    Right(
                        transformMonitoringModels(
                            appContext,
                            either1.value as MemberInfo,
                            either2.value as PIIFieldRulesResponse
                        )
                    )
                } else {
                    // The error text depends on connectivity: when connected the default error is
                    // shown, and when offline the Wi-Fi trouble message is shown.
                    Left(
                        appContext.getText(if (OsUtil.isConnected(appContext)) R.string.ll_error_default else R.string.ll_trouble_processing_request_wifi)
                    )
                }

            }
                .compose(ReplayingShare.instance())
                .observeOn(schedulerProvider.io()).subscribe({ result ->
                    monitoredAccounts.postValue(result)
                    if (result is Right) {
                        val monitoredAccountsModel = result.value as MonitoredAccountsModel
                        val unlockedMonitoredAccounts =
                            monitoredAccountsModel.allUnlockedMonitoredAccounts
                        // Only unlocked accounts that already hold entries count as filled in
                        val countForUnlocked = unlockedMonitoredAccounts.count {
                            it.entries?.isNotEmpty() == true
                        }
                        // Locked accounts always count as filled, whatever their entries hold. For
                        // example, 3 unlocked accounts of which 2 have entries, plus 4 locked
                        // accounts, give a pair of (6, 7).
                        piiInfoCount.postValue(
                            Right(
                                DashboardCountPair(
                                    countForUnlocked + monitoredAccountsModel.lockedMonitoredAccounts.size,
                                    monitoredAccountsModel.allUnlockedMonitoredAccounts.size + monitoredAccountsModel.lockedMonitoredAccounts.size
                                )
                            )
                        )

                        // Carries the same two numbers as piiInfoCount, this time under named
                        // monitoringCount and totalCount fields.
                        piiInfoCountForCSP.postValue(
                            Right(
                                PIICount(
                                    monitoringCount = countForUnlocked + monitoredAccountsModel.lockedMonitoredAccounts.size,
                                    totalCount = monitoredAccountsModel.allUnlockedMonitoredAccounts.size + monitoredAccountsModel.lockedMonitoredAccounts.size
                                )
                            )
                        )
                    } else {
                        // A Left from the combiner sends different texts to the two count
                        // LiveData, "unavailable" for one and "not applicable" for the other,
                        // while monitoredAccounts has already received the error text.
                        piiInfoCountForCSP.postValue(Left(appContext.getString(R.string.ll_unavailable)))
                        piiInfoCount.postValue(Left(appContext.getString(R.string.ll_error_not_applicable)))

                    }
                }, {
                    // An error terminates the subscription, so after this the LiveData receive no
                    // further updates.
                    piiInfoCountForCSP.postValue(Left(appContext.getString(R.string.ll_unavailable)))
                    piiInfoCount.postValue(Left(appContext.getString(R.string.ll_error_not_applicable)))
                })

    }

    override fun onCleared() {
        // The check skips dispose when the subscription was never assigned or is already disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }
}
