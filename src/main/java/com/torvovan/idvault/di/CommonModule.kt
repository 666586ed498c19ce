/*
 * Builds the Koin dependency graph for the vault SDK. One Json instance configures the shared Ktor
 * HttpClient, which feeds the HTTP wrapper and the API classes. Those, along with the caches,
 * stores and crypto objects, are passed into the services, and BackupEngine sits at the top. Each
 * get() is resolved by the constructor parameter's type, and singles are built lazily the first
 * time something resolves them. Values read from VaultSDK are captured when a definition is first
 * built, so they must be set before any dependent class is resolved.
 */
package com.torvovan.idvault.di

import app.cash.sqldelight.db.SqlDriver

import com.torvovan.idvault.BackupEngine
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.api.BackupSetAPI
import com.torvovan.idvault.api.BucketAPI
import com.torvovan.idvault.api.CheckSessionAPI
import com.torvovan.idvault.api.ContentAPI
import com.torvovan.idvault.api.ContentKeysAPI
import com.torvovan.idvault.api.EndpointAPI
import com.torvovan.idvault.api.NSLApi
import com.torvovan.idvault.api.NodeAPI
import com.torvovan.idvault.api.UserBackupDetailAPI
import com.torvovan.idvault.cache.BackupSetDetailCache
import com.torvovan.idvault.cache.DataCache
import com.torvovan.idvault.cache.NodeCache
import com.torvovan.idvault.cache.ThumbnailCache
import com.torvovan.idvault.crypto.operations.CryptoOperations
import com.torvovan.idvault.crypto.operations.CryptoOperationsImpl
import com.torvovan.idvault.data.AppEnvironment
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.service.DeleteNodeService
import com.torvovan.idvault.service.EndpointNameEncryptor
import com.torvovan.idvault.service.HelperService
import com.torvovan.idvault.service.NodeUpdateService
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.service.backupService.BackupEligibilityChecker
import com.torvovan.idvault.service.backupService.BackupProcessor
import com.torvovan.idvault.service.backupService.BackupService
import com.torvovan.idvault.service.backupService.ChunkGenerator
import com.torvovan.idvault.service.backupService.ChunkProcessor
import com.torvovan.idvault.service.backupService.FilesProcessor
import com.torvovan.idvault.service.download.DownloadFileService
import com.torvovan.idvault.service.download.VaultDownloadManager
import com.torvovan.idvault.service.download.VaultThumbnailDownloadManager
import com.torvovan.idvault.service.init.ContentKeyStore
import com.torvovan.idvault.service.init.DeviceManager
import com.torvovan.idvault.service.init.KeyManager
import com.torvovan.idvault.service.list.NodeListingService
import com.torvovan.idvault.service.list.NodeListingStore
import com.torvovan.idvault.service.quota.QuotaService
import com.torvovan.idvault.service.thumbnail.ThumbnailFileManager
import com.torvovan.idvault.service.thumbnail.ThumbnailStore
import com.torvovan.idvault.service.thumbnail.UpdateThumbnailService
import com.torvovan.idvault.settings.SecurePreferences
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.CryptoHelper
import com.torvovan.idvault.utils.HttpClientWrapper
import com.torvovan.idvault.utils.NSPCookieManager

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

import org.koin.dsl.module

/**
 * Any definition resolved here must be reachable in the same Koin application, including the
 * SqlDriver and String requested below; otherwise resolution throws when that dependency is first
 * requested.
 */
