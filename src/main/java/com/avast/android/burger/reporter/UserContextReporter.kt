package com.avast.android.burger.reporter

import androidx.work.WorkManager
import com.avast.android.burger.internal.scheduling.UserContextWorker
import com.avast.android.burger.reporter.internal.storage.StorageHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Reporter for user context related data
 */
@Singleton
class UserContextReporter @Inject constructor(
    private val storage: StorageHelper,
    private val workManager: Deferred<WorkManager>,
    private val coroutineScope: CoroutineScope
) {

    init {
        // Runs on construction, so each instance schedules the worker once.
        scheduleUserContextWorker()
    }

    /**
     * Stores user context item data
     * @param dataList input data describing the items
     */
    fun logUserContextItem(dataList: List<ContextItemData>) {
        // Items are saved one by one in list order; an empty list saves nothing.
        dataList.forEach { logUserContextItem(it) }
    }

    /**
     * Stores user context item data
     * @param data input data describing the item
     */
    fun logUserContextItem(data: ContextItemData) {
        storage.save(data)
    }

    /**
     * Schedules [UserContextWorker] with [WorkManager] once the work manager is available.
     */
    private fun scheduleUserContextWorker() {
        // Launched in the scope so construction never waits; await suspends until the WorkManager
        // is available, then the worker is scheduled.
        coroutineScope.launch {
            UserContextWorker.schedule(workManager.await())
        }
    }
}
