package com.avast.android.campaigns.config;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CountryProvider {
  /**
   * Compiled suspend function. It returns the resolved country, or the coroutine suspension marker
   * if it suspends.
   */
  @Nullable
  Object resolveCountry(@NotNull Continuation<? super String> continuation);
}
