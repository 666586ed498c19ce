/*
 * Evaluation failure raised when a constraint value cannot be parsed; only getInstance can build
 * it, and each call gives a new object carrying the same fixed message.
 */
package com.avast.android.campaigns.constraints.exceptions;

import androidx.annotation.NonNull;

/**
 * Thrown when the constraint value could not be parsed.
 */
public class ParseFailedException extends ConstraintEvaluationException {

    private ParseFailedException(String detailMessage) {
        super(detailMessage);
    }

    @NonNull
    public static ParseFailedException getInstance() {
        ParseFailedException result = new ParseFailedException("Constraint value parse failed.");
        // The constructor's captured trace is replaced by what getNoTraceInstance returns.
        result.setStackTrace(getNoTraceInstance());
        return result;
    }
}
