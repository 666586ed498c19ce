/*
 * Single-method contract: apply takes a Filter and the shared FilterContext, both marked non-null.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource;

import org.jetbrains.annotations.NotNull;

public interface FilterStrategy {
    void apply(@NotNull Filter filter, @NotNull FilterContext context);
}
