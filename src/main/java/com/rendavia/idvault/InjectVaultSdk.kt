/*
 * Resolves the VaultSDK from this Koin scope, passing through an optional qualifier and definition
 * parameters.
 */
package com.rendavia.idvault

import com.torvovan.idvault.VaultSDK
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private fun Scope.injectVaultSdk(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null,
): VaultSDK = get(qualifier, parameters)
