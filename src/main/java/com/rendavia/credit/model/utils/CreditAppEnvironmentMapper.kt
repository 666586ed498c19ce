/*
 * Converts one-to-one between the credit module's environment enum and the core AppEnvironment
 * enum by matching constant names, so a round trip returns the same value. Both when expressions
 * have no else branch, so adding a constant to either enum makes the compiler demand a matching
 * branch here.
 */
package com.rendavia.credit.model.utils

import com.rendavia.credit.network.client.utils.CreditAppEnvironment
import com.rendavia.itps.kmp.core.AppEnvironment

fun CreditAppEnvironment.toCoreAppEnvironment(): AppEnvironment {
    return when (this) {
        CreditAppEnvironment.MOCK -> AppEnvironment.MOCK
        CreditAppEnvironment.DEV -> AppEnvironment.DEV
        CreditAppEnvironment.INT1 -> AppEnvironment.INT1
        CreditAppEnvironment.INT_B -> AppEnvironment.INT_B
        CreditAppEnvironment.PROD_B -> AppEnvironment.PROD_B
        CreditAppEnvironment.PROD -> AppEnvironment.PROD
        CreditAppEnvironment.WEB_LOCAL -> AppEnvironment.WEB_LOCAL
    }
}

fun AppEnvironment.toCreditAppEnvironment(): CreditAppEnvironment {
    return when (this) {
        AppEnvironment.MOCK -> CreditAppEnvironment.MOCK
        AppEnvironment.DEV -> CreditAppEnvironment.DEV
        AppEnvironment.INT1 -> CreditAppEnvironment.INT1
        AppEnvironment.INT_B -> CreditAppEnvironment.INT_B
        AppEnvironment.PROD_B -> CreditAppEnvironment.PROD_B
        AppEnvironment.PROD -> CreditAppEnvironment.PROD
        AppEnvironment.WEB_LOCAL -> CreditAppEnvironment.WEB_LOCAL
    }
}
