package com.rendavia.credit.model.utils

/** The templates the app config can name a download path for (its creditTemplate section). */
enum class CreditTemplateType {
    EQUIFAX_SCORE,
    EQUIFAX_REPORT,
    EXPERIAN_SCORE,
    EXPERIAN_REPORT,
}
