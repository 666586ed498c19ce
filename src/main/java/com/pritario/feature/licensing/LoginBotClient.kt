package com.pritario.feature.licensing

import android.content.Context

/**
 * The guided sign-in ("login bot") that the expired screen may offer instead of the plans. No
 * login bot screen ships with this app, so it is never available.
 */
internal object LoginBotClient {
    fun isLoginBotAvailable(context: Context): Boolean = false
}
