package com.rendavia.weldera.util

/**
 * Names of SharedPreferences files; renaming one points to a different, initially empty file.
 */
class SharedPrefsUtil {
    companion object {
        const val SDK_PREFS = "com.torvovan.sdk.prefs"
        const val SDK_MEMBER_PREFS = "com.torvovan.sdk.member.prefs"
        const val WELDERA_APP_PREFS = "com.weldera.memberapp.prefs"
        const val WELDERA_MEMBER_PREFS = "com.weldera.prefs"
    }
}
