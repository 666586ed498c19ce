/*
 * Creates SQLiteNoBackupDbMigrationOpenHelper around a delegate helper, framework-backed by
 * default, whose configuration copies the context, callback and name but sets the no-backup
 * directory.
 */
package com.avast.android.campaigns.db

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

internal class SQLiteNoBackupDbMigrationOpenHelperFactory(
    private val delegate: SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory()
) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return SQLiteNoBackupDbMigrationOpenHelper(
            configuration.context,
            configuration.name ?: "",
            delegate.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                    .callback(configuration.callback)
                    .name(configuration.name)
                    .noBackupDirectory(true)
                    .build()
            )
        )
    }
}
