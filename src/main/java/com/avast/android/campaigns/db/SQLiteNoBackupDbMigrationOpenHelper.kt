/*
 * Wraps another open helper and, on the first request for a readable or writable database, moves
 * existing database files from the default database directory into the no-backup directory before
 * the delegate opens them; everything else forwards to the delegate.
 */
package com.avast.android.campaigns.db

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.utils.io.FileUtils
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * SQLiteOpenHelper which moves the DB files into the noBackup directory only once, before the database is first
 * opened.
 * */
internal class SQLiteNoBackupDbMigrationOpenHelper(
    private val context: Context,
    private val name: String,
    private val delegate: SupportSQLiteOpenHelper
) : SupportSQLiteOpenHelper {

    /**
     * Cleared by the first migrateDb call whatever its outcome, so the move is never retried.
     */
    private var migrate = AtomicBoolean(true)

    override fun close() {
        delegate.close()
    }

    override val databaseName: String?
        get() = delegate.databaseName

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        delegate.setWriteAheadLoggingEnabled(enabled)
    }

    override val writableDatabase: SupportSQLiteDatabase
        get() {
            // Moves files before the delegate opens the database.
            migrateDb()
            return delegate.writableDatabase
        }

    override val readableDatabase: SupportSQLiteDatabase
        get() {
            migrateDb()
            return delegate.readableDatabase
        }

    /**
     * Synchronized so a concurrent caller waits until the first one finishes moving files.
     * Exceptions are logged and swallowed; other Throwables are rethrown.
     */
    @Synchronized
    private fun migrateDb() {
        if (migrate.getAndSet(false)) {
            runCatching {
                val oldDatabaseFile = context.getDatabasePath(name)
                // Nothing to move if the file is absent or already lies under the no-backup
                // directory.
                if (!oldDatabaseFile.exists() || oldDatabaseFile.path.contains(context.noBackupFilesDir.path)) {
                    LH.campaigns.v("Migration of $name db file skipped.")
                    null
                } else {
                    moveDbFiles(name, oldDatabaseFile)
                }
            }.onFailure {
                when (it) {
                    is Exception -> {
                        LH.campaigns.e(it, "Failed to migrate $name db file to noBackup directory.")
                    }
                    else -> {
                        throw it
                    }
                }
            }
        }
    }

    private fun moveDbFiles(dbName: String, oldDatabaseFile: File): Boolean {
        val newDatabaseFile = File(context.noBackupFilesDir, dbName)
        // An existing target wins: the old files are then deleted, not moved, and false is
        // returned.
        val migrationSuccessful = !newDatabaseFile.exists()
        // Matches the main file and its companions, e.g. campaigns_room.db-wal for
        // campaigns_room.db.
        val dbFilesToMove = oldDatabaseFile.parentFile?.listFiles { file, filename ->
            file == oldDatabaseFile.parentFile && filename.startsWith(dbName)
        }
        if (dbFilesToMove.isNullOrEmpty()) {
            // Thrown into migrateDb's runCatching, which logs it.
            throw IllegalStateException("Unable to find db files for migration")
        } else {
            for (tmpFile in dbFilesToMove) {
                if (migrationSuccessful) {
                    FileUtils.move(tmpFile, File(context.noBackupFilesDir, tmpFile.name))
                } else {
                    tmpFile.delete()
                }
            }
            if (migrationSuccessful) {
                LH.campaigns.v("Migrated $name db file to ${newDatabaseFile.absolutePath}.")
            } else {
                LH.campaigns.w("Failed to migrate $name db to noBackup, target was already present.")
            }
            return migrationSuccessful
        }
    }
}
