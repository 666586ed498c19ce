/*
 * Evaluation failure for a constraint without a valid value; the private constructor leaves
 * getInstance as the only way to build one, and each call gives a new instance with a fixed
 * message.
 */
package com.avast.android.campaigns.constraints.exceptions;

import androidx.annotation.NonNull;

/**
 * Thrown when a constraint has no valid value.
 */
public class InvalidConstraintValueException extends ConstraintEvaluationException {

    private InvalidConstraintValueException(String detailMessage) {
        super(detailMessage);
    }

    @NonNull
    public static InvalidConstraintValueException getInstance() {
        InvalidConstraintValueException result = new InvalidConstraintValueException("Invalid constraint value.");
        // Swaps the trace filled in at construction for the one getNoTraceInstance returns.
        result.setStackTrace(getNoTraceInstance());
        return result;
    }
}
