/*
 * Holds the paused state of a CombineMapLatestFlow collect call. The label field keeps the point
 * at which collect resumes, and the result field keeps the value it resumes with. The owner field
 * keeps the flow whose collect is re-entered. When resumed, it records the result, marks itself
 * and calls collect again with itself as the continuation.
 */
package com.pritario.appsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombineMapLatestContinuation extends ContinuationImpl {
    int label;
    Object result;
    final CombineMapLatestFlow owner;

    public CombineMapLatestContinuation(CombineMapLatestFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit tells collect that it is being resumed rather than freshly called
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
