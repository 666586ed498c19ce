package com.rendavia.credit.template.engine.model

fun CreditReportAccounts.getAllAccounts(): List<CreditReportAccount> {
    // Duplicates are kept; otherAccounts precedes bankingRecords here, unlike declaration order.
    return revolving + mortgage + instalment + otherAccounts + bankingRecords + collections + open + checking
}
