/*
 * Tells whether a credit report account is a card-style account, judged only by its loan type.
 */
package com.rendavia.credit.model.utils

import com.rendavia.credit.template.engine.model.CreditReportAccount

fun CreditReportAccount.isCreditCardAccount(): Boolean {
    // Case is ignored, so any casing of these four values yields true.
    return loanType.equals(LoanType.CHARGE_ACCOUNT.value, ignoreCase = true) ||
        loanType.equals(LoanType.CREDIT_CARD.value, ignoreCase = true) ||
        loanType.equals(LoanType.CREDIT_LINE_SECURED.value, ignoreCase = true) ||
        loanType.equals(LoanType.FLEXIBLE_CREDIT_CARD.value, ignoreCase = true)
}
