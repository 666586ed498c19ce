/*
 * Provides WorkManager as a Deferred, so consumers can await it instead of resolving it when they
 * are injected.
 */
package com.avast.android.burger.internal.dagger

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

@Module
object WorkManagerModule {

    // WorkManager is obtained lazily on the main dispatcher, only once first awaited.
    @Provides
    @Singleton
    fun getWorkManagerAsync(context: Context): Deferred<WorkManager> =
        CoroutineScope(Dispatchers.Main).async(start = CoroutineStart.LAZY) {
            WorkManager.getInstance(context)
        }
}
