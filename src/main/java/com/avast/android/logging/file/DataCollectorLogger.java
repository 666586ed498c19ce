package com.avast.android.logging.file;

import java.io.Closeable;
import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AvastDataCollector logger.
 */
public interface DataCollectorLogger extends Closeable {

  /**
   * The action is a Kotlin suspend lambda with a CoroutineScope receiver, seen from Java as
   * Function2 taking the scope and a Continuation. Every method here that takes a Continuation is
   * a suspend function. Its Object result is either the value or the coroutine-suspended marker.
   */
  void setEventCallback(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action, int bufferCapacity);

  /**
   * Initialize logger with file to write logs to.
   *
   * @param targetLogFile log file to write logs to
   */
  void init(@NotNull File targetLogFile);

  /**
   * Writes provided log into file.
   *
   * @param level log level letter
   * @param alfTag log tag
   * @param message log message
   */
  void writeLog(@NotNull String level, @NotNull String alfTag, @NotNull String message);

  /**
   * Writes provided message into file.
   *
   * @param message message to write
   */
  void writeMessage(@NotNull String message);

  /**
   * Writes provided message into file with timestamp added to it.
   *
   * @param message message to write
   */
  void writeMessageWithTimestamp(@NotNull String message);

  /**
   * Returns current log size.
   */
  @Nullable
  Object getCurrentLogSize(@NotNull Continuation<? super Long> continuation);

  /**
   * Clear current log file.
   *
   * @param onSuccess optional block to run on success
   */
  @Nullable
  Object clearCurrentLogFile(@Nullable Function0<Unit> onSuccess, @NotNull Continuation<? super Unit> continuation);

  /**
   * File name of current log file.
   */
  @NotNull
  String getLogFileName();

  /**
   * Rotates log file, given the maximum file size in kilobytes.
   */
  @Nullable
  Object rotateLogFile(int maxFileKb, @NotNull Continuation<? super Unit> continuation);

  /**
   * Flush contents of current writer and output stream.
   */
  @Nullable
  Object flush(@NotNull Continuation<? super Unit> continuation);

}
