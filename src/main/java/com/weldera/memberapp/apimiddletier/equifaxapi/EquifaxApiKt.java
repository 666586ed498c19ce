/*
 * Collects the Equifax endpoint paths, relative to a base URL, as private constants. Each value
 * matches a path literal in the EquifaxApi Retrofit annotations, so editing a value here changes
 * no request unless the interface is edited too.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi;

public final class EquifaxApiKt {
    private static final java.lang.String EQUIFAX_REPORT_API_PATH = "v1/creditReport";
    private static final java.lang.String EQUIFAX_SCORE_API_PATH = "v1/creditScore";
    private static final java.lang.String EQUIFAX_CREDIT_REPORT_LATEST_PATH = "v1/creditReport/latest";
    private static final java.lang.String EQUIFAX_CREDIT_SCORE_HISTORY_PATH = "v1/creditScore/history";
    private static final java.lang.String EQUIFAX_CREDIT_SCORE_PATH = "v1/creditScore/latest";
    private static final java.lang.String ALL_CREDIT_REPORT_PATH = "v1/creditReport/latest/US_3B";
    private static final java.lang.String ALL_CREDIT_SCORES_PATH = "v1/creditScore/latest/US_3B";
    private static final java.lang.String EQUIFAX_REPORT_API_PATH_BY_REPORT_ID = "v1/creditReport/{creditReportId}";
    private static final java.lang.String EQUIFAX_ACCESS_TOKEN_PATH = "oauth/token";
}
