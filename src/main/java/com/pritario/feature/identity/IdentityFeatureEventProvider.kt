package com.pritario.feature.identity

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pritario.appsdk.FeatureEvent
import com.pritario.appsdk.FeatureEvent.Type
import com.pritario.appsdk.FeatureEvent.UnreadEventCount
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.network.ISchedulerProvider
import com.pritario.weldera.api.models.AlertDetailResponse
import com.lanretro.symlog.SymLog

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlin.math.min

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class IdentityFeatureEventProvider : FeatureEvent.Provider, KoinComponent {

    private val tag = this::class.java.simpleName
    private val context: Context by inject()
    private var disposable: Disposable? = null

    // Resolved from Koin on every access
    private val schedulerProvider: ISchedulerProvider
        get() = get()

    override val supportedEventType by lazy {
        listOf(Type.UNRESOLVED_ALERT, Type.DISPUTED_ALERT, Type.ARCHIVED_ALERT)
    }

    override val totalUnreadEvent: LiveData<List<UnreadEventCount>> = MutableLiveData<List<UnreadEventCount>>()

    override fun addEventUpdatedListener(listener: FeatureEvent.UpdatedListener) {
        val alertManager = get<AlertManager>()
        // Each emission of allAlerts_ only triggers a re-read of the current newAlerts_,
        // inboxAlerts_ and updatedAlerts_ values; the emitted list itself is ignored.
        disposable?.dispose()
        disposable = alertManager.allAlerts_.subscribeOn(schedulerProvider.io()).subscribe {
            // Unread counts are posted only when there are new alerts, and disputed and archived
            // always report 0.
            if (alertManager.newAlerts_.value.isNullOrEmpty().not()) {
                // map is used only for its side effect: one onEventAdded per supported type with
                // at least one new alert.
                supportedEventType.map { type ->
                    if (alertManager.newAlerts_.value!!.find { it.type == type } != null) {
                        listener.onEventAdded(type)
                    }
                }
                (totalUnreadEvent as MutableLiveData).postValue(
                    listOf(
                        UnreadEventCount(
                            Type.UNRESOLVED_ALERT,
                            alertManager.inboxAlerts_.value?.filterNot { it.isRead }?.size
                                ?.toLong() ?: 0
                        ),
                        UnreadEventCount(Type.DISPUTED_ALERT, 0),
                        UnreadEventCount(Type.ARCHIVED_ALERT, 0)
                    )
                )
            }

            if (alertManager.updatedAlerts_.value.isNullOrEmpty().not()) {
                listener.onEventUpdated(alertManager.updatedAlerts_.value!!.map { it.id })
            }
        }
    }

    override fun removeEventUpdatedListener(listener: FeatureEvent.UpdatedListener) {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    override fun getEventOnAndAfter(
        type: Type,
        eventId: String,
        createdAt: Long,
        limit: Int,
        callback: FeatureEvent.Callback
    ) {
        // A blank eventId disables the id check; otherwise ids must sort strictly after it by
        // String.compareTo, so eventId "a5" admits "a6" but not "a5".
        getEventsFilteredBy(getBucketSubject(type), limit, callback) { summary ->
            summary.createdAt >= createdAt &&
                (eventId.isBlank() || summary.id.compareTo(eventId) > 0)
        }
    }

    override fun getEventOnAndBefore(
        type: Type,
        eventId: String,
        createdAt: Long,
        limit: Int,
        callback: FeatureEvent.Callback
    ) {
        // Mirror of getEventOnAndAfter: a non-blank eventId admits only ids sorting strictly
        // before it.
        getEventsFilteredBy(getBucketSubject(type), limit, callback) { summary ->
            summary.createdAt <= createdAt &&
                (eventId.isBlank() || summary.id.compareTo(eventId) < 0)
        }
    }

    override fun getEventSummary(eventIds: List<String>, callback: FeatureEvent.Callback) {
        val alertManager = get<AlertManager>()
        val bucket_ = alertManager.allAlerts_

        // A limit of -1 returns every match.
        getEventsFilteredBy(bucket_, -1, callback) { summary -> eventIds.contains(summary.id) }
    }

    override fun takeEventAction(eventId: String, actionId: String): Uri? {
        val alertManager = get<AlertManager>()

        if (actionId == context.getString(R.string.ll_details)) {
            return Uri.Builder().scheme("n360").authority("identity")
                .path("/alerts/detail")
                .appendQueryParameter("alertId", eventId)
                .build()
        }

        // "No" never sends a disposition here; it only routes to a screen, and an unknown alertId
        // goes to the disposition dialog.
        if (actionId == context.getString(R.string.ll_cap_no)) {
            val alert = alertManager.allAlertsMap[eventId]

            return if (alert?.hasAdvancedDispositionQuestions == true) {
                Uri.Builder().scheme("n360").authority("identity")
                    .path("/alerts/detail")
                    .appendQueryParameter("alertId", eventId)
                    .appendQueryParameter("noPressed", "true")
                    .build()
            } else {
                Uri.Builder().scheme("n360").authority("identity")
                    .path("/alert/disposition-dialog")
                    .appendQueryParameter("alertId", eventId)
                    .appendQueryParameter("actionId", actionId)
                    .build()
            }
        }

        // Any other actionId is sent as a disposition that is true only for ll_cap_yes; the result
        // arrives asynchronously, so no Uri is returned.
        var disposable: Disposable? = null

        alertManager
            .updateAlertDisposition(eventId, actionId == context.getString(R.string.ll_cap_yes))
            .subscribeOn(schedulerProvider.io())
            .subscribe(object : CustomApiObserver<AlertDetailResponse>() {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: AlertDetailResponse) {
                    // Refetch so the alert buckets re-emit with the new disposition.
                    alertManager.requestAllAlerts()
                    disposable?.dispose()
                }

                override fun onHttpError(formattedErrorMessage: String) {
                    SymLog.e(tag, "Update disposition error: $formattedErrorMessage")
                }

                override fun onException(e: Throwable?) {
                    onHttpError(e?.message ?: Errors.defaultMessage())
                }
            })

        return null
    }

    private fun getBucketSubject(type: Type) =
        with(get<AlertManager>()) {
            when (type) {
                Type.UNRESOLVED_ALERT -> this.inboxAlerts_
                Type.DISPUTED_ALERT -> this.disputedAlerts_
                Type.ARCHIVED_ALERT -> this.archivedAlerts_
                else -> this.allAlerts_
            }
        }

    private fun getEventsFilteredBy(
        bucket_: BehaviorSubject<List<com.pritario.appsdk.FeatureEvent.Summary>>,
        limit: Int,
        callback: FeatureEvent.Callback,
        filter: (FeatureEvent.Summary) -> Boolean
    ) {
        var disposable: Disposable? = null

        // A BehaviorSubject replays its latest list to a new subscriber; disposing after the first
        // onNext makes this a one-shot query, so later changes never reach the callback.
        bucket_.subscribeOn(schedulerProvider.io()).subscribe(
            object : CustomApiObserver<List<FeatureEvent.Summary>>() {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: List<FeatureEvent.Summary>) {
                    t.filter(filter).let {
                        callback.onResult(
                            FeatureEvent.ResultCode.OK,
                            if (limit < 0) it else it.subList(0, min(it.size, limit))
                        )
                    }
                    disposable?.dispose()
                }

                override fun onHttpError(formattedErrorMessage: String) {
                    callback.onResult(FeatureEvent.ResultCode.SERVER_ERROR)
                }

                override fun onUnauthorized() {
                    callback.onResult(FeatureEvent.ResultCode.TOKEN_EXPIRED)
                }

                override fun onException(e: Throwable?) {
                    callback.onResult(FeatureEvent.ResultCode.SERVER_ERROR)
                }
            }
        )
    }
}
