package com.rendavia.credit.template.engine.model

/** Every account of the report, as a property. */
@get:JvmName("allAccountsValue")
val CreditReportAccounts.allAccounts: List<CreditReportAccount> get() = getAllAccounts()

fun CreditReportAccounts.getAllAccounts(): List<CreditReportAccount> {
    // Duplicates are kept; otherAccounts precedes bankingRecords here, unlike declaration order.
    return revolving + mortgage + instalment + otherAccounts + bankingRecords + collections + open + checking
}
