/*
 * Wraps a messaging fragment receiver. Each error code is tracked before it reaches the wrapped
 * receiver, while fragment creation callbacks are forwarded unchanged.
 */
package com.avast.android.campaigns.internal

import androidx.fragment.app.Fragment
import com.avast.android.campaigns.IMessagingFragmentReceiver
import com.avast.android.campaigns.MessagingKey
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker

internal class TrackingMessagingFragmentReceiver(
    private val original: IMessagingFragmentReceiver,
    messagingKey: MessagingKey,
    tracker: Tracker<DomainEvent>
) : PurchaseScreenErrorTracker(messagingKey, tracker), IMessagingFragmentReceiver {
    override fun onError(errorCode: Int) {
        trackOnError(errorCode)
        original.onError(errorCode)
    }

    /**
     * The key given here is not tracked. Errors always use the key given at construction.
     */
    override fun onMessagingFragmentCreated(messagingKey: MessagingKey, fragment: Fragment) {
        original.onMessagingFragmentCreated(messagingKey, fragment)
    }
}
