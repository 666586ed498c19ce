/*
 * Reports messaging fragment errors as PAGE_ERROR purchase screen events. toTrackingListener picks
 * a decorator by the listener's runtime type, so a receiver keeps its wider interface. Both
 * decorators inherit trackOnError, which passes the stored key and tracker to
 * trackPurchaseScreenOnError.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.IMessagingFragmentErrorListener
import com.avast.android.campaigns.IMessagingFragmentReceiver
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.purchaseflow.tracking.events.PurchaseScreenEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker

internal open class PurchaseScreenErrorTracker(
    private val messagingKey: MessagingKey,
    private val tracker: Tracker<DomainEvent>
) {
    protected fun trackOnError(errorCode: Int) {
        trackPurchaseScreenOnError(messagingKey, tracker, errorCode)
    }
}

internal fun IMessagingFragmentErrorListener.toTrackingListener(messagingKey: MessagingKey, tracker: Tracker<DomainEvent>): IMessagingFragmentErrorListener {
    // A receiver is also an error listener, so it is tested first. Wrapping it as a plain listener
    // would hide onMessagingFragmentCreated.
    return if (this is IMessagingFragmentReceiver) {
        TrackingMessagingFragmentReceiver(this, messagingKey, tracker)
    } else {
        TrackingMessagingFragmentErrorListener(this, messagingKey, tracker)
    }
}

/**
 * A null code is recorded as "ErrorCode: null". Each event takes its session id from a new
 * Analytics instance.
 */
internal fun trackPurchaseScreenOnError(messagingKey: MessagingKey, tracker: Tracker<DomainEvent>, errorCode: Int?) {
    tracker.trackEvent(
        PurchaseScreenEvent(
            sessionId = Analytics().sessionId,
            eventType = PurchaseScreenEvent.EventType.PAGE_ERROR,
            messagingId = messagingKey.messagingId,
            campaignId = messagingKey.campaignKey.campaignId,
            campaignCategory = messagingKey.campaignKey.category,
            error = "ErrorCode: $errorCode"
        )
    )
}
