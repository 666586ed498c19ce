package com.rendavia.credit.model.alerts.strategy;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for retrieving credit-related alert details.
 * Implementations of this interface provide the specific logic for fetching alert data.
 *
 */
public interface CreditAlertStrategy {

    /**
     * Retrieves credit alert details based on the provided parameter.
     *
     * @param reportId The ID of the report for which alert details are being requested.
     * @return A nullable string representing the credit alert.
     */
    @Nullable
    Object getAlertDetail(
            @NotNull String reportId,
            @NotNull Continuation<? super String> $completion
    );
}
