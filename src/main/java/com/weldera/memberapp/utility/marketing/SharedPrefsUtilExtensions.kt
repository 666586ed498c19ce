/*
 * Context extension functions that read and write single keys in two preference stores, one
 * returned by getAppPrefs() and the other by getMemberPrefs(). Each getter supplies a default for
 * a missing key. Each setter writes one key through the androidx edit {} block, which applies
 * asynchronously unless commit = true is passed. The version history is the only composite value:
 * it is stored as a JSON list of ints, read back through VersionsUtil, and rewritten by
 * checkAndSaveVersion. Each key belongs to one store, so a value written through one store is not
 * seen by the other.
 */
package com.weldera.memberapp.utility.marketing

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.rendavia.weldera.util.getAppPrefs
import com.rendavia.weldera.util.getMemberPrefs
import com.weldera.memberapp.utility.VersionsUtil
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * These strings are the on-disk key names, so renaming one leaves already-saved values unreachable
 * and the getters fall back to their defaults.
 */
private val KEY_CURRENT_VERSION = "currentVersion"
private val KEY_LAST_AUTH_TIMESTAMP = "lastAuthTimestamp"
private val LAST_THREE_VERSIONS_USED_BY_USER = "app.lastThreeVersions"
private val PREF_WELDERA_DEFERRED_DEEPLINK_VALUE = "deferredDeeplinkValue"
private val PREF_WELDERA_TXM_DISCLAIMER_DISPLAYED = "txmDisclaimerDisplayed"
private val LOCKS_ONBOARDING_DISPLAYED = "member.locksOnboardingDisplayed"
private val LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED = "member.locksPaydayLoanOnboardingDisplayed"
private val MACHINE_ID = "app.machineId"
private val SMM_MODAL = "member.showSmmModal"
private val USER_LOG_OUT = "app.userLogOut"
private val USER_LOGGED_IN: String = "member.userLoggedIn"
private val PREF_WELDERA_NUM_OF_MARSH_DISMISSED =
    "app.showMarshModal.numOfMarshDismissed"
private val MARSH_MODAL_SESSION = "app.showMarshModal.shownInSession"
private val PREF_WELDERA_NUM_OF_MARSH_MODAL_SHOWN =
    "app.showMarshModal.numOfMarshModalShown"
private val PREF_WELDERA_NUM_OF_MARSH_ACCEPTED =
    "app.showMarshModal.numOfMarshAccepted"
private val SMM_MODAL_SESSION = "app.showSmmModal.shownInSession"
private val SMM_MODAL_LOGIN_COUNT = "app.showSmmModal.loginCount"
private val PREF_WELDERA_APP_FIRST_LAUNCH_DONE = "app.firstLaunchDone"
private val PREF_WELDERA_PUSH_RATIONALE_DISPLAYED = "app.pushRationale.pushRationaleDisplayed"
private val CREDIT_BOTTOM_SHEET_DISPLAY_COUNT = "member.creditBottomSheetDisplayCount"
private val CM_AU_PROMO_CODE = "member.creditMonitoringAuPromoCode"
private val CM_AU_LAST_VISIT_TIME = "member.creditMonitoringAuLastVisitTime"
private val CM_AU_MARK_HOW_TO_ACTIVATE_AS_DONE = "member.markHowToActivateAsDone"
private val CCAI_FCM_TOKEN = "ccai_fcm_token"
private val STORE_ACTION_CATALOG = "app.storeActionCatalog"
private val WELDERA_BURGER_SESSION_ID = "member.burgerSessionId"

/**
 * A missing key gives "", and the elvis turns a null platform return into "" so callers always get
 * a non-null String.
 */
fun Context.getCurrentVersion(): String =
    getAppPrefs().getString(KEY_CURRENT_VERSION, "") ?: ""

fun Context.setCurrentVersion(field: String) {
    getAppPrefs().edit {
        putString(KEY_CURRENT_VERSION, field)
    }
}

/**
 * Returns 0L until a timestamp has been saved.
 */
fun Context.getLastAuthTimestamp(): Long =
    getAppPrefs().getLong(KEY_LAST_AUTH_TIMESTAMP, 0L)

fun Context.setLastAuthTimestamp(value: Long) {
    getAppPrefs().edit {
        putLong(KEY_LAST_AUTH_TIMESTAMP, value)
    }
}

fun Context.isFirstLaunchDone(): Boolean =
    getAppPrefs().getBoolean(PREF_WELDERA_APP_FIRST_LAUNCH_DONE, false)

fun Context.setFirstLaunchDone(value: Boolean) {
    getAppPrefs().edit {
        putBoolean(PREF_WELDERA_APP_FIRST_LAUNCH_DONE, value)
    }
}

/**
 * This checks whether the key exists, not its value, so storing any string, even "", makes it
 * true; getMachineId returns null while the key is absent.
 */
fun Context.hasMachineId(): Boolean =
    getAppPrefs().contains(MACHINE_ID)

