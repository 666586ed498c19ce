package com.rendavia.credit.network.client.exception

/** The operation a failure belongs to; its code is reported beside the minor code. */
enum class MajorErrorCode(val code: Int) {
    INIT(100),
    CREDIT_LATEST_SCORE(101),
    CREDIT_SCORE_HISTORY(102),
    CREDIT_SCORE_AND_HISTORY(103),
    CREDIT_LATEST_REPORT(104),
    CREDIT_REPORT_BY_ID(105),
    CREDIT_REPORT_LIST(106),
    CREDIT_REPORT_AND_INSIGHTS(107),
    CREDIT_DOWNLOAD_REPORT(108),
    CREDIT_NEXT_PULL_DATE(109),
    CREDIT_REFRESH_SCORE_AND_REPORT(110),
    CREDIT_ALERT_DETAILS(111),
    CREDIT_TEMPLATE(112),
    UNKNOWN(999),
}
