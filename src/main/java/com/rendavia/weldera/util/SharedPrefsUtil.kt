/*
 * Names the shared-preference files and opens them in private mode: the app and member stores,
 * plus the older SDK stores. The member helper clears both member stores together.
 */
package com.rendavia.weldera.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPrefsUtil {
    companion object {
        const val SDK_PREFS = "com.torvovan.sdk.prefs"
        const val SDK_MEMBER_PREFS = "com.torvovan.sdk.member.prefs"
        const val WELDERA_APP_PREFS = "com.weldera.memberapp.prefs"
        const val WELDERA_MEMBER_PREFS = "com.weldera.prefs"
    }
}

fun Context.getAppPrefs(): SharedPreferences =
    getSharedPreferences("com.weldera.memberapp.prefs", Context.MODE_PRIVATE)

fun Context.getMemberPrefs(): SharedPreferences = getSharedPreferences("com.weldera.prefs", Context.MODE_PRIVATE)

/**
 * Clears the member store and the older SDK member store, while the app store stays intact; edit
 * applies the changes without waiting for the disk write.
 */
fun Context.clearMemberPrefs() {
    getMemberPrefs().edit {
        clear()
    }
    sdkMemberPrefs.edit {
        clear()
    }
}

/**
 * Opens the older SDK member file so that data still stored there can be read or cleared.
 */
@Deprecated("For backward compatibility only. Should not be used in new code.")
val Context.sdkMemberPrefs: SharedPreferences
    get() = getSharedPreferences("com.torvovan.sdk.member.prefs", Context.MODE_PRIVATE)

@Deprecated("For backward compatibility only. Should not be used in new code.")
val Context.sdkPrefs: SharedPreferences
    get() = getSharedPreferences("com.torvovan.sdk.prefs", Context.MODE_PRIVATE)
