/*
 * Runs on the main dispatcher as a WorkManager job that fetches and activates Remote Config for
 * the Firebase app whose name arrives in the input data. When no app of that name is registered,
 * it logs an error, cancels the unique work keyed by that name and reports failure instead.
 */
package com.pritario.analytics.firebaseremoteconfig

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The worker that fetches and activates Remote Config.
 */
class RemoteConfigFetchAndActivateWorker(
    context: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), OnCompleteListener<Boolean> {

    override suspend fun doWork(): Result =
        withContext(Dispatchers.Main) {
            // A missing name throws instead of producing a Result.
            val firebaseAppName =
                workerParams.inputData.getString(FIREBASE_APP_NAME)
                    ?: throw IllegalArgumentException("Firebase App name is not specified!")

            val isInitialized = FirebaseApp.getApps(applicationContext).any { it.name == firebaseAppName }

            if (isInitialized) {
                suspendCoroutine { continuation ->
                    val remoteConfig = FirebaseRemoteConfigFetcher.getInstance(firebaseAppName)
                    remoteConfig.fetchAndActivate().addOnCompleteListener {
                        // Resumes with success as soon as the task completes, whether the fetch
                        // succeeded or failed, so the outcome of the fetch never changes the
                        // Result.
                        continuation.resume(Result.success())
                    }
                }
            } else {
                SymLog.e(TAG, "Firebase app $firebaseAppName was not initialized")

                // stop repeating fetch and activate worker, as Firebase was not initialized
                WorkManager.getInstance(applicationContext)
                    .cancelUniqueWork(UNIQUE_WORK_NAME + firebaseAppName)

                Result.failure()
            }
        }

    override fun onComplete(task: Task<Boolean>) {
    }

    companion object {
        const val TAG = "RemoteConfigFetchWorker"
        const val FIREBASE_APP_NAME = "firebaseAppName"
        /**
         * The app name is appended to this prefix, so app "secondary" gives
         * Firebase_Remote_Config_Fetch_Worker_secondary.
         */
        const val UNIQUE_WORK_NAME = "Firebase_Remote_Config_Fetch_Worker_"
    }
}
