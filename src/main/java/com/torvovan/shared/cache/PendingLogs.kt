/*
 * Row of the PendingLogs table; toString prints each column on its own line.
 */
package com.torvovan.shared.cache

data class PendingLogs(
  val _id: Long,
  val create_time: String,
  val log_message: String?
) {
  override fun toString(): String = """
  |PendingLogs [
  |  _id: $_id
  |  create_time: $create_time
  |  log_message: $log_message
  |]
  """.trimMargin()
}
