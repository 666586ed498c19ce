/*
 * One row of PendingLogs, with the same shape as a Logs row.
 */
package com.rendavia.itps.logging.shared.cache

data class PendingLogs(
  val _id: Long,
  val create_time: String,
  val log_message: String?,
)
