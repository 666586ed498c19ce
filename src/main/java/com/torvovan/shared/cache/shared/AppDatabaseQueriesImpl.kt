/*
 * Runs the SQL for each query operation on the shared driver and keeps listener lists so that
 * observers of a select learn when a write changes its table. Selects return Query objects tied to
 * the matching list and map cursor columns by position. Each write executes its statement and then
 * notifies the list for the table it touched.
 */
package com.torvovan.shared.cache.shared

import com.torvovan.shared.cache.AppDatabaseQueries
import com.torvovan.shared.cache.Logs
import com.torvovan.shared.cache.PendingLogs
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AppDatabaseQueriesImpl(
  private val database: AppDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AppDatabaseQueries {
  /**
   * Queries built from selectAllFromLogs register here; a copy-on-write list lets listeners be
   * notified while others are added or removed.
   */
  internal val selectAllFromLogs: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllFromPendingLogs: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position in the table's column order; _id and create_time are NOT NULL in
   * the schema, so the non-null assertions hold, while log_message may be null.
   */
  override fun <T : Any> selectAllFromLogs(mapper: (
    _id: Long,
    create_time: String,
    log_message: String?
  ) -> T): Query<T> = Query(1_379_811_138, selectAllFromLogs, driver, "AppDatabase.sq",
      "selectAllFromLogs", "SELECT * FROM Logs") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  override fun selectAllFromLogs(): Query<Logs> = selectAllFromLogs { _id, create_time, log_message ->
    Logs(
      _id,
      create_time,
      log_message
    )
  }

  override fun <T : Any> selectAllFromPendingLogs(mapper: (
    _id: Long,
    create_time: String,
    log_message: String?
  ) -> T): Query<T> = Query(-1_301_329_165, selectAllFromPendingLogs, driver, "AppDatabase.sq",
      "selectAllFromPendingLogs", "SELECT * FROM PendingLogs") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  override fun selectAllFromPendingLogs(): Query<PendingLogs> = selectAllFromPendingLogs { _id, create_time, log_message ->
    PendingLogs(
      _id,
      create_time,
      log_message
    )
  }

  override fun insertLog(create_time: String, log_message: String?) {
    driver.execute(-1_428_255_121, """
        |INSERT INTO Logs(create_time, log_message)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(1, create_time)
          bindString(2, log_message)
        }
    // Reads the list through the database instance, so listeners of Logs queries are notified
    // after the insert.
    notifyQueries(-1_428_255_121) { database.appDatabaseQueries.selectAllFromLogs }
  }

  override fun clearLogs() {
    driver.execute(1_980_059_200, """DELETE FROM Logs""", 0)
    notifyQueries(1_980_059_200) { database.appDatabaseQueries.selectAllFromLogs }
  }

  override fun insertPendingLog(create_time: String, log_message: String?) {
    driver.execute(837_018_786, """
        |INSERT INTO PendingLogs(create_time, log_message)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(1, create_time)
          bindString(2, log_message)
        }
    notifyQueries(837_018_786) { database.appDatabaseQueries.selectAllFromPendingLogs }
  }

  override fun clearPendingLogs() {
    driver.execute(1_923_547_701, """DELETE FROM PendingLogs""", 0)
    notifyQueries(1_923_547_701) { database.appDatabaseQueries.selectAllFromPendingLogs }
  }

  /**
   * Copies rows without deleting them from Logs, and only PendingLogs listeners are notified,
   * since Logs is unchanged.
   */
  override fun moveRowsFromLogsToPendingLogs() {
    driver.execute(1_097_896_428, """
        |INSERT INTO PendingLogs (create_time, log_message) SELECT create_time, log_message FROM Logs
        """.trimMargin(), 0)
    notifyQueries(1_097_896_428) { database.appDatabaseQueries.selectAllFromPendingLogs }
  }
}
