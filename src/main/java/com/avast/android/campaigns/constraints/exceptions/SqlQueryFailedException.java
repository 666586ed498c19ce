/*
 * Evaluation failure for a constraint whose database query failed; instances come only from
 * getInstance, a new one on each call, always with the same message.
 */
package com.avast.android.campaigns.constraints.exceptions;

import androidx.annotation.NonNull;

/**
 * Thrown when a database query of a constraint failed.
 */
public class SqlQueryFailedException extends ConstraintEvaluationException {

    private SqlQueryFailedException(String detailMessage) {
        super(detailMessage);
    }

    @NonNull
    public static SqlQueryFailedException getInstance() {
        SqlQueryFailedException result = new SqlQueryFailedException("SQL query failed.");
        // Replaces the trace recorded at construction with the getNoTraceInstance one.
        result.setStackTrace(getNoTraceInstance());
        return result;
    }
}
