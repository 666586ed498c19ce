package com.weldera.memberapp.utility.log

/**
 * Defines the different log levels.
 */
enum class LogLevel {
  /**
   * Only ERROR reaches the output; baseLog drops the other levels.
   */
  DEBUG, INFO, WARN, ERROR
}
