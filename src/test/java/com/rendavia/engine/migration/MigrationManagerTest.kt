/*
 * Checks that MigrationManager stores its run as finished only after the last migration has run.
 * Two migrations are listed in the app's meta-data under their class names. The manager is built
 * with a map that gives the tags "first" and "second" the numbers 1 and 2. When
 * SecondRecordingMigration runs, it writes down the finished flag it finds in the DataStore. The
 * test expects one recorded false, then true once executeMigrations returns.
 */
package com.rendavia.engine.migration

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A migration named in the app's meta-data that does nothing. */
class FirstMigration(context: Context) : DataMigration {
    override val tag = "first"
    override val isMigrationNeeded = true
    override suspend fun migrate(): Result<Unit> = Result.success(Unit)
}

/** A migration named in the app's meta-data that records whether the run was already stored as finished. */
class SecondRecordingMigration(private val context: Context) : DataMigration {
    override val tag = "second"
    override val isMigrationNeeded = true
    override suspend fun migrate(): Result<Unit> {
        // If the key is absent, it counts as not finished, so the first run records false unless
        // the key was already written.
        finishedFlags += context.dataStore.data.first()[MigrationManager.IS_MIGRATION_FINISHED_KEY] ?: false
        return Result.success(Unit)
    }

    /**
     * The list lives in the companion object because the manager creates the instance, so the test
     * can only see what it records through this shared list.
     */
    companion object { val finishedFlags = mutableListOf<Boolean>() }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theRunIsStoredAsFinishedOnlyAfterItsLastMigration() {
        // The meta-data is set on the package info that Robolectric's shadow holds, so a manager
        // reading the application's meta-data sees both classes.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString(FirstMigration::class.java.name, "data.migration")
                putString(SecondRecordingMigration::class.java.name, "data.migration")
            }
        // The list lives as long as the class is loaded, so it is emptied before the run.
        SecondRecordingMigration.finishedFlags.clear()

        runBlocking {
            MigrationManager(context, mapOf("first" to 1, "second" to 2)).executeMigrations()
            // Exactly one entry means "second" ran once, and false means the finished flag was not
            // yet stored while it ran.
            assertEquals(listOf(false), SecondRecordingMigration.finishedFlags)
            assertEquals(true, context.dataStore.data.first()[MigrationManager.IS_MIGRATION_FINISHED_KEY])
        }
    }
}
