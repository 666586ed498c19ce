/*
 * Runs a background fetch of Firebase Remote Config for one named Firebase app, whose name is read
 * from the worker's input data under FIREBASE_APP_NAME. doWork first checks that the app is
 * initialized. If it is, doWork suspends until the fetcher's fetch task completes. If it is not,
 * doWork cancels this app's unique work and fails.
 */
package com.pritario.analytics.firebaseremoteconfig

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.lanretro.symlog.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker that fetches Firebase Remote Config for the Firebase app whose name is passed in its input data.
 * The Firebase App name is required for this worker to work.
 */
class RemoteConfigFetchWorker(context: Context, private val workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), OnCompleteListener<Boolean> {

    override suspend fun doWork(): Result {
        // Runs on the main thread, so the app lookup and the fetch call happen there. A missing
        // app name throws instead of returning a result.
        return withContext(Dispatchers.Main) {
            val firebaseAppName = workerParams.inputData.getString(FIREBASE_APP_NAME)
                ?: throw IllegalArgumentException("Firebase App name is not specified!")

            // Check if Firebase app is initiated.
            val initializedFirebaseApps = FirebaseApp.getApps(applicationContext)
            val isAppInitialized =
                initializedFirebaseApps.any { firebaseApp -> firebaseApp.name == firebaseAppName }

            if (isAppInitialized) {
                suspendCoroutine { continuation ->
                    FirebaseRemoteConfigFetcher.getInstance(firebaseAppName)
                        .fetch()
                        .addOnCompleteListener {
                            // Resumes on any completion, successful or not, so doWork returns
                            // success as soon as the fetch task finishes.
                            continuation.resume(Unit)
                        }
                }
                return@withContext Result.success()
            } else {
                Logger.d(TAG, "Firebase app $firebaseAppName was not initialized")
                // Cancels the unique work named by the prefix plus the app name, e.g.
                // Firebase_Remote_Config_Fetch_Worker_main for app "main", which stops further
                // runs under that name.
                WorkManager.getInstance(applicationContext)
                    .cancelUniqueWork("$UNIQUE_WORK_NAME$firebaseAppName")
                return@withContext Result.failure()
            }
        }
    }

    override fun onComplete(task: Task<Boolean>) {
    }

    companion object {
        const val FIREBASE_APP_NAME = "firebaseAppName"
        const val UNIQUE_WORK_NAME = "Firebase_Remote_Config_Fetch_Worker_"
        const val TAG = "RemoteConfigFetchWorker"
    }
}