fun Context.setMachineId(mid: String) {
    getAppPrefs().edit {
        putString(MACHINE_ID, mid)
    }
}

fun Context.getMachineId(): String? =
    getAppPrefs().getString(MACHINE_ID, null)

/**
 * Only ever writes true; no function here sets this flag back to false.
 */
fun Context.setUserLogOut() {
    getAppPrefs().edit {
        putBoolean(USER_LOG_OUT, true)
    }
}

fun Context.getUserLogOut(): Boolean =
    getAppPrefs().getBoolean(USER_LOG_OUT, false)

/**
 * The logged-in flag lives in the member store, while the log-out flag above lives in the app
 * store.
 */
fun Context.isUserLoggedIn(): Boolean =
    getMemberPrefs().getBoolean(USER_LOGGED_IN, false)

fun Context.setUserLoggedIn(value: Boolean) {
    getMemberPrefs().edit {
        putBoolean(USER_LOGGED_IN, value)
    }
}

fun Context.getSmmModalShownCount(): Int =
    getMemberPrefs().getInt(SMM_MODAL, 0)

fun Context.setSmmModalShownCount(value: Int) {
    getMemberPrefs().edit {
        putInt(SMM_MODAL, value)
    }
}

/**
 * Defaults to true, so before any write the SMM modal reads as already shown in this session. The
 * Marsh session flag below defaults to false instead.
 */
fun Context.getSmmShownInSession(): Boolean =
    getMemberPrefs().getBoolean(SMM_MODAL_SESSION, true)

fun Context.setSmmShownInSession(value: Boolean) {
    getMemberPrefs().edit {
        putBoolean(SMM_MODAL_SESSION, value)
    }
}

fun Context.getSmmModalLoginCount(): Int =
    getMemberPrefs().getInt(SMM_MODAL_LOGIN_COUNT, 0)

fun Context.setSmmModalLoginCount(value: Int) {
    getMemberPrefs().edit {
        putInt(SMM_MODAL_LOGIN_COUNT, value)
    }
}

/**
 * The raw JSON string, or null if nothing has been saved yet, is passed to VersionsUtil to turn
 * into a list.
 */
fun Context.getLastThreeVersions(): List<Int> =
    VersionsUtil.getLastThreeVersions(
        getAppPrefs().getString(LAST_THREE_VERSIONS_USED_BY_USER, null)
    )

/**
 * Reads the stored list, copies it into a mutable list, and lets VersionsUtil.checkAndAddVersion
 * merge in value. The result is re-encoded as JSON: a result of [12, 13, 14] is stored as
 * "[12,13,14]".
 */
fun Context.checkAndSaveVersion(value: Int) {
        val lastVersionsUsed = VersionsUtil.checkAndAddVersion(
            value, getLastThreeVersions().toMutableList()
        )

        getAppPrefs().edit {
            putString(LAST_THREE_VERSIONS_USED_BY_USER,
                Json.encodeToString(ListSerializer(Int.serializer()), lastVersionsUsed))
        }
}

fun Context.getLocksOnboardingDisplayed(): Boolean =
    getMemberPrefs().getBoolean(LOCKS_ONBOARDING_DISPLAYED, false)

fun Context.setLocksOnboardingDisplayed(value: Boolean) {
    getMemberPrefs().edit {
        putBoolean(LOCKS_ONBOARDING_DISPLAYED, value)
    }
}

fun Context.getLocksPaydayLoanOnboardingDisplayed(): Boolean =
    getMemberPrefs().getBoolean(LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED, false)

fun Context.setLocksPaydayLoanOnboardingDisplayed(value: Boolean) {
    getMemberPrefs().edit {
        putBoolean(LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED, value)
    }
}

fun Context.getTxmDisclaimerDisplayed(): Boolean =
    getAppPrefs().getBoolean(PREF_WELDERA_TXM_DISCLAIMER_DISPLAYED, false)

fun Context.setTxmDisclaimerDisplayed(value: Boolean) {
    getAppPrefs().edit {
        putBoolean(PREF_WELDERA_TXM_DISCLAIMER_DISPLAYED, value)
    }
}

/**
 * As with the current version, a missing or null value becomes "".
 */
fun Context.getDeferredDeeplinkValue(): String =
    getMemberPrefs().getString(PREF_WELDERA_DEFERRED_DEEPLINK_VALUE, "") ?: ""

fun Context.setDeferredDeeplinkValue(field: String) {
    getMemberPrefs().edit {
        putString(PREF_WELDERA_DEFERRED_DEEPLINK_VALUE, field)
    }
}


fun Context.getMarshModalShownInSession(): Boolean =
    getMemberPrefs().getBoolean(MARSH_MODAL_SESSION, false)

fun Context.setMarshModalShownInSession(value: Boolean) {
    getMemberPrefs().edit {
        putBoolean(MARSH_MODAL_SESSION, value)
    }
}

