package com.rendavia.idvault.viewmodel

/**
 * Minor error codes returned from the vault begin with 1 and end with the HTTP error code.
 * For instance, the minor error code for unauthorized access would be 1401.
 */
fun isVaultMinorCodeAnAuthError(minorCode: Int): Boolean {
    // Also matches codes like 10401; negative codes never match.
    return minorCode.toString().startsWith("1") && minorCode.toString().endsWith("401")

}
