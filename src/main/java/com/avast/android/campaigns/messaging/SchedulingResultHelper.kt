/*
 * Classifies a MessagingSchedulingResult from its scheduled, cancelled, reason, time and
 * reschedule fields, and decides whether to track it. Reasons are compared by string equality, so
 * the failure predicates match only results built with these exact constants.
 */
package com.avast.android.campaigns.messaging

const val REASON_ALREADY_FIRED = "Already fired"
const val REASON_EXPIRED = "Time is in the past"
const val REASON_DEFINITION_CHANGED = "Messaging definition changed on backend"

const val REASON_NOT_ACTIVE = "Messaging not active"
const val REASON_OPTIONS_NULL = "Options were null"
const val REASON_LAUNCH_OPTIONS_NULL = "Launch options null"
const val REASON_SAFEGUARD = "Safeguarded, no retries"
const val REASON_OPT_OUT = "Opt out, no retries"
const val REASON_RESCHEDULE = "Reschedule"
const val REASON_RESCHEDULE_RETRY = "Reschedule retry"
const val REASON_FAILED = "Failure"
const val REASON_NOT_EXIST = "Event doesn't exist"
const val REASON_ALREADY_ADDED = "Event added more than 30s ago"
const val REASON_ACTION_TARGET_NOT_FOUND = "Notification messaging target not found"

/**
 * Tracks every result except those already scheduled, safeguarded, or failed with an
 * already-fired, expired, missing-event or missing-target reason.
 */
internal fun MessagingSchedulingResult.shouldTrack() = !alreadyScheduled()
        && !expired()
        && !doesNotExist()
        && !alreadyFired()
        && !isSafeguarded
        && !targetMessagingNotFound()

/**
 * A failure has nothing scheduled or cancelled, both times zero and no reschedule; the reason then
 * tells which failure it was.
 */
private fun MessagingSchedulingResult.isFailed(): Boolean =
    !scheduled && !cancelled && messagingScheduledTime == 0L && messagingOldTime == 0L && !isReschedule

/**
 * Needs a reason and a nonzero scheduled time while this result is neither scheduled nor
 * cancelled.
 */
private fun MessagingSchedulingResult.alreadyScheduled(): Boolean = reason != null && !scheduled &&
        !cancelled && messagingScheduledTime != 0L

val MessagingSchedulingResult.isSafeguarded: Boolean
    get() = scheduled && !cancelled && reason == null && isReschedule

private fun MessagingSchedulingResult.alreadyFired(): Boolean = isFailed() && REASON_ALREADY_FIRED == reason

private fun MessagingSchedulingResult.expired(): Boolean = isFailed() && REASON_EXPIRED == reason

private fun MessagingSchedulingResult.doesNotExist(): Boolean = isFailed() && REASON_NOT_EXIST == reason

private fun MessagingSchedulingResult.targetMessagingNotFound(): Boolean =
    isFailed() && REASON_ACTION_TARGET_NOT_FOUND == reason
