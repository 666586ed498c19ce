/*
 * Base for the notification Firebase converters. Each subclass supplies one event category and one
 * domain event id, then passes a FirebaseNotification to convertEvent, which packs it into a
 * bundle under an event named after the category.
 */
package com.avast.android.notifications.converter.firebase

import androidx.core.os.bundleOf

import com.avast.android.notifications.converter.firebase.type.event.FirebaseNotificationEventCategory
import com.avast.android.notifications.converter.firebase.type.event.FirebaseNotificationEventParam
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotification
import com.avast.android.tracking2.firebase.AbstractFirebaseConverter
import com.avast.android.tracking2.firebase.FirebaseEvent

abstract class FirebaseConverter : AbstractFirebaseConverter() {

    abstract val eventCategory: FirebaseNotificationEventCategory

    abstract val domainEventId: String

    /**
     * Rebuilt on every read as a one-element set holding domainEventId.
     */
    override val domainEventIds: Set<String>
        get() = setOf(domainEventId)

    protected fun convertEvent(
        firebaseNotification: FirebaseNotification
    ): FirebaseEvent {
        // Four keys, each taken from a FirebaseNotificationEventParam's paramName; the type entry
        // stores typeName, not the type object itself.
        val bundle = bundleOf(
            FirebaseNotificationEventParam.ITEM_ID.paramName to firebaseNotification.itemId
            ,
            FirebaseNotificationEventParam.CAMPAIGN_ID.paramName to firebaseNotification.campaignId
            ,
            FirebaseNotificationEventParam.CAMPAIGN_CATEGORY.paramName to firebaseNotification.campaignCategory
            ,
            FirebaseNotificationEventParam.TYPE.paramName to firebaseNotification.type.typeName
        )

        // The event name comes from the subclass's category.
        return FirebaseEvent(eventCategory.eventName, bundle)
    }

}
