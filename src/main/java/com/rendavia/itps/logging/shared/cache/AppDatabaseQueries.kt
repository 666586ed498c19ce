/*
 * Runs SQL over the SqlDriver against two tables with the same three columns, Logs and
 * PendingLogs. The select methods return Query objects tied to their table name. Each write calls
 * driver.execute and then notifyQueries for the table it changed, so live queries on that table
 * re-run. moveRowsFromLogsToPendingLogs copies rows but leaves Logs unchanged until clearLogs is
 * called.
 */
package com.rendavia.itps.logging.shared.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

class AppDatabaseQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position: _id and create_time are forced non-null with !!, while
   * log_message may be null.
   */
  fun <T : Any> selectAllFromLogs(mapper: (_id: Long, create_time: String, log_message: String?) -> T): Query<T> = Query(-497_481_825, arrayOf("Logs"), driver, "AppDatabase.sq", "selectAllFromLogs", "SELECT Logs._id, Logs.create_time, Logs.log_message FROM Logs") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  fun selectAllFromLogs(): Query<Logs> = selectAllFromLogs { _id, create_time, log_message ->
    Logs(
      _id,
      create_time,
      log_message
    )
  }

  fun <T : Any> selectAllFromPendingLogs(mapper: (_id: Long, create_time: String, log_message: String?) -> T): Query<T> = Query(1_492_176_886, arrayOf("PendingLogs"), driver, "AppDatabase.sq", "selectAllFromPendingLogs", "SELECT PendingLogs._id, PendingLogs.create_time, PendingLogs.log_message FROM PendingLogs") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  fun selectAllFromPendingLogs(): Query<PendingLogs> = selectAllFromPendingLogs { _id, create_time, log_message ->
    PendingLogs(
      _id,
      create_time,
      log_message
    )
  }

  fun insertLog(create_time: String, log_message: String?): QueryResult<Long> {
    // The same integer identifier goes to execute and to notifyQueries below, and trimMargin
    // strips the leading | markers from the SQL.
    val result = driver.execute(1_247_937_484, """
    |INSERT INTO Logs(create_time, log_message)
    |VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(0, create_time)
      // bindString takes a nullable value, so a null message is stored as SQL NULL.
      bindString(1, log_message)
    }
    notifyQueries(1_247_937_484) { emit ->
      emit("Logs")
    }
    return result
  }

  fun clearLogs(): QueryResult<Long> {
    val result = driver.execute(361284509, """DELETE FROM Logs""", 0)
    notifyQueries(361284509) { emit ->
      emit("Logs")
    }
    return result
  }

  fun insertPendingLog(create_time: String, log_message: String?): QueryResult<Long> {
    val result = driver.execute(1_330_650_277, """
    |INSERT INTO PendingLogs(create_time, log_message)
    |VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(0, create_time)
      bindString(1, log_message)
    }
    notifyQueries(1_330_650_277) { emit ->
      emit("PendingLogs")
    }
    return result
  }

  fun clearPendingLogs(): QueryResult<Long> {
    val result = driver.execute( - 1_877_788_104, """DELETE FROM PendingLogs""", 0)
    notifyQueries( - 1_877_788_104) { emit ->
      emit("PendingLogs")
    }
    return result
  }

  fun moveRowsFromLogsToPendingLogs(): QueryResult<Long> {
    // The copy leaves out _id, and only PendingLogs listeners are notified because Logs is read
    // but not changed.
    val result = driver.execute(2_100_868_809, """INSERT INTO PendingLogs (create_time, log_message) SELECT create_time, log_message FROM Logs""", 0)
    notifyQueries(2_100_868_809) { emit ->
      emit("PendingLogs")
    }
    return result
  }
}
