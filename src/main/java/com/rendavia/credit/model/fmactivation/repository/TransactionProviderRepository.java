package com.rendavia.credit.model.fmactivation.repository;

import com.rendavia.credit.model.fmactivation.cache.FMActivationPrefetchState;
import com.rendavia.credit.model.fmactivation.model.FMActivationContent;
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel;
import com.rendavia.itps.kmp.core.utils.ViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for managing transaction provider FM activation merging
 * operations.
 */
public interface TransactionProviderRepository {

    /**
     * Returns whether provider merging has already been processed.
     */
    boolean hasAlreadyProcessed();

    /**
     * Checks if there are any cached providers.
     */
    boolean hasCachedProviders();

    /**
     * Gets the count of cached providers.
     */
    @Nullable
    Integer getCachedProviderCount();

    /**
     * Gets FM activation state for a specific provider and customer.
     */
    @NotNull
    Flow<ViewState<FMActivationContent, String>> getFMActivationState(
            @NotNull String customerToken,
            @NotNull String customerId,
            @NotNull String locale,
            @NotNull String sourceRef,
            @NotNull String providerViewId
    );

    /** Gets the current state of the transaction provider prefetch. */
    @NotNull
    StateFlow<FMActivationPrefetchState> getPrefetchState();

    /**
     * Clears the processed flag and provider cache to allow re-processing.
     */
    void clearCache();

    /**
     * Processes loaded credit reports to handle provider merging and caching.
     */
    @Nullable
    Object processLoadedCreditReport(@NotNull List<UnifiedCreditReportAndInsightsModel> reports, @NotNull String customerId, @NotNull Continuation<? super Boolean> $completion);

    /**
     * Unlike getFMActivationState, this neither suspends nor returns a Flow, so it only reports
     * state that is already available at call time. Callers must handle a null result.
     */
    @Nullable
    ViewState<FMActivationContent, String> getCachedViewState(@NotNull String customerId, @NotNull String providerViewId);

    /**
     * This suspends and completes with Unit, so callers can wait for the update to finish but get
     * no value back. It takes no customer or provider argument.
     */
    @Nullable
    Object updateFmActivationLastShown(@NotNull Continuation<? super Unit> $completion);
}
