/*
 * Keeps login and modal-display state as Context extensions over two private preference files: a
 * general one and a member one, which clearMemberPrefs wipes. Getters return defaults for absent
 * keys: true for first login and the swipe modal, false or zero otherwise. Setters write through
 * saveAsync, which applies edits in the background. saveBoolean instead commits synchronously.
 */
package com.pritario.weldera.util

import android.content.Context
import android.content.SharedPreferences

private const val showSmmModalKey = "itps.showSmmModal"
private const val smmFbModalShownKey = "itps.smmFbModalShown"
private const val shownInSessionKey = "itps.shownInSession"
private const val loginCountKey = "itps.loginCount"
private const val showAlertSwipeModalKey = "itps.showAlertSwipeModal"
private const val firstTimeLoginKey = "itps.firstTimeLogin"

fun Context.disableAlertSwipeModal() {
	itpsPrefs.saveAsync { putBoolean(showAlertSwipeModalKey, false) }
}

fun Context.getFirstTimeLogin(): Boolean = itpsPrefs.getBoolean(
	firstTimeLoginKey,
	true)

fun Context.getLoginCount(): Int = itpsPrefs.getInt(loginCountKey, 0)

/**
 * The count is read and written under showSmmModalKey, so this getter and setSmmModalShownCount
 * share that key.
 */
fun Context.getSmmModalShownCount(): Int = itpsPrefs.getInt(showSmmModalKey, 0)

fun Context.getSmmShownInSession(): Boolean =
	itpsPrefs.getBoolean(shownInSessionKey, false)

fun Context.getSmmFbModalShown(): Boolean =
	itpsMemberPrefs.getBoolean(smmFbModalShownKey, false)

private val Context.itpsMemberPrefs: SharedPreferences
	get() = getSharedPreferences("com.torvovan.sdk.member.prefs", Context.MODE_PRIVATE)

/**
 * Clears only the member file, so getSmmFbModalShown returns false afterwards while every key in
 * the general file stays.
 */
fun clearMemberPrefs(context: Context) {
	context.getSharedPreferences("com.torvovan.sdk.member.prefs", Context.MODE_PRIVATE)
		.edit()
		.also { it.clear() }
		.apply()
}

/**
 * The block must return the Editor, which the put calls already do. apply() writes in the
 * background and reports no result.
 */
private fun SharedPreferences.saveAsync(block: SharedPreferences.Editor.() -> SharedPreferences.Editor) {
	edit().block().apply()
}

/**
 * commit() blocks until the write finishes and returns false if it failed.
 */
fun SharedPreferences.saveBoolean(key: String, value: Boolean): Boolean =
	edit().putBoolean(key, value).commit()

fun Context.setFirstTimeLogin(value: Boolean) {
	itpsPrefs.saveAsync {
		putBoolean(firstTimeLoginKey, value)
	}
}

fun Context.setSmmFbModalShown(value: Boolean) {
	itpsMemberPrefs.saveAsync {
		putBoolean(smmFbModalShownKey, value)
	}
}

fun Context.setLoginCount(value: Int) {
	itpsPrefs.saveAsync {
		putInt(loginCountKey, value)
	}
}

fun Context.setSmmModalShownCount(value: Int) {
	itpsPrefs.saveAsync {
		putInt(showSmmModalKey, value)
	}
}

fun Context.setSmmShownInSession(value: Boolean) {
	itpsPrefs.saveAsync {
		putBoolean(shownInSessionKey, value)
	}
}

fun Context.getShowAlertSwipeModal(): Boolean =
	itpsPrefs.getBoolean(
		showAlertSwipeModalKey,
		true)

private val Context.itpsPrefs: SharedPreferences
	get() = getSharedPreferences("com.torvovan.sdk.prefs", Context.MODE_PRIVATE)
