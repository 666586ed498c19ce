/*
 * Holds a daily background check and the scheduling of the periodic vault scan. doWork logs into
 * the vault engine, then reads the remote feature switch through getFeatureSwitch and the local
 * incremental-scan preference. It succeeds only when the login succeeded and both flags are on.
 * The companion object enqueues a once-a-day IdVaultScanningWorker, which by default first runs at
 * the next 23:00 local time, and cancels that work again; the scheduled work is the scanning
 * worker, not this class.
 */
package com.rendavia.idvault.service

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.rendavia.idvault.IDVault
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.service.scanning.IdVaultScanningWorker
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.getVersionName
import com.torvovan.idvault.data.VaultSDKResponse

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.first

open class IdVaultWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        try {
            WeldeRaAnalytics.log("ID_VAULT_SDK_INIT: Init for Daily Scan")
            // Runs before the flag checks, so the login happens even when scanning turns out to be
            // disabled.
            val loginResult = IDVault.loginToVaultEngine(applicationContext)

            val memXApi: MemXApi = NetworkingProvider.getInstance().provideMemXApi()

            // Network or parse errors are absorbed inside getFeatureSwitch and come back as false
            // rather than as an exception.
            val featureSwitch = getFeatureSwitch(memXApi, applicationContext)
            // first() takes only the current stored value of the preference flow and stops
            // collecting. The remote switch must also be true.
            val isIncrementalScanEnabled = if (IdVaultKoinContext.koin.get<DataStoreRepository>()
                    .isIncrementalScanEnabled
                    .first() && featureSwitch
            ) {
                true
            } else {
                false
            }
            AvastLog.app.d("$TAG isIncrementalScanEnabled = $isIncrementalScanEnabled")

            // Any other outcome, and any exception from login or the data store, ends in
            // Result.failure, which WorkManager does not retry.
            if (loginResult is VaultSDKResponse.Success && isIncrementalScanEnabled) {
                return Result.success()
            } else {
                throw Exception("error")
            }
        } catch (ex: Exception) {
            return Result.failure()
        }
    }

    private suspend fun getFeatureSwitch(memXApi: MemXApi, context: Context): Boolean {
        val response = runCatching {
            memXApi.getAppConfig(context.getVersionName(), "android", Locale.getDefault().toString())
        }

        return if (response.isSuccess) {
            AvastLog.app.d("$TAG getFeatureSwitch response = ${response.getOrNull()}")
            val appConfig = response.getOrNull()
            // A null config, a missing featureSwitch or a null flag does not equal true, so each
            // gives false.
            appConfig?.featureSwitch?.idVaultDailyScanEnabled == true
        } else {
            false
        }
    }

    companion object {
        const val TAG = "IdVaultWorker"

        private const val ID_VAULT_START_HOUR = 23
        private const val ID_VAULT_START_MINUTE = 0
        private const val ID_VAULT_START_SECOND = 0
        private const val ID_VAULT_START_MILLISECOND = 0

        /**
         * initialDelay defaults to getDelayTime, evaluated at each call, so the first run lands at
         * the next 23:00 unless a delay is passed in.
         */
        fun createDailyScan(context: Context, initialDelay: Long = getDelayTime()) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()

            val workData = Data.Builder()
                .putBoolean("KEY_INCREMENTAL_SCAN", true)
                .putString("KEY_SUBSCRIPTION_COUNTRY", IDVault.subscriptionCountry.code)
                .build()

            AvastLog.app.d("$TAG create request")
            // Repeats daily once both constraints hold. The exponential backoff starting at 5 * 60
            // * 1000 = 300000 ms applies only when a run asks for a retry.
            val workRequest = PeriodicWorkRequestBuilder<IdVaultScanningWorker>(1, TimeUnit.DAYS)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setInputData(workData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5 * 60 * 1000L, TimeUnit.MILLISECONDS)
                .build()

            AvastLog.app.d("$TAG enqueue work")

            // CANCEL_AND_REENQUEUE replaces any existing work under this name, so calling this
            // again restarts the schedule from the new delay.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "IdVaultScanningWorkRequest",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    workRequest
                )
        }

        fun destroyDailyScan(context: Context) {
            // Cancels both the scanning work and any work under the upload name; a name with no
            // queued work is left as is.
            WorkManager.getInstance(context).apply {
                cancelUniqueWork("IdVaultScanningWorkRequest")
                cancelUniqueWork("IdVaultUploadWorkerRequest")
            }
        }

        // Milliseconds from now until the next 23:00
        private fun getDelayTime(): Long {
            val calendar = Calendar.getInstance()
            val currentMillis = calendar.timeInMillis

            calendar.apply {
                set(Calendar.HOUR_OF_DAY, ID_VAULT_START_HOUR)
                set(Calendar.MINUTE, ID_VAULT_START_MINUTE)
                set(Calendar.SECOND, ID_VAULT_START_SECOND)
                set(Calendar.MILLISECOND, ID_VAULT_START_MILLISECOND)
            }

            AvastLog.app.d("$TAG ${calendar.timeInMillis} < $currentMillis")

            // At 14:30 the 23:00 mark is still ahead, giving 30600000 ms. At 23:15 it has passed,
            // so a day is added and the delay is 85500000 ms. At exactly 23:00:00.000 nothing is
            // added and the delay is 0.
            if (calendar.timeInMillis < currentMillis) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            AvastLog.app.d("$TAG Set time => ${calendar.timeInMillis} - $currentMillis = ${calendar.timeInMillis - currentMillis}")

            return calendar.timeInMillis - currentMillis
        }
    }
}
