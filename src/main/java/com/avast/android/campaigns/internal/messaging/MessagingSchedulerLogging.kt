/*
 * Extension functions on MessagingScheduler, each of which formats one message about scheduling,
 * skipping, rescheduling or cancelling a messaging and passes it to LH.campaigns and LH.ipmDev.
 * Messagings appear through their string form. Launch options contribute only the fields relevant
 * to each case: a date, a delay in milliseconds, or a day count with an event. The failure
 * functions call both receivers with the same method, while the scheduling traces often call
 * ipmDev with a different one.
 */
package com.avast.android.campaigns.internal.messaging

import com.avast.android.campaigns.data.pojo.options.DateOption
import com.avast.android.campaigns.data.pojo.options.DaysAfterEventOption
import com.avast.android.campaigns.data.pojo.options.DelayedEventOption
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.messaging.MessagingScheduler
import com.avast.android.campaigns.model.Messaging

/**
 * Covers a null options object as a whole.
 * logFailureToScheduleNotificationBecauseNullLaunchOptions below covers an object whose three
 * individual options are all null.
 */
internal fun MessagingScheduler.logFailureToScheduleNotificationBecauseNullOptions(notification: Messaging) {
    val failMessage = "Failed to schedule notification $notification because the launch options are null."
    LH.campaigns.e(failMessage)
    LH.ipmDev.e(failMessage)
}

/**
 * Both receivers use d here, unlike most of the scheduling traces below.
 */
internal fun MessagingScheduler.logWontScheduleNotificationBecauseAlreadyFired(notification: Messaging) {
    val willNotScheduleMessage = "Won't schedule notification $notification as it has already been fired."
    LH.campaigns.d(willNotScheduleMessage)
    LH.ipmDev.d(willNotScheduleMessage)
}

internal fun MessagingScheduler.logSchedulingExactTimeNotification(
    notification: Messaging,
    dateOption: DateOption
) {
    val scheduleMessage =
        "Scheduling notification $notification to be fired at ${dateOption.date}."
    LH.campaigns.d(scheduleMessage)
    LH.ipmDev.v(scheduleMessage)
}

internal fun MessagingScheduler.logSchedulingDelayedEventNotification(
    notification: Messaging,
    delayedEventOption: DelayedEventOption
) {
    val scheduleMessage =
        "Scheduling notification $notification to be fired after ${delayedEventOption.delay} ms."
    LH.campaigns.d(scheduleMessage)
    LH.ipmDev.v(scheduleMessage)
}

internal fun MessagingScheduler.logSchedulingEventTimeNotification(
    notification: Messaging,
    daysAfterEventOption: DaysAfterEventOption
) {
    val scheduleMessage =
        "Scheduling notification $notification " +
                "to be fired after ${daysAfterEventOption.daysAfter} days " +
                "after ${daysAfterEventOption.event} event."
    LH.campaigns.d(scheduleMessage)
    LH.ipmDev.v(scheduleMessage)
}

internal fun MessagingScheduler.logFailureToScheduleNotificationBecauseNullLaunchOptions(
    notification: Messaging
) {
    val failMessage =
        "Failed to schedule notification $notification because all the launch options " +
                "(dateOption, daysAfterEventOption, delayedEventOption) are null."
    LH.campaigns.e(failMessage)
    LH.ipmDev.e(failMessage)
}

/**
 * Pairs with logWontScheduleMessagingBecauseEventNotHappened. Both identify the event by its
 * event, category and param fields: this one when the event occurred, that one when it did not.
 */
internal fun MessagingScheduler.logSchedulingImmediateMessagingRequest(
    messaging: Messaging,
    delayedEventOption: DelayedEventOption
) {
    val message =
        "There is a request to schedule immediate messaging $messaging as the event (" +
                "(event=${delayedEventOption.event}, category=${delayedEventOption.category}, param=${delayedEventOption.param}" +
                ") happened."
    LH.campaigns.d(message)
    LH.ipmDev.v(message)
}

internal fun MessagingScheduler.logWontScheduleMessagingBecauseEventNotHappened(
    messaging: Messaging,
    delayedEventOption: DelayedEventOption
) {
    val message =
        "Won't schedule messaging $messaging as no event (" +
                "(event=${delayedEventOption.event}, category=${delayedEventOption.category}, param=${delayedEventOption.param}" +
                ") happened."
    LH.campaigns.v(message)
    LH.ipmDev.v(message)
}

/**
 * e may be null; it is forwarded to both receivers together with the text.
 */
internal fun MessagingScheduler.logFailureToScheduleImmediateMessaging(
    e: Throwable?,
    messaging: Messaging
) {
    val errorMessage = "Failed to schedule immediate messaging $messaging."
    LH.campaigns.e(e, errorMessage)
    LH.ipmDev.e(e, errorMessage)
}

/**
 * The message states that any delay above zero is unsupported, and the ipmDev copy adds a request
 * to contact the developers.
 */
internal fun MessagingScheduler.logWontScheduleMessagingBecauseNonZeroDelay(
    messaging: Messaging,
    delayedEventOption: DelayedEventOption
) {
    val message =
        "Won't schedule messaging $messaging as the delay ${delayedEventOption.delay} " +
                "is bigger than 0 which is currently not supported by the library."
    LH.campaigns.e(message)
    LH.ipmDev.e("$message If you need this functionality, please contact the library developers.")
}

/**
 * Like the previous function, this one appends an extra sentence only to the ipmDev copy.
 */
internal fun MessagingScheduler.logWontScheduleBecauseUnsupportedPlacementType(messaging: Messaging) {
    val errorMessage = "Won't schedule messaging $messaging as the placement type is not supported."
    LH.campaigns.e(errorMessage)
    LH.ipmDev.e("$errorMessage If you need this new placement type, please contact the library developers.")
}

/**
 * Distinct from logCancellingNotification below, which reports the cancellation itself rather than
 * the request for it. The two use different ipmDev methods.
 */
internal fun MessagingScheduler.logCancellingNotificationRequest(notification: Messaging) {
    val message = "There is a request to cancel notification $notification."
    LH.campaigns.d(message)
    LH.ipmDev.v(message)
}

internal fun MessagingScheduler.logCancellingNotification(notification: Messaging) {
    val message = "Cancelling notification $notification."
    LH.campaigns.d(message)
    LH.ipmDev.d(message)
}

/**
 * Takes both the original and its replacement, so one line links the two.
 */
internal fun MessagingScheduler.logNotificationRescheduled(
    notification: Messaging,
    replacement: Messaging
) {
    val rescheduledMessage = "Notification $notification has been rescheduled and replaced by $replacement."
    LH.campaigns.d(rescheduledMessage)
    LH.ipmDev.v(rescheduledMessage)
}
