package com.rendavia.engine.migration

import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.jetbrains.annotations.VisibleForTesting

/**
 * Discovers the data migrations declared in the Manifest META-DATA and executes them ordered by
 * their priority.
 *
 * Once the migrations have been executed (or none of them is needed), a flag is stored so that
 * they are not executed again.
 */
class MigrationManager internal constructor(
  private val context: Context,
  private val priorities: Map<String, Int>
) {
  companion object {
    private const val METADATA_VALUE = "data.migration"
    /**
     * The same string serves as the manifest meta-data value and the preference key name.
     */
    internal val IS_MIGRATION_FINISHED_KEY = booleanPreferencesKey(METADATA_VALUE)
  }

  @get:VisibleForTesting
  val migrations: List<DataMigration> by lazy { parseManifestMigrations() }

  private val isMigrationFinished: Flow<Boolean> = context.dataStore.data
    .catch { exception ->
      // [IOException] is thrown when there's an read error (data can't be read from file properly)
      when (exception) {
        is IOException -> {
          // There's no data in the file, so assume we need to execute migrations
          emit(emptyPreferences())
        }

        else -> {
          // Only read errors fall back to empty preferences. Anything else reaches the collector.
          throw exception
        }
      }
    }
    .map { preferences ->
      preferences[IS_MIGRATION_FINISHED_KEY] ?: false
    }

  val isMigrationNeeded: Flow<Boolean> = isMigrationFinished
    .map { migrationFinished ->
      if (migrationFinished) {
        false
      } else {
        val isMigrationNeeded = migrations.any { it.isMigrationNeeded }
        // Writing the flag makes the DataStore emit again. That emission maps to false too, and
        // distinctUntilChanged drops it.
        if (!isMigrationNeeded) setIsMigrationFinishedFlag(true)
        isMigrationNeeded
      }
    }
    .distinctUntilChanged()

  internal suspend fun setIsMigrationFinishedFlag(isMigrationFinished: Boolean) {
    context.dataStore.edit { preferences ->
      preferences[IS_MIGRATION_FINISHED_KEY] = isMigrationFinished
    }
  }

  suspend fun executeMigrations() {
    LOGGER.d("MigrationManager - Executing migrations")
    migrations.sortedByPriority().forEach { migration ->
      try {
        LOGGER.d("MigrationManager - Executing migration ${migration.javaClass.name}")
        migration.migrate()
        LOGGER.d("MigrationManager - Migration ${migration.javaClass.name} completed")
      } catch (e: Exception) {
        /** Failure on the migration should not destroy whole execution process */
        LOGGER.d("MigrationManager - Error executing migration ${migration.javaClass.name}", e)
      }
    }
    // The flag is written once every migration has run, including failed ones, so a finished run
    // is not retried on a later start.
    setIsMigrationFinishedFlag(true)
  }

  private fun parseManifestMigrations(): List<DataMigration> {
    val migrations = mutableListOf<DataMigration>()
    try {
      val info = context.packageManager.getApplicationInfo(
        context.packageName, PackageManager.GET_META_DATA
      )
      val metaData = info.metaData ?: return emptyList<DataMigration>()
      for (key: String in metaData.keySet()) {
        val value = metaData.get(key)
        // The meta-data key is the class name. The class needs a (Context) constructor and must
        // implement DataMigration, or it is logged and skipped.
        if (value != METADATA_VALUE) continue
        try {
          val clazz = Class.forName(key)
          val constructor = clazz.getDeclaredConstructor(Context::class.java)
          val instance = constructor.newInstance(context) as DataMigration
          migrations.add(instance)
        } catch (e: Exception) {
          LOGGER.d("MigrationManager - Error instantiating $key", e)
        }
      }
    } catch (e: Exception) {
      LOGGER.d("MigrationManager - Error reading meta-data", e)
    }
    return migrations
  }

  private fun List<DataMigration>.sortedByPriority(): List<DataMigration> {
    val migrationByTag = associateBy { it.tag }
    // Both checks throw IllegalStateException before any migration runs, outside the per-migration
    // try, so executeMigrations fails as a whole.
    priorities.forEach { (tag, _) ->
      check(tag in migrationByTag) {
        "Migration with priority tag '$tag' doesn't have a Manifest META-DATA entry"
      }
    }

    forEach { migration ->
      check(migration.tag in priorities) {
        "Migration '${migration.tag}' doesn't have a defined priority"
      }
    }

    // Tags are checked both ways first, so getValue never misses here. Run order is ascending
    // priority value: priorities {"a" to 2, "b" to 1} run b, then a.
    return priorities.entries.sortedBy { it.value }.map { migrationByTag.getValue(it.key) }
  }
}
