/*
 * Decorates an error listener so each onError is tracked as a purchase screen error first and then
 * passed on to the wrapped listener with the same code.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.IMessagingFragmentErrorListener
import com.avast.android.campaigns.MessagingKey
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker

internal class TrackingMessagingFragmentErrorListener(
    private val original: IMessagingFragmentErrorListener,
    messagingKey: MessagingKey,
    tracker: Tracker<DomainEvent>
) : PurchaseScreenErrorTracker(messagingKey, tracker), IMessagingFragmentErrorListener {
    override fun onError(errorCode: Int) {
        trackOnError(errorCode)
        original.onError(errorCode)
    }
}
