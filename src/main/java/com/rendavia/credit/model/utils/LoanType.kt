package com.rendavia.credit.model.utils

/** The loan types of revolving credit accounts, as the report templates name them. */
enum class LoanType(val value: String) {
    CHARGE_ACCOUNT("Charge Account"),
    CREDIT_CARD("Credit Card"),
    CREDIT_LINE_SECURED("Credit Line Secured"),
    FLEXIBLE_CREDIT_CARD("Flexible Credit Card"),
}
