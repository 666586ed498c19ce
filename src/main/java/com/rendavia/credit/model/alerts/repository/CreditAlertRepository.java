package com.rendavia.credit.model.alerts.repository;

import com.rendavia.credit.model.alerts.strategy.CreditAlertStrategy;
import com.rendavia.credit.model.utils.CreditResult;
import com.rendavia.credit.template.engine.model.AlertProvider;
import com.rendavia.credit.template.engine.model.CreditAlertDetail;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the contract for managing and retrieving credit alert details.
 * Implementations of this interface are responsible for registering strategies
 * and providing alert data based on the strategy for each alert provider.
 *
 */
public interface CreditAlertRepository {

    /**
     * Registers a strategy for retrieving alert details specific to the given provider.
     *
     * @param alertProvider The provider for which the strategy is being registered.
     * @param strategy      The strategy to handle the retrieval of credit alert details.
     */
    void registerStrategy(@NotNull AlertProvider alertProvider, @NotNull CreditAlertStrategy strategy);

    /**
     * Retrieves the credit alert detail associated with a specific report ID and alert provider.
     *
     * @param alertProvider The provider responsible for the alert.
     * @param reportId      The ID of the report to retrieve the alert for.
     * @param forceUpdate   If true, forces a refresh of the data, ignoring any cached values.
     * @param alertId       The unique identifier of the alert.
     * @return A [Flow] of [CreditResult] containing the credit alert details.
     */
    @NotNull
    Flow<CreditResult<CreditAlertDetail>> getCreditAlertDetail(
            @NotNull AlertProvider alertProvider,
            @NotNull String reportId,
            boolean forceUpdate,
            @NotNull String alertId
    );
}
