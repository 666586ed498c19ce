package com.avast.android.logging;

import com.avast.android.logging.debug_flag.DebugFlag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines logger functions and debug flag (whether to write actual logs).
 */
public interface AlfLogger extends DebugFlag {
  /**
   * Levels run from most to least verbose, and NONE is last. Reordering changes ordinal values for
   * any code that compares them.
   */
  enum Level {
    VERBOSE('V'),
    DEBUG('D'),
    INFO('I'),
    WARN('W'),
    ERROR('E'),
    ASSERT('A'),
    NONE('N');

    /**
     * One-character code per level. For example, WARN gives 'W' and NONE gives 'N'.
     */
    private final char logLetter;

    Level(final char logLetter) {
      this.logLetter = logLetter;
    }

    public final char getLogLetter() {
      return logLetter;
    }
  }

  /**
   * Returns whether provided [level] and [tag] will trigger logging.
   *
   * @param level level with which is logged
   * @param tag tag with which is logged
   * @param t optional exception
   */
  boolean isGoingToLogMessage(@NotNull Level level, @NotNull String tag, @Nullable Throwable t);

  /**
   * The tag is required, while the throwable and message may each be null.
   */
  void v(@NotNull String tag, @Nullable String message);

  void v(@NotNull String tag, @Nullable Throwable t, @Nullable String message);

  void d(@NotNull String tag, @Nullable String message);

  void d(@NotNull String tag, @Nullable Throwable t, @Nullable String message);

  void i(@NotNull String tag, @Nullable String message);

  void i(@NotNull String tag, @Nullable Throwable t, @Nullable String message);

  void w(@NotNull String tag, @Nullable String message);

  void w(@NotNull String tag, @Nullable Throwable t, @Nullable String message);

  void e(@NotNull String tag, @Nullable String message);

  void e(@NotNull String tag, @Nullable Throwable t, @Nullable String message);

  void wtf(@NotNull String tag, @Nullable String message);

  void wtf(@NotNull String tag, @Nullable Throwable t, @Nullable String message);
}
