package com.rendavia.itps.networking.api.infrastructure;

import io.ktor.client.statement.HttpResponse;
import io.ktor.util.reflect.TypeInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract contract that allows the expected resulting body to be obtained from an HTTP response.
 */
public abstract interface BodyProvider<T extends Object> {
   /**
    * Returns Object because this is a suspend-style call: either the parsed T or the coroutine
    * suspension marker.
    */
   @Nullable
   public abstract Object body(@NotNull HttpResponse response, @NotNull Continuation<? super T> $completion);

   /**
    * The caller picks V through requestedType, so the result type may differ from T.
    */
   @Nullable
   public abstract <V extends Object> Object typedBody(@NotNull HttpResponse response, @NotNull TypeInfo requestedType, @NotNull Continuation<? super V> $completion);
}
