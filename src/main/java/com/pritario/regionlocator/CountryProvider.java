package com.pritario.regionlocator;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Country provider which provides country information.
 */
public interface CountryProvider {

  /**
   * Provides country information.
   *
   * @return country code or null if unavailable
   */
  @Nullable Object getCountry(@NotNull Continuation<? super String> $completion);
}
