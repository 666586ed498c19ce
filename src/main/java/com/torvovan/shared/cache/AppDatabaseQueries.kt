/*
 * Declares reads, inserts and clears for the Logs and PendingLogs tables, plus copying all Logs
 * rows into PendingLogs; each select has a mapper overload and a default returning the row class.
 */
package com.torvovan.shared.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AppDatabaseQueries : Transacter {
  fun <T : Any> selectAllFromLogs(mapper: (_id: Long, create_time: String, log_message: String?) -> T): Query<T>

  fun selectAllFromLogs(): Query<Logs>

  fun <T : Any> selectAllFromPendingLogs(mapper: (_id: Long, create_time: String, log_message: String?) -> T): Query<T>

  fun selectAllFromPendingLogs(): Query<PendingLogs>

  fun insertLog(create_time: String, log_message: String?)

  fun clearLogs()

  fun insertPendingLog(create_time: String, log_message: String?)

  fun clearPendingLogs()

  fun moveRowsFromLogsToPendingLogs()
}
