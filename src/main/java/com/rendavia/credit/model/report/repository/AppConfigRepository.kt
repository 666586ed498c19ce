package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.Platform
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.di.NetworkingProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Repository for fetching app configuration from the backend.
 */
class AppConfigRepository(
    private val networkingProvider: NetworkingProvider
) {

    /**
     * Fetches the full AppConfig from the backend.
     * Returns CreditResult with either Success containing AppConfig or Error.
     */
    /** The app config as a flow, read as a property by its collectors. */
    @get:JvmName("appConfigFlow")
    val appConfig: Flow<CreditResult<AppConfig>> get() = getAppConfig()

    fun getAppConfig(): Flow<CreditResult<AppConfig>> = flow {
        val result = fetchAppConfig()
        // On Web, fetchAppConfig yields null, so this flow completes without emitting anything;
        // collectors must not expect a value.
        result?.let { emit(it) }
    }.catch { e ->
        emit(
            CreditResult.Error.UnknownError(
                ErrorResponse(
                    majorErrorCode = MajorErrorCode.UNKNOWN.code,
                    minorErrorCode = MajorErrorCode.UNKNOWN.code,
                    message = e.message ?: "Unknown error",
                ),
            ),
        )
    }

    /**
     * Internal method to fetch AppConfig from the backend.
     * Returns null on web platform.
     * Returns CreditResult.Success with AppConfig or CreditResult.Error on failure.
     */
    private suspend fun fetchAppConfig(): CreditResult<AppConfig>? {
        // The Web check runs before any provider or SDK call, so no request is built on that
        // platform.
        if (Platform().platformName == "Web") return null

        // Request failures are turned into an UnknownError here rather than thrown. The catch on
        // getAppConfig only handles exceptions that escape this fold.
        return runCatching {
            // The platform name sent to the backend is the same value that was checked above.
            networkingProvider.provideMemXApi()
                .getAppConfig(
                    version = ITPSNetworkingSDK.productVersion,
                    platform = Platform().platformName,
                )
        }.fold(
            onSuccess = { appConfig ->
                CreditResult.Success(appConfig)
            },
            onFailure = { throwable ->
                CreditResult.Error.UnknownError(
                    ErrorResponse(
                        majorErrorCode = MajorErrorCode.UNKNOWN.code,
                        minorErrorCode = MajorErrorCode.UNKNOWN.code,
                        message = throwable.message ?: "Unknown error",
                    ),
                )
            },
        )
    }

    /**
     * Fetches AppConfig directly, returning null on failure or on web platform.
     *
     * @return AppConfig if successful, null otherwise.
     */
    suspend fun fetchAppConfigDirect(): AppConfig? {
        if (Platform().platformName == "Web") return null

        // Failures are logged and swallowed, so callers cannot tell a failed request apart from
        // the Web early return; both give null.
        return runCatching {
            networkingProvider.provideMemXApi()
                .getAppConfig(
                    version = ITPSNetworkingSDK.productVersion,
                    platform = Platform().platformName,
                )
        }.fold(
            onSuccess = { appConfig ->
                appConfig
            },
            onFailure = { throwable ->
                CreditExceptionHandler.logToSumo(
                    "AppConfigRepository - fetchAppConfigDirect error - Error: ${throwable.message}",
                )
                null
            },
        )
    }
}
