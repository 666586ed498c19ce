/*
 * Keeps log messages in a local database through generated queries. Each new message is
 * timestamped and inserted. getLogs moves everything into a pending table and reads it back, and
 * clear empties that pending table.
 */
package com.torvovan.analytics.shared.database

import com.torvovan.shared.cache.AppDatabase
import com.torvovan.shared.cache.DatabaseDriverFactory
import java.text.SimpleDateFormat
import java.util.Date

private const val DATE_FORMAT_LOGGING = "yyyy MMM dd HH:mm:ss.SSS zzz"

internal class LogDbAdapter(databaseDriverFactory: DatabaseDriverFactory) : LogStore {
    private val dbQuery = AppDatabase(databaseDriverFactory.createDriver()).appDatabaseQueries

    /**
     * Insert and count run in one transaction, so the returned total includes this message.
     */
    override fun count(message: String): Long = dbQuery.transactionWithResult {
        dbQuery.insertLog(SimpleDateFormat(DATE_FORMAT_LOGGING).format(Date()), message)
        dbQuery.selectAllFromLogs().executeAsList().size.toLong()
    }

    override fun getLogs(): List<String> {
        dbQuery.transaction {
            // Copying the rows before clearing them in the same transaction keeps any message from
            // being lost between the two steps.
            dbQuery.moveRowsFromLogsToPendingLogs()
            dbQuery.clearLogs()
        }
        return dbQuery.selectAllFromPendingLogs().executeAsList().map { "${it.create_time} ${it.log_message}" }
    }

    override fun clear() {
        dbQuery.clearPendingLogs()
    }
}
