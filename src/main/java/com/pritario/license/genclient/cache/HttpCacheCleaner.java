/*
 * Declares one suspending operation that clears the HTTP cache and completes with Unit.
 */
package com.pritario.license.genclient.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HttpCacheCleaner {
  @Nullable
  Object clearCache(@NotNull Continuation<? super Unit> continuation);
}
