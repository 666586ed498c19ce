/*
 * One row of Logs, where log_message may be null, as it is when read.
 */
package com.rendavia.itps.logging.shared.cache

data class Logs(
  val _id: Long,
  val create_time: String,
  val log_message: String?,
)
