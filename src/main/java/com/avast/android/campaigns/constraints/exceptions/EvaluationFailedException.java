/*
 * Exception for a failed constraint evaluation, built only through getInstance because the
 * constructor is private.
 */
package com.avast.android.campaigns.constraints.exceptions;

import androidx.annotation.NonNull;

/**
 * Thrown when evaluation of some constraint failed.
 */
public class EvaluationFailedException extends ConstraintEvaluationException {

    private EvaluationFailedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    @NonNull
    public static EvaluationFailedException getInstance(String detailMessage, Throwable throwable) {
        EvaluationFailedException result = new EvaluationFailedException(detailMessage, throwable);
        // Replaces the trace with the shared empty array, so the exception carries no frames even
        // though the cause is kept.
        result.setStackTrace(getNoTraceInstance());
        return result;
    }
}
