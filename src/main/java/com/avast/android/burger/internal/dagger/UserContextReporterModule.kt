/*
 * Wires the user context reporter to its storage, to WorkManager and to a background scope. Each
 * binding is a singleton, so the reporter and the preferences DataStore share the single IO scope
 * built by the last provider.
 */
package com.avast.android.burger.internal.dagger

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.work.WorkManager
import com.avast.android.burger.reporter.UserContextReporter
import com.avast.android.burger.reporter.internal.storage.StorageHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object UserContextReporterModule {

    @Provides
    @Singleton
    fun getUserContextReporter(
        storage: StorageHelper,
        workManager: Deferred<WorkManager>,
        coroutineScope: CoroutineScope
    ): UserContextReporter =
        UserContextReporter(storage, workManager, coroutineScope)

    @Provides
    @Singleton
    fun getDataStore(
        context: Context,
        coroutineScope: CoroutineScope
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope = coroutineScope) {
            context.preferencesDataStoreFile(
                "context_items"
            )
        }

    @Provides
    @Singleton
    fun getCoroutineScope(): CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())
}
