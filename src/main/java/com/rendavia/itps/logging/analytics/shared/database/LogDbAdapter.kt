/*
 * Stores log messages in a local database and hands them out in batches. New messages go into a
 * logs table, and getLogs first moves every row into a pending table before returning them.
 * removePending clears that batch, so call it only after the batch has been handled; rows inserted
 * in between stay in logs for the next getLogs.
 */
package com.rendavia.itps.logging.analytics.shared.database

import com.rendavia.itps.logging.analytics.shared.models.Log
import com.rendavia.itps.logging.shared.cache.AppDatabase
import com.rendavia.itps.logging.shared.cache.DatabaseDriverFactory

import korlibs.time.DateTime

internal class LogDbAdapter(databaseDriverFactory: DatabaseDriverFactory) : LogDb {
    private val database = AppDatabase.invoke(databaseDriverFactory.createDriver())
    private val dbQuery = database.appDatabaseQueries

    override fun insert(message: String): Long {
        return dbQuery.transactionWithResult {
            val now = DateTime.now()
            dbQuery.insertLog(
                now.toString("yyyy MMM dd HH:mm:ss.SSS zzz"),
                message
            )

            // Counts within the same transaction, so the count includes the new row: with three
            // earlier rows this returns 4.
            return@transactionWithResult dbQuery.selectAllFromLogs().executeAsList().size.toLong()
        }
    }

    override fun getLogs(): List<Log> {
        insertIntoPendingLogs()

        // A pending row whose log_message is null makes this throw.
        return dbQuery.selectAllFromPendingLogs().executeAsList().map {
            Log(
                createTime = it.create_time,
                log = it.log_message!!
            )
        }
    }

    override fun removePending() {
        dbQuery.clearPendingLogs()
    }


    private fun insertIntoPendingLogs() {
        try {
            // The move and the clear run in one transaction, so no row is copied without also
            // being removed from logs.
            dbQuery.transaction {
                dbQuery.moveRowsFromLogsToPendingLogs()
                dbQuery.clearLogs()
            }
        } catch (e: Exception) {
            // A failure is printed and swallowed, and getLogs still returns whatever was already
            // pending.
            e.printStackTrace()
        }
    }
}
