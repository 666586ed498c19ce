package com.rendavia.credit.model.utils

import android.content.Context
import com.rendavia.credit.model.CreditProvider

/**
 * Android platform implementation of the FileManager factory.
 * Uses the Android context held by [CreditProvider] to create an AndroidFileManager.
 */
actual fun createFileManager(): FileManager {
    // The cast throws if the androidContext held by CreditProvider is null or not a Context, so
    // this factory must only run after it has been set.
    val context = CreditProvider.instance.androidContext as Context
    return AndroidFileManager(context)
}
