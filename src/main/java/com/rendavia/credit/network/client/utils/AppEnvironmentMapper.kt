package com.rendavia.credit.network.client.utils

import com.rendavia.itps.kmp.core.AppEnvironment

/**
 * Converts [CreditAppEnvironment] to [com.rendavia.itps.kmp.core.AppEnvironment].
 * Each entry maps to the entry of the same name:
 *
 * | CreditAppEnvironment | Core AppEnvironment |
 * |----------------------|---------------------|
 * | DEV                  | DEV                 |
 * | INT1                 | INT1                |
 * | INT_B                | INT_B               |
 * | PROD                 | PROD                |
 * | PROD_B               | PROD_B              |
 * | WEB_LOCAL            | WEB_LOCAL           |
 * | MOCK                 | MOCK                |
 */
fun CreditAppEnvironment.toCoreAppEnvironment(): AppEnvironment = when (this) {
    // The when has no else branch, so adding an entry to CreditAppEnvironment stops compilation
    // here until that entry is mapped.
    CreditAppEnvironment.DEV -> AppEnvironment.DEV
    CreditAppEnvironment.INT1 -> AppEnvironment.INT1
    CreditAppEnvironment.INT_B -> AppEnvironment.INT_B
    CreditAppEnvironment.PROD -> AppEnvironment.PROD
    CreditAppEnvironment.PROD_B -> AppEnvironment.PROD_B
    CreditAppEnvironment.WEB_LOCAL -> AppEnvironment.WEB_LOCAL
    CreditAppEnvironment.MOCK -> AppEnvironment.MOCK
}
