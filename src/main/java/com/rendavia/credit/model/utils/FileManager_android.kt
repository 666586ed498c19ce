package com.rendavia.credit.model.utils

import android.content.Context
import com.rendavia.credit.model.CreditProvider

/**
 * Android platform implementation of the FileManager factory.
 * Uses the Android context held by [CreditProvider] to create an AndroidFileManager.
 */
fun createFileManager(): FileManager {
    // The cast throws if the context held by CreditProvider is null or not a Context, so
    // this factory must only run after it has been set.
    val context = CreditProvider.getInstance().context as Context
    return AndroidFileManager(context)
}
