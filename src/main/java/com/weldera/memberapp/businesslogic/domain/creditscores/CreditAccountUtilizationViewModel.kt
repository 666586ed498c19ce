/*
 * Bundles two resource ids, a balance string and contentDesc for display.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

class CreditAccountUtilizationViewModel (
    val iconResId: Int,
    val accountTypeTitleResId: Int,
    val balance: String,
    val contentDesc: Int)
