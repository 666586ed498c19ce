/*
 * Holds the outcome texts and one entry point, remoteLog, which turns an event name, an attribute
 * and an outcome into a single analytics log line. Templates containing %s or %d are filled by
 * callers with String.format before they are passed in as the outcome. remoteLog itself only
 * formats its fixed event pattern.
 */
package com.weldera.memberapp.utility

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics

const val AUTH_TYPE_PIN = "PIN"
const val AUTH_TYPE_FINGERPRINT = "Fingerprint"
private const val LOG_SUCCESS_WITH_AUTH_TYPE = "success, AuthType: %s"
const val LOG_FAILURE_COULD_NOT_IDENTIFY_FINGERPRINT =
    "failed, AuthType: $AUTH_TYPE_FINGERPRINT, could not identify fingerprint %d times"
const val LOG_FAILURE_WRONG_PIN_ENTERED = "failed, AuthType: $AUTH_TYPE_PIN, wrong pin entered %d times"
const val LOG_FAILURE_PLAN_EXPIRED = "failed, AuthType: %s, plan expired"
const val LOG_FAILURE_ENCRYPT_TOKEN = "failed, AuthType: %s, encrypt refresh token failed"
const val LOG_FAILURE_DECRYPT_TOKEN = "failed, AuthType: %s, decrypt refresh token failed"
/**
 * Takes two %s arguments in order: the auth type, then the value placed before "key generation".
 */
const val LOG_FAILURE_KEYGEN_TO_ENCRYPT =
    "failed, AuthType: %s, %s key generation to save token failed"
const val LOG_FAILURE_KEYGEN_TO_DECRYPT =
    "failed, AuthType: %s, key generation to retrieve token failed"

const val LOG_REQUEST_DEVICE_CREDS =
    "failed, AuthType: $AUTH_TYPE_FINGERPRINT, device credentials requested, authentication failed multiple times"

const val LOG_ERROR_RECOVERABLE_FINGERPRINT = "failed, AuthType: $AUTH_TYPE_FINGERPRINT, recoverable error id: %s"
private const val LOG_MESSAGE_FORMAT = "Event: %s, %s: %s"
private const val LOG_SUCCESS = "success"
private const val EVENT_LOGIN = "login"
private const val ATTR_PERCEIVED_TIME = "perceived_time"
private const val ATTR_OUTCOME = "outcome"
private const val LOG_FAILURE_MISSING_FIELD = "failed, %s missing in response"
private const val EVENT_REPIN = "re-pin"
/**
 * When both attr and outcome are blank, only the event name is logged. Otherwise all three fill
 * the pattern, so a blank outcome with a nonblank attr gives "Event: x, outcome: ".
 */
fun remoteLog(eventName: String, attr: String, outcome: String) =
    if(attr.isBlank() && outcome.isBlank()) {
        WeldeRaAnalytics.log("Event: $eventName")
    } else {
        WeldeRaAnalytics.log(
            String.format(
                LOG_MESSAGE_FORMAT, eventName, attr, outcome
            )
        )
    }

/**
 * For example, logAnswersForRepin("success") logs "Event: re-pin, outcome: success".
 */
fun logAnswersForRepin(outcome: String) {
    remoteLog(EVENT_REPIN, ATTR_OUTCOME, outcome)
}

/**
 * The logged value is the milliseconds elapsed since starter, so starter must be a
 * System.currentTimeMillis reading.
 */
private fun logTime(eventName: String, starter: Long) {
    remoteLog(eventName, ATTR_PERCEIVED_TIME, (System.currentTimeMillis() - starter).toString())
}
