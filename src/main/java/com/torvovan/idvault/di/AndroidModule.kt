/*
 * Registers Android implementations of preferences, secure preferences, file storage, platform
 * info and the SQL driver as a Koin module. initContext combines that module with commonModule and
 * installs the result in VaultIsolatedKoinContext. It must run with a Context before the Android
 * bindings can resolve. The file also has helpers for UUIDs, logging and the clock.
 */
package com.torvovan.idvault.di

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.torvovan.idvault.AndroidPlatform
import com.torvovan.idvault.Platform
import com.torvovan.idvault.cache.DataCache
import com.torvovan.idvault.fileManager.AndroidFileManager
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.settings.AndroidPreferences
import com.torvovan.idvault.settings.AndroidSecurePreferences
import com.torvovan.idvault.settings.Preferences
import com.torvovan.idvault.settings.SecurePreferences
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import java.util.UUID
import org.koin.android.ext.koin.androidContext
import org.koin.core.logger.Level
import org.koin.core.logger.PrintLogger
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Each single is built on its first request and then shared.
 */
private val androidSpecificModule = module {
    single<Preferences> {
        AndroidPreferences(androidContext())
    }

    single<SecurePreferences> {
        AndroidSecurePreferences(androidContext())
    }

    single<FileManager> {
        AndroidFileManager(androidContext())
    }

    single<Platform> {
        AndroidPlatform()
    }

    // The database opens the file "vault.db" using the DataCache schema.
    single<SqlDriver> {
        AndroidSqliteDriver(
            DataCache.Schema,
            androidContext(),
            "vault.db"
        )
    }
}

fun Any?.initContext() {
    // A receiver that is not a Context, null included, throws before any Koin setup.
    if (this !is Context) throw IllegalArgumentException("Context must be an instance of android.content.Context")
    val app = koinApplication {
        logger(PrintLogger(Level.DEBUG))
        androidContext(this@initContext)
        modules(listOf(commonModule, androidSpecificModule))
    }
    // This swaps the isolated instance and leaves the global Koin context alone.
    VaultIsolatedKoinContext.initKoin(app)
}


fun getUUID(): String = UUID.randomUUID().toString()

fun initLogger() {
    Napier.base(DebugAntilog())
}

fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
/**
 * Integer division truncates, so 12345 ms gives 12 s.
 */
fun getCurrentTimeSeconds(): Long = System.currentTimeMillis() / 1000
