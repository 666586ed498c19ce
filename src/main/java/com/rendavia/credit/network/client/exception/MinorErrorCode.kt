/*
 * Catalogue of fine-grained error codes, each with a numeric code and a default message.
 * mapFeatureError and the feature exceptions store one entry so callers can tell failures apart.
 * The numbered codes are unique and run from 1001 to 1050 in declaration order, with 9999 used by
 * the two catch-all entries at the end.
 */
package com.rendavia.credit.network.client.exception

/**
 * code and message are var, and each enum entry is one shared instance. Assigning either field
 * therefore changes it for every holder of that entry for the rest of the process.
 */
internal enum class MinorErrorCode(var code: Int, var message: String) {
    /**
     * Entries ending in _EFX carry messages naming Equifax as the source, and 1001–1007 cover its
     * report, score and token calls.
     */
    FETCH_CREDIT_REPORT_EXCEPTION_EFX(1001, "Failed to fetch credit report from Equifax"),
    FETCH_CREDIT_REPORT_BY_TYPE_EXCEPTION_EFX(1002, "Failed to fetch credit report by Type from Equifax"),
    FETCH_CREDIT_REPORT_LIST_EXCEPTION_EFX(1003, "Failed to fetch credit report list from Equifax"),
    PRINT_CREDIT_REPORT_LIST_EXCEPTION_EFX(1004, "Failed to Print credit report list from Equifax"),
    FETCH_HISTORIC_CREDIT_SCORE_EXCEPTION_EFX(1005, "Failed to fetch historic credit score from Equifax"),
    FETCH_CREDIT_SCORE_BY_TYPE_EXCEPTION_EFX(1006, "Failed to fetch credit score by Type from Equifax"),
    FETCH_OAUTH_TOKEN_EXCEPTION_EFX(1007, "Failed to fetch OAuth token from Equifax"),
    /**
     * This has the same message as FETCH_NEXT_PULL_DATE_EXCEPTION (1023), so only the code tells
     * the two apart in logs.
     */
    FETCH_NEXT_PULL_DATE_EXCEPTION_MEMEX (1008, "Failed to fetch next pull date"),
    FETCH_NEW_CREDIT_REPORT_EXCEPTION (1009, "Failed to fetch new credit report"),
    FETCH_CREDIT_SCORE_HISTORY_EXCEPTION_MEMEX(1010, "Failed to fetch new credit score and history from Memex"),
    ADD_CREDIT_SCORE_DATE_EXCEPTION_MEMEX(1011, "Failed to add credit score and date"),
    FETCH_CREDIT_REPORT_EXCEPTION_MEMEX(1012, "Failed to fetch credit report from Memex"),
    FETCH_CREDIT_REPORT_HISTORY_EXCEPTION_MEMEX(1013, "Failed to fetch credit report history from Memex"),
    FAILED_FETCH_REFRESH_EQUIFAX_TOKEN (1014, "Failed to fetch equifax refresh token"),
    FAILED_FETCH_EQUIFAX_JWT_TOKEN (1015, "Failed to fetch equifax jwt token"),
    /**
     * The messages of 1016–1018, 1032 and 1039 all report that a component was not initialized,
     * rather than that a request failed.
     */
    CREDIT_NETWORK_INFO_NOT_INITIALIZED (1016, "Credit Network Info not initialized properly"),
    CREDIT_LOGGER_NOT_INITIALIZED (1017, "Credit Logger not initialized properly"),
    NETWORK_CLIENT_PROVIDER_NOT_INITIALIZED (1018, "Network Client Provider not initialized"),
    STRATEGY_NOT_FOUND (1019, "Strategy not found for the provider"),
    LL_ACCESS_TOKEN_NOT_FOUND (1020, "LL Access Token is required but was null"),
    FETCH_CSR_DATA_EXCEPTION (1021, "Failed to fetch credit score or report"),
    REFRESH_CSR_DATA_EXCEPTION (1022, "Failed to refresh credit score or report"),
    FETCH_NEXT_PULL_DATE_EXCEPTION (1023, "Failed to fetch next pull date"),
    FETCH_JWT_TOKEN_EXCEPTION (1024, "Failed to fetch JWT token"),
    FETCH_CSR_DATA_BY_ID_EXCEPTION (1025, "Failed to fetch credit score or report by ID"),
    FETCH_CSR_DATA_HISTORY_EXCEPTION (1026, "Failed to fetch credit score or report history"),
    REPORT_TYPE_NOT_SUPPORTED (1027, "Report type not supported"),
    LATEST_REPORT_IS_NULL (1028, "Latest credit report cannot be null"),
    CALCULATE_UTILIZATION_SUMMARY_EXCEPTION (1029, "Error while calculating utilization summary"),
    CALCULATE_INSIGHTS_EXCEPTION (1030, "Error while calculating insights"),
    CSR_PAYLOAD_NULL (1031, "CSR payload is null"),
    CREDIT_PROVIDER_NOT_INITIALIZED (1032, "CreditProvider has not been initialized"),
    FETCH_CREDIT_ALERT_DETAIL_EXCEPTION_EFX (1033, "Failed to fetch credit alert Details from Equifax"),
    FETCH_ALERT_DETAILS_EXCEPTION_MEMEX (1034, "Failed to fetch credit alert Details from Memex"),
    NO_NETWORK_AVAILABLE (1035, "No network available"),
    FETCH_TEMPLATE_URL_EXCEPTION (1036, "Failed to fetch template URL"),
    FETCH_TEMPLATE_CONTENT_EXCEPTION (1037, "Failed to fetch template content from S3"),
    FETCH_JWT_TOKEN_EXCEPTION_MEMEX (1038, "Failed to fetch jwt token"),
    ITPS_NETWORKING_NOT_INITIALIZED(1039, "ITPS Networking SDK not initialized"),
    /**
     * Entries ending in _EXP name Experian in their messages, and 1040–1047 cover its report,
     * score and token calls.
     */
    FETCH_CREDIT_REPORT_EXCEPTION_EXP(1040, "Failed to fetch credit report from Experian"),
    FETCH_CREDIT_REPORT_BY_TYPE_EXCEPTION_EXP(1041, "Failed to fetch credit report by Type from Experian"),
    FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP(1042, "Failed to fetch credit report list from Experian"),
    FAILED_FETCH_EXPERIAN_JWT_TOKEN(1043, "Failed to fetch experian jwt token"),
    FAILED_FETCH_REFRESH_EXPERIAN_TOKEN (1044, "Failed to refresh experian token"),
    FETCH_CREDIT_SCORE_EXCEPTION_EXP (1045, "Failed to fetch credit score from Experian"),
    FETCH_CREDIT_SCORE_HISTORY_EXCEPTION_EXP (1046, "Failed to fetch credit score history from Experian"),
    FETCH_CREDIT_REPORT_BY_ID_EXCEPTION_EXP (1047, "Failed to fetch credit report by ID from Experian"),
    /**
     * This message reports that the user has no report, rather than that a fetch failed, unlike
     * the neighbouring entries.
     */
    REPORT_NOT_AVAILABLE (1048, "Credit report is not available for the user"),
    FETCH_CREDIT_REPORT_EXCEPTION (1049, "Failed to fetch credit report"),
    BUREAU_TYPE_NOT_SUPPORTED (1050, "Bureau type not supported"),
    /**
     * UNSPECIFIED and UNKNOWN share 9999, so the numeric code alone cannot tell which one was
     * raised; compare the entry itself or its message.
     */
    UNSPECIFIED (9999, "Unknown error"),
    UNKNOWN (9999, "Internal Exception")
}
