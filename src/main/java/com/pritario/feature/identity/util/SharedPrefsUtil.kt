/*
 * Keeps flags and counters for in-app modals as Context extensions over two preference stores:
 * only SMM_FB_MODAL_SHOWN lives in sdkMemberPrefs, and all other keys live in sdkPrefs. Each
 * getter returns its default when the key has never been written. Each setter goes through the
 * androidx edit block, which applies the change asynchronously.
 */
package com.pritario.feature.identity.util

import android.content.Context
import androidx.core.content.edit
import com.rendavia.weldera.util.sdkMemberPrefs
import com.rendavia.weldera.util.sdkPrefs

private const val SMM_FB_MODAL_SHOWN = "itps.smmFbModalShown"
internal fun Context.isSmmFbModalShown(): Boolean = sdkMemberPrefs.getBoolean(SMM_FB_MODAL_SHOWN, false)
internal fun Context.setSmmFbModalShown(value: Boolean) = sdkMemberPrefs.edit { putBoolean(SMM_FB_MODAL_SHOWN, value) }

private const val SMM_MODAL = "itps.showSmmModal"
/**
 * The count is stored exactly as given, so a caller that wants to increment it must read it first
 * and then set it.
 */
internal fun Context.getSmmModalShownCount(): Int = sdkPrefs.getInt(SMM_MODAL, 0)
internal fun Context.setSmmModalShownCount(count: Int) = sdkPrefs.edit { putInt(SMM_MODAL, count) }

/**
 * Like every other key here, this flag stays stored until a caller sets it again.
 */
private const val SMM_MODAL_SESSION = "itps.shownInSession"
internal fun Context.getSmmShownInSession(): Boolean = sdkPrefs.getBoolean(SMM_MODAL_SESSION, false)
internal fun Context.setSmmShownInSession(value: Boolean) = sdkPrefs.edit { putBoolean(SMM_MODAL_SESSION, value) }

private const val SMM_MODAL_LOGIN_COUNT = "itps.loginCount"
internal fun Context.getSmmModalLoginCount(): Int = sdkPrefs.getInt(SMM_MODAL_LOGIN_COUNT, 0)
internal fun Context.setSmmModalLoginCount(count: Int) = sdkPrefs.edit { putInt(SMM_MODAL_LOGIN_COUNT, count) }

private const val FIRST_TIME_LOGIN = "itps.firstTimeLogin"
/**
 * The default is true, so an empty store reads as a first login until false is written.
 */
internal fun Context.getFirstTimeLogin() = sdkPrefs.getBoolean(FIRST_TIME_LOGIN, true)
internal fun Context.setFirstTimeLogin(value: Boolean) = sdkPrefs.edit { putBoolean(FIRST_TIME_LOGIN, value) }

private const val ALERT_SWIPE_MODAL = "itps.showAlertSwipeModal"
/**
 * The default is also true, and the only setter here writes false.
 */
internal fun Context.shouldShowAlertSwipeModal(): Boolean = sdkPrefs.getBoolean(ALERT_SWIPE_MODAL, true)
internal fun Context.disableAlertSwipeModal() = sdkPrefs.edit { putBoolean(ALERT_SWIPE_MODAL, false) }
