package com.rendavia.credit.model.score.model.ui

/** What the dashboard's credit card shows. */
enum class CreditDashboardCardType {
    SCORE_VIEW,
    GET_SCORE,
    PENDING,
    SOFT_FAIL,
    HARD_FAIL,
    UK_VIEW_MORE,
    AU_VIEW_MORE,
}
