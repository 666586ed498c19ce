/*
 * Base for constraint evaluation errors that skip stack capture: fillInStackTrace returns at once,
 * and subclasses can attach one shared empty trace array.
 */
package com.avast.android.campaigns.constraints.exceptions;

import androidx.annotation.NonNull;

public abstract class ConstraintEvaluationException extends Exception {

    /**
     * Created lazily and without locking, so two threads may each allocate one; either way it is
     * an empty array.
     */
    private static volatile StackTraceElement[] sNoTrace;

    protected ConstraintEvaluationException(String detailMessage) {
        super(detailMessage);
    }

    protected ConstraintEvaluationException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * @return stack trace elements
     */
    protected static StackTraceElement[] getNoTraceInstance() {
        if (sNoTrace == null) {
            sNoTrace = new StackTraceElement[0];
        }
        return sNoTrace;
    }

    @NonNull
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // No stacktrace to be filled in
        return this;
    }
}