val commonModule = module {

    // Decoding is tolerant. Unknown keys are skipped, and a null or unknown enum value falls back
    // to the property's default when one exists.
    single<Json> {
        Json {
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
            coerceInputValues = true
            // When encoding, null properties are left out, and on decoding a missing nullable
            // field becomes null.
            explicitNulls = false
        }
    }

    // Built once on first resolve, so the environment and user agent read here stay fixed for the
    // client's lifetime.
    single<HttpClient> {
        HttpClient {
            install(ContentNegotiation) {
                // Reuses the Json singleton so request and response bodies follow the rules above.
                json(get())
            }
            install(HttpTimeout) {
                // The request timeout covers the whole call. The connect timeout covers only
                // opening the connection, and the socket timeout is the longest gap allowed
                // between data packets.
                requestTimeoutMillis = 60_000
                connectTimeoutMillis = 15_000
                socketTimeoutMillis = 60_000
            }
            install(UserAgent) {
                // For example, if userAgentVal were "2.1", every request would carry
                // "IDVault/2.1".
                agent = "IDVault/${VaultSDK.userAgentVal}"
            }
            install(Logging) {
                logger = Logger.DEFAULT
                // Outside PROD, ALL logs headers and bodies of every request and response to the
                // default logger.
                level =
                    if (VaultSDK.appEnvironment == AppEnvironment.PROD) LogLevel.NONE else LogLevel.ALL
            }
            // Lets the API classes build requests from typed resource classes instead of string
            // paths.
            install(Resources)

            // With this set, any non-2xx response makes the call throw a Ktor response exception,
            // so callers must catch it rather than check the status.
            expectSuccess = true
        }
    }

    single<HttpClientWrapper> {
        // naGuid is read once here; the same value is also captured by APIHeader below.
        HttpClientWrapper(get(), get(), VaultSDK.naGuid)
    }

    single<SettingsManager> {
        // Receives the environment that also chose the logging level above.
        SettingsManager(VaultSDK.appEnvironment)
    }

    single<NSPCookieManager> {
        NSPCookieManager()
    }

    single<APIHeader> {
        APIHeader(get(), VaultSDK.naGuid)
    }

    // Every API gets the shared client and header objects, and CheckSessionAPI takes one more
    // dependency than the others.
    single<CheckSessionAPI> { CheckSessionAPI(get(), get(), get(), get()) }
    single<EndpointAPI> { EndpointAPI(get(), get(), get()) }
    single<NodeAPI> { NodeAPI(get(), get(), get()) }
    single<ContentAPI> { ContentAPI(get(), get(), get()) }
    single<NSLApi> { NSLApi(get(), get(), get()) }
    single<BackupSetAPI> { BackupSetAPI(get(), get(), get()) }
    single<BucketAPI> { BucketAPI(get(), get(), get()) }
    single<ContentKeysAPI> { ContentKeysAPI(get(), get(), get()) }
    single<UserBackupDetailAPI> { UserBackupDetailAPI(get(), get(), get()) }


    // Asks for SqlDriver explicitly because no definition for it exists in this module.
    single<DataCache> { DataCache(get<SqlDriver>()) }

    single<NodeCache> { NodeCache(get()) }

    single<BackupSetDetailCache> { BackupSetDetailCache(get()) }

    single<NodeListingStore> {
        NodeListingStore(get(), get())
    }

    single<ContentKeyStore> {
        ContentKeyStore(get(), get(), get())
    }


    // Resolving CryptoOperationsImpl and CryptoOperations gives two separate objects. Each is
    // built from its own constructor call, so state held by one is not seen through the other.
    single<CryptoOperationsImpl> {
        CryptoOperationsImpl(get())
    }

    single<CryptoOperations> {
        CryptoOperationsImpl(get())
    }

    single<CryptoHelper> {
        CryptoHelper(get(), get(), get())
    }

    single<KeyManager> {
        KeyManager(get(), get(), get(), get(), get(), get())
    }

    single<NodeListingService> {
        NodeListingService(get(), get(), get(), get())
    }

    single<QuotaService> {
        QuotaService(get(), get(), get(), get(), get())
    }

    single<HelperService> {
        HelperService(get(), get(), get())
    }

    single<ThumbnailStore> {
        ThumbnailStore(get())
    }

    single<ThumbnailCache> {
        ThumbnailCache(get())
    }

    single<ThumbnailFileManager> {
        ThumbnailFileManager(get(), get(), get())
    }

    single<EndpointNameEncryptor> {
        EndpointNameEncryptor()
    }

    single<DeviceManager> {
        DeviceManager(get(), get(), get(), get(), get(), get(), get(), get())
    }

    // A factory, so every resolve creates a new ChunkGenerator. It also needs a String definition
    // in the graph, and resolution fails if none is registered.
    factory<ChunkGenerator> {
        ChunkGenerator(get(), get(), get<String>())
    }

    single<ChunkProcessor> {
        ChunkProcessor(get(), get(), get(), get())
    }

    single<BackupEligibilityChecker> {
        BackupEligibilityChecker()
    }

    single<FilesProcessor> {
        FilesProcessor(get(), get(), get(), get(), get(), get(), get(), get())
    }

    single<BackupProcessor> {
        BackupProcessor(get(), get(), get(), get(), get())
    }

    single<BackupService> {
        BackupService(get(), get(), get())
    }

    single<UpdateThumbnailService> {
        UpdateThumbnailService(get(), get(), get(), get(), get(), get(), get())
    }

    single<DownloadFileService> {
        DownloadFileService(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    single<VaultDownloadManager> {
        VaultDownloadManager(get(), get())
    }

    single<VaultThumbnailDownloadManager> {
        VaultThumbnailDownloadManager(get(), get())
    }

    single<NodeUpdateService> {
        NodeUpdateService()
    }

    single<DeleteNodeService> {
        DeleteNodeService(get(), get(), get(), get(), get())
    }

    // Top of the graph. Resolving it builds all eleven dependencies, and through them most of the
    // singles above, on first use.
    single<BackupEngine> {
        BackupEngine(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }


}
