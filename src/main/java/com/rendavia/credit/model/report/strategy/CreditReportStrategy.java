package com.rendavia.credit.model.report.strategy;

import com.rendavia.credit.model.report.model.ReportAvailability;
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel;
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract;
import com.rendavia.credit.network.client.exception.FeatureBaseException;
import com.rendavia.credit.template.engine.model.ReportType;
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Strategy interface for fetching and processing credit report data.
 * <p>
 * Implementations of this interface provide provider-specific logic
 * for retrieving and transforming credit reports and insights.
 * </p>
 *
 */
public interface CreditReportStrategy {

    /**
     * Fetches a list of credit report abstracts (summary data) for a given user.
     *
     * @param loanId The unique identifier of the user whose reports are to be fetched.
     * @return A list of {@link CreditReportAbstract} objects containing report metadata.
     */
    @Nullable
    Object getCreditReportList(@NotNull String loanId, @NotNull Continuation<? super List<CreditReportAbstract>> $completion);


    /**
     * Fetches and processes the most recent credit reports for the specified user.
     *
     * @param loanId The unique identifier of the user whose latest report is to be fetched.
     * @return A list of [UnifiedCreditReportModel] objects containing the processed report models.
     */
    @Nullable
    Object getLatestCreditReport(@NotNull String loanId, @NotNull ReportAvailability reportAvailability, @NotNull Continuation<? super List<UnifiedCreditReportModel>> $completion);

    /**
     * Fetches credit reports and their corresponding insights for a given user.
     *
     * @param loanId The unique identifier of the user whose reports and insights are to be fetched.
     * @return A list of [UnifiedCreditReportAndInsightsModel] objects containing both
     *         credit report data and associated insights.
     */
    @Nullable
    Object getCreditReportAndInsights(@NotNull String loanId, @NotNull ReportAvailability reportAvailability, @NotNull Continuation<? super List<UnifiedCreditReportAndInsightsModel>> $completion) throws FeatureBaseException;


    /**
     * Fetches the credit report with the given ID for the user.
     *
     * @param loanId The unique identifier of the user.
     * @param reportId The unique identifier of the report.
     * @return A list of [UnifiedCreditReportModel] objects.
     */
    @Nullable
    Object getCreditReportById(@NotNull String loanId, @NotNull String reportId, @NotNull Continuation<? super List<UnifiedCreditReportModel>> $completion);



    /**
     * Calculates insights for a list of processed credit reports.
     *
     * @param creditReports List of unified credit reports to process.
     * @param creditReportAbstracts List of raw credit abstracts from the provider.
     * @param reportType The type of report for the user.
     * @param loanId The unique identifier of the user.
     * @return List of [UnifiedCreditReportAndInsightsModel] containing both the report and its insights.
     */
    @Nullable
    Object calculateInsightsForReports(@NotNull List<UnifiedCreditReportModel> creditReports, @NotNull List<CreditReportAbstract> creditReportAbstracts, @NotNull ReportType reportType, @NotNull String loanId, @NotNull Continuation<? super List<UnifiedCreditReportAndInsightsModel>> $completion);
}
