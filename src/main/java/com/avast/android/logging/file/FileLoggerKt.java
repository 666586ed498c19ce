/*
 * Holds file-logger constants. The regex matches a trailing dot followed by digits, such as ".3"
 * in "log.txt.3".
 */
package com.avast.android.logging.file;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

/**
 * AvastDataCollector Logger (file writer).
 */
public final class FileLoggerKt {
  private static final int DEFAULT_BUFFER_CAPACITY = 64;
  private static final long DEFAULT_WAIT_FOR_EMPTY_BUFFER_IN_MS = 200L;
  @NotNull
  static final Regex OLD_FILE_SUFFIX_REGEXP = new Regex("\\.\\d+$");
}
