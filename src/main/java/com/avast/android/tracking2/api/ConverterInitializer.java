/*
 * Declares how converters of type T and consumer trackers are registered; adding a converter may
 * end with InterruptedException.
 */
package com.avast.android.tracking2.api;

import org.jetbrains.annotations.NotNull;

public interface ConverterInitializer<T extends Converter<?>> {
  void addConverter(@NotNull T converter) throws InterruptedException;
  void addConsumerTracker(@NotNull Tracker<?> consumerTracker);
}
