/*
 * Describes the outcome of one scheduling attempt for a messaging, built through named factories
 * that fix which flags and times go together. No factory sets scheduled and cancelled both to
 * true, and a time of zero marks a time that does not apply. Reschedules keep the previous time in
 * messagingOldTime next to the new scheduled time, so callers can tell what was replaced.
 */
package com.avast.android.campaigns.messaging

import com.avast.android.campaigns.model.Messaging

data class MessagingSchedulingResult(
    val scheduled: Boolean,
    val cancelled: Boolean,
    val reason: String?,
    val messagingScheduledTime: Long,
    val messagingOldTime: Long,
    val messaging: Messaging,
    // indicates that messaging was rescheduled
    val isReschedule: Boolean
) {

    companion object {
        /**
         * A failure leaves every flag false and both times at zero, so only the reason explains
         * the result.
         */
        fun createFailed(reason: String, messaging: Messaging): MessagingSchedulingResult {
            return MessagingSchedulingResult(
                scheduled = false,
                cancelled = false,
                reason = reason,
                messagingScheduledTime = 0,
                messagingOldTime = 0,
                messaging = messaging,
                isReschedule = false
            )
        }

        /**
         * A cancellation keeps the time the messaging had before it was dropped, and no new time
         * is set.
         */
        fun createCanceled(
            reason: String,
            messagingOldTime: Long,
            messaging: Messaging
        ): MessagingSchedulingResult {
            return MessagingSchedulingResult(
                scheduled = false,
                cancelled = true,
                reason = reason,
                messagingScheduledTime = 0,
                messagingOldTime = messagingOldTime,
                messaging = messaging,
                isReschedule = false
            )
        }

        /**
         * Reports the time that is already set, with a fixed reason, instead of scheduling the
         * messaging again.
         */
        fun createAlreadyInProgress(messagingScheduledTime: Long, messaging: Messaging): MessagingSchedulingResult {
            return MessagingSchedulingResult(
                scheduled = false,
                cancelled = false,
                reason = "Already in progress.",
                messagingScheduledTime = messagingScheduledTime,
                messagingOldTime = 0,
                messaging = messaging,
                isReschedule = false
            )
        }

        /**
         * Unlike a fresh schedule, a reschedule carries both a reason and the time it replaces.
         */
        fun createRescheduled(
            reason: String,
            messagingScheduledTime: Long,
            messagingOldTime: Long,
            messaging: Messaging
        ): MessagingSchedulingResult {
            return MessagingSchedulingResult(
                scheduled = true,
                cancelled = false,
                reason = reason,
                messagingScheduledTime = messagingScheduledTime,
                messagingOldTime = messagingOldTime,
                messaging = messaging,
                isReschedule = true
            )
        }

        /**
         * A fresh schedule has no reason and no old time.
         */
        fun createScheduled(
            messagingScheduledTime: Long,
            messaging: Messaging
        ): MessagingSchedulingResult {
            return MessagingSchedulingResult(
                scheduled = true,
                cancelled = false,
                reason = null,
                messagingScheduledTime = messagingScheduledTime,
                messagingOldTime = 0,
                messaging = messaging,
                isReschedule = false
            )
        }

        /**
         * Marks the result as scheduled and as a reschedule. The new time comes from the retry
         * field of MessagingTime and the old time from its cancelled field.
         */
        fun createFailedSafeGuard(messagingTime: MessagingTime, messaging: Messaging): MessagingSchedulingResult {
            return MessagingSchedulingResult(
                scheduled = true,
                cancelled = false,
                reason = null,
                messagingScheduledTime = messagingTime.retry,
                messagingOldTime = messagingTime.cancelled,
                messaging = messaging,
                isReschedule = true
            )
        }
    }
}