/**
 * The Marsh counters are stored as Long, while the SMM and credit counts are Int. Reading a key
 * with the wrong typed getter throws ClassCastException.
 */
fun Context.getNumOfMarshModalShown(): Long =
    getMemberPrefs().getLong(PREF_WELDERA_NUM_OF_MARSH_MODAL_SHOWN, 0)

fun Context.setNumOfMarshModalShown(value: Long) {
    getMemberPrefs().edit {
        putLong(PREF_WELDERA_NUM_OF_MARSH_MODAL_SHOWN, value)
    }
}

fun Context.getNumOfMarshAccepted(): Long =
    getMemberPrefs().getLong(PREF_WELDERA_NUM_OF_MARSH_ACCEPTED, 0)

fun Context.setNumOfMarshAccepted(value: Long) {
    getMemberPrefs().edit {
        putLong(PREF_WELDERA_NUM_OF_MARSH_ACCEPTED, value)
    }
}

fun Context.getNumOfMarshDismissed(): Long =
    getMemberPrefs().getLong(PREF_WELDERA_NUM_OF_MARSH_DISMISSED, 0)

fun Context.setNumOfMarshDismissed(value: Long) {
    getMemberPrefs().edit {
        putLong(PREF_WELDERA_NUM_OF_MARSH_DISMISSED, value)
    }
}

fun Context.getPushRationaleDisplayed(): Boolean =
    getMemberPrefs().getBoolean(PREF_WELDERA_PUSH_RATIONALE_DISPLAYED, false)

fun Context.setPushRationaleDisplayed(value: Boolean) {
    getMemberPrefs().edit {
        putBoolean(PREF_WELDERA_PUSH_RATIONALE_DISPLAYED, value)
    }
}

fun Context.getCreditBottomSheetDisplayCount(): Int =
    getMemberPrefs().getInt(CREDIT_BOTTOM_SHEET_DISPLAY_COUNT, 0)

fun Context.setCreditBottomSheetDisplayCount(value: Int) {
    getMemberPrefs().edit {
        putInt(CREDIT_BOTTOM_SHEET_DISPLAY_COUNT, value)
    }
}

/**
 * Returns "" rather than null when the key is absent. Passing null to the setter removes the key,
 * so the next read returns "" again.
 */
fun Context.getCreditMonitoringAuPromoCode(): String? =
    getMemberPrefs().getString(CM_AU_PROMO_CODE, "")

fun Context.setCreditMonitoringAuPromoCode(value: String?) {
    getMemberPrefs().edit {
        putString(CM_AU_PROMO_CODE, value)
    }
}

/**
 * -1 marks that no visit has been recorded, which keeps it distinct from a real timestamp of 0.
 */
fun Context.getCreditMonitoringAuLastVisitTime(): Long =
    getMemberPrefs().getLong(CM_AU_LAST_VISIT_TIME, -1)

fun Context.setCreditMonitoringAuLastVisitTime(value: Long) {
    getMemberPrefs().edit {
        putLong(CM_AU_LAST_VISIT_TIME, value)
    }
}

fun Context.getMarkHowToActivateAsDone(): Boolean =
    getMemberPrefs().getBoolean(CM_AU_MARK_HOW_TO_ACTIVATE_AS_DONE, false)

fun Context.setMarkHowToActivateAsDone(value: Boolean) {
    getMemberPrefs().edit {
        putBoolean(CM_AU_MARK_HOW_TO_ACTIVATE_AS_DONE, value)
    }
}

fun Context.getCcaiFcmToken(): String? =
    getMemberPrefs().getString(CCAI_FCM_TOKEN, null)

/**
 * Passing null removes the key, and the getter then returns null.
 */
fun Context.setCcaiFcmToken(value: String?) {
    getMemberPrefs().edit {
        putString(CCAI_FCM_TOKEN, value)
    }
}

fun Context.getStoreActionCatalog(): String? =
    getMemberPrefs().getString(STORE_ACTION_CATALOG, null)

/**
 * Same null-removes-key behaviour as the token above: storing null makes getStoreActionCatalog
 * return null.
 */
fun Context.setStoreActionCatalog(value: String?) {
    getMemberPrefs().edit {
        putString(STORE_ACTION_CATALOG, value)
    }
}

fun Context.getLLBurgerSessionID(): String? =
    getMemberPrefs().getString(WELDERA_BURGER_SESSION_ID, null)

/**
 * Storing null removes the session id, so getLLBurgerSessionID returns null afterwards.
 */
fun Context.setLLBurgerSessionID(value: String?) {
    getMemberPrefs().edit {
        putString(WELDERA_BURGER_SESSION_ID, value)
    }
}

/**
 * A generic helper for any SharedPreferences that writes one Long with an asynchronous apply.
 * Reading it back with getInt on the same key would throw ClassCastException.
 */
fun SharedPreferences.saveLong(key: String, value: Long) {
    edit {
        putLong(key, value)
    }
}
